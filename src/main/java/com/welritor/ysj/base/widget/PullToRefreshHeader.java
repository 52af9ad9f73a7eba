/*
 * SpringView header built from one text line, plus the helper that builds that line for both
 * header and footer. The callbacks only change its text, so getView has to have run first.
 */
package com.welritor.ysj.base.widget;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liaoinstan.springview.container.BaseHeader;
import com.welritor.ysj.base.utils.DimensionUtil;

/**
 * SpringView's pull-down header: a line of text telling to pull, to let go, and that the refresh
 * runs.
 */
public class PullToRefreshHeader extends BaseHeader {

    private TextView text;

    /** The text line used by PullToRefreshHeader and PullToRefreshFooter. */
    static TextView textLine(ViewGroup viewGroup, String hint) {
        TextView text = new TextView(viewGroup.getContext());
        // 16 dp of top and bottom padding gives the line its height, since it has no other
        // content.
        int padding = DimensionUtil.dip2px(viewGroup.getContext(), 16);
        text.setPadding(0, padding, 0, padding);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.GRAY);
        text.setText(hint);
        return text;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        text = textLine(viewGroup, "下拉刷新");
        return text;
    }

    @Override
    public void onLimitDes(View rootView, boolean upORdown) {
        // true brings back the pull hint and false shows the release hint.
        text.setText(upORdown ? "下拉刷新" : "松开刷新");
    }

    @Override
    public void onStartAnim() {
        text.setText("正在刷新...");
    }

    @Override
    public void onFinishAnim() {
        // After the refresh animation ends, the text returns to the starting hint, ready for the
        // next pull.
        text.setText("下拉刷新");
    }
}
