/*
 * SpringView footer whose only state is one text line. getView creates the line and the drag and
 * animation callbacks rewrite it, so getView must run before the others.
 */
package com.welritor.ysj.base.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liaoinstan.springview.container.BaseFooter;

/**
 * SpringView's pull-up footer: a line of text telling to pull, to let go, and that more is loading.
 */
public class PullToRefreshFooter extends BaseFooter {

    private TextView text;

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        text = PullToRefreshHeader.textLine(viewGroup, "上拉加载更多");
        return text;
    }

    @Override
    public void onLimitDes(View rootView, boolean upORdown) {
        // true restores the pull hint and false shows the release hint.
        text.setText(upORdown ? "上拉加载更多" : "松开加载");
    }

    @Override
    public void onStartAnim() {
        text.setText("正在加载...");
    }

    @Override
    public void onFinishAnim() {
        // When the loading animation ends, the text goes back to the starting hint, ready for the
        // next pull.
        text.setText("上拉加载更多");
    }
}
