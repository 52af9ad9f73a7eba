/*
 * Draws a percentage ring. setValue stores a number string and invalidates the view. onDraw
 * derives everything from the view's current size on each pass, so the ring fits the smaller of
 * width and height, anchored top-left. It draws the full track first, then the filled arc over it,
 * then the label in fill style.
 */
package com.welritor.ysj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.welritor.ysj.base.utils.DimensionUtil;

/**
 * A ring filled clockwise from the top to value percent (a strategy's win ratio), with the value
 * and "%" in its middle.
 */
public class CircleProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    /**
     * Ring width is 4 dp, converted to pixels once. It is also used to inset the oval so the
     * stroke is not cut at the view's edges.
     */
    private final float stroke;
    private String value = "0";

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        stroke = DimensionUtil.dip2px(context, 4);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValue(String value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // A stroke is centred on its path, so the oval is inset by half the stroke; with size 100
        // and stroke 8 it spans 4 to 96.
        ring.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#E83A3A"));
        // value must parse as a float, and it is parsed on every draw. It is clamped so
        // out-of-range numbers draw an empty or full ring, while the label keeps the raw text. 3.6
        // degrees per percent means 25 sweeps 90 degrees from the top (-90).
        float percent = Math.max(0, Math.min(100, Float.parseFloat(value)));
        canvas.drawArc(ring, -90, percent * 3.6f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size / 5);
        // ascent is negative, so subtracting half of descent plus ascent lowers the baseline until
        // the text is vertically centred on the ring's middle.
        canvas.drawText(value + "%", size / 2, size / 2 - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
