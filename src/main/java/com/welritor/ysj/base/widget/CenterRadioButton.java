/*
 * Calls CenterButton.center on itself each time it draws, before the platform's own drawing, so
 * the text and icons are placed in the middle on every frame, even after the text or size changes.
 */
package com.welritor.ysj.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * A RadioButton (a tab) whose text and icons sit together in the middle, as CenterButton.
 */
public class CenterRadioButton extends RadioButton {

    public CenterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CenterButton.center(this);
        super.onDraw(canvas);
    }
}
