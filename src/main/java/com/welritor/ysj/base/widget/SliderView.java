/*
 * List row with an 80 dp delete label under its right end and a content view on top. ShowDelete
 * slides the content left by the label's width to uncover the label, and reset slides it back and
 * hides the label once the slide is done. setContentView must be called before either one.
 */
package com.welritor.ysj.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welritor.ysj.base.R;
import com.welritor.ysj.base.utils.DimensionUtil;

/**
 * A list row whose content slides left to show a delete button (id delete) behind its right end.
 */
public class SliderView extends FrameLayout {

    private final TextView deleteView;
    private View contentView;

    public SliderView(Context context) {
        super(context);
        deleteView = new TextView(context);
        deleteView.setId(R.id.delete);
        deleteView.setText("删除");
        deleteView.setTextColor(Color.WHITE);
        deleteView.setBackgroundColor(Color.parseColor("#E83A3A"));
        deleteView.setGravity(Gravity.CENTER);
        // INVISIBLE rather than GONE keeps the label laid out, so its width is known when
        // ShowDelete reads it.
        deleteView.setVisibility(INVISIBLE);
        addView(deleteView, new LayoutParams(DimensionUtil.dip2px(context, 80), LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setContentView(View view) {
        contentView = view;
        // The content is added after the label, so it is drawn over the label and hides it until
        // moved.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void ShowDelete() {
        deleteView.setVisibility(VISIBLE);
        contentView.animate().translationX(-deleteView.getWidth()).setDuration(200);
    }

    public void reset() {
        contentView.animate().translationX(0).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                deleteView.setVisibility(INVISIBLE);
            }
        });
    }
}
