/*
 * Relative layout that applies RoundLinearLayout.round to itself when built, so it clips to the
 * same 5 dp rounded outline.
 */
package com.welritor.ysj.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout clipped to rounded corners, as RoundLinearLayout.
 */
public class RoundRelativeLayout extends RelativeLayout {

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundLinearLayout.round(this);
    }
}
