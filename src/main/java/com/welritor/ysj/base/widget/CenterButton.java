/*
 * Recomputes the side paddings on every draw, just before the normal TextView drawing, so text or
 * icon changes made at any time are picked up.
 */
package com.welritor.ysj.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

/**
 * A Button whose text and side icons (e.g. a sort arrow set later) sit together in the middle,
 * instead of the icons at the edges.
 */
public class CenterButton extends Button {

    public CenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        center(this);
        super.onDraw(canvas);
    }

    /**
     * Gives the view equal side paddings that leave just the text and its left/right icons.
     */
    static void center(TextView view) {
        Drawable[] drawables = view.getCompoundDrawables();
        float body = view.getPaint().measureText(view.getText().toString());
        // i = 0 and 2 are the left and right drawables; top and bottom add no width. A drawable
        // without set bounds adds only the drawable padding.
        for (int i = 0; i < 3; i += 2) {
            if (drawables[i] != null) {
                body += drawables[i].getBounds().width() + view.getCompoundDrawablePadding();
            }
        }
        // Example: width 300, text 100 and a left icon of 20 with padding 10 give a body of 130
        // and a pad of 85 on each side. Content wider than the view gives 0.
        int pad = Math.max(0, (int) ((view.getWidth() - body) / 2));
        // setPadding inside onDraw triggers another layout and draw, so it runs only when the
        // value has changed, which prevents an endless redraw loop.
        if (pad != view.getPaddingLeft() || pad != view.getPaddingRight()) {
            view.setPadding(pad, view.getPaddingTop(), pad, view.getPaddingBottom());
        }
    }
}
