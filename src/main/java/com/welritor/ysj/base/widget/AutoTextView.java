/*
 * Refits the text size on every text change and every size change. Each fit starts from the size
 * read at construction, so shorter text grows back, and steps down 1 px at a time, measuring with
 * a copy of the view's paint.
 */
package com.welritor.ysj.base.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A one-line TextView that shrinks its text size, down to half the size it was given, until the
 * text fits its width (long quote numbers).
 */
public class AutoTextView extends TextView {

    private final float maxSize;
    private final Paint measurePaint = new Paint();

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxSize = getTextSize();
        setSingleLine();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        fit(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit(w);
    }

    private void fit(int width) {
        int available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // TextView's constructor sets the text before this class's fields are assigned, so fit
        // then sees maxSize 0 and a null measurePaint and must return here. A width of 0 before
        // layout also returns, and onSizeChanged refits later.
        if (maxSize == 0 || available <= 0) {
            return;
        }
        String text = getText().toString();
        measurePaint.set(getPaint());
        float size = maxSize;
        measurePaint.setTextSize(size);
        // The loop stops once size is at or below maxSize / 2, so 40 px never goes below 20 px,
        // even if the text still overflows.
        while (size > maxSize / 2 && measurePaint.measureText(text) > available) {
            size--;
            measurePaint.setTextSize(size);
        }
        // setTextSize requests a new layout, so the call is skipped when the size has not changed.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
