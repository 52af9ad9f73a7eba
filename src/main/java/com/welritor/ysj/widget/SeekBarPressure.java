/*
 * Holds two values, low at most high, within 0 to 100. xOf maps them to x positions between
 * centres inset by thumbRadius, keeping the thumbs inside the view. onTouchEvent converts the
 * finger's x back into a value, picks a thumb on press and moves it on each move. The listener is
 * told in order before, changed (per move) and after. resetData reports a change with userSeek
 * false.
 */
package com.welritor.ysj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welritor.ysj.base.utils.DimensionUtil;

/**
 * A range bar from 0 to 100 with two thumbs, low and high; the nearer thumb follows the finger and
 * never passes the other (when they meet, the one on the side the finger moves to goes on).
 */
public class SeekBarPressure extends View {

    /**
     * onProgressBefore fires on press, onProgressChanged on every move, onProgressAfter on release
     * or cancel. A press without a move produces no changed call.
     */
    public interface OnSeekBarChangeListener {
        void onProgressBefore();

        void onProgressChanged(SeekBarPressure seekBar, double progressLow, double progressHigh, boolean userSeek);

        void onProgressAfter();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private OnSeekBarChangeListener listener;
    private double low = 0;
    private double high = 100;
    /**
     * The thumb the current gesture moves. It is chosen on press and re-chosen while both thumbs
     * share a value.
     */
    private boolean draggingLow;

    public SeekBarPressure(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = DimensionUtil.dip2px(context, 10);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /** Both thumbs back to the ends. */
    public void resetData() {
        low = 0;
        high = 100;
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, low, high, false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to one thumb diameter plus vertical padding, so a wrap_content bar fits
        // its thumbs.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom()), heightMeasureSpec));
    }

    private float xOf(double value) {
        // With width 300 and radius 20, the track is 260 px, so value 50 maps to 20 + 130 = 150.
        return thumbRadius + (float) (value / 100 * (getWidth() - 2 * thumbRadius));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(thumbRadius, cy, getWidth() - thumbRadius, cy, paint);
        paint.setColor(Color.parseColor("#E83A3A"));
        canvas.drawLine(xOf(low), cy, xOf(high), cy, paint);
        canvas.drawCircle(xOf(low), cy, thumbRadius, paint);
        canvas.drawCircle(xOf(high), cy, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The inverse of xOf, clamped to 0 to 100, so touches past either end pin the thumb there.
        double value = Math.max(0, Math.min(100, (event.getX() - thumbRadius) / (getWidth() - 2 * thumbRadius) * 100));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // The nearer thumb wins, and a tie goes to high unless the press lies below low.
                // With low 20 and high 60, a press at 40 is a tie and picks high.
                draggingLow = Math.abs(value - low) < Math.abs(value - high) || value < low;
                if (listener != null) {
                    listener.onProgressBefore();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (low == high) {
                    // When the thumbs coincide, a finger below them moves low and anything else
                    // moves high, so either can be pulled away.
                    draggingLow = value < low;
                }
                if (draggingLow) {
                    // low is capped at high and high is floored at low, so the thumbs can meet but
                    // never cross.
                    low = Math.min(value, high);
                } else {
                    high = Math.max(value, low);
                }
                invalidate();
                if (listener != null) {
                    listener.onProgressChanged(this, low, high, true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onProgressAfter();
                }
                break;
        }
        return true;
    }
}
