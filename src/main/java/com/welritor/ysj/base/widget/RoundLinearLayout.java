/*
 * Clips a layout and its children to a rectangle with 5 dp corners through the view's outline. The
 * round method is shared with RoundRelativeLayout.
 */
package com.welritor.ysj.base.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import com.welritor.ysj.base.utils.DimensionUtil;

/**
 * A LinearLayout clipped to corners rounded by 5 dp.
 */
public class RoundLinearLayout extends LinearLayout {

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        round(this);
    }

    static void round(View view) {
        // The radius is converted once, from the context's density at the time round is called.
        final int radius = DimensionUtil.dip2px(view.getContext(), 5);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is built from the view's current size each time the platform asks
                // for it, so it follows resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
