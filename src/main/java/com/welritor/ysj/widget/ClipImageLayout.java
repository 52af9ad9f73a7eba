/*
 * Lets the user frame part of a picture. A PinchImageView filling the layout handles zoom and pan.
 * dispatchDraw dims everything except a square and outlines it. clip() renders the image view into
 * a full-size bitmap and cuts that square out. side() and top() are recomputed from the current
 * size each time, so the frame drawn and the frame cut always match.
 */
package com.welritor.ysj.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.welritor.ysj.base.utils.DimensionUtil;

/**
 * Picks a square part of a picture (the avatar): the picture can be zoomed and moved under a
 * square frame across the middle, 20 dp in from the sides; clip() gives what is inside the frame.
 */
public class ClipImageLayout extends FrameLayout {

    /**
     * Created in code and added as the only child. It receives all touches, since the overlay is
     * only drawn and is not a view.
     */
    private final PinchImageView imageView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int margin;

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        margin = DimensionUtil.dip2px(context, 20);
        imageView = new PinchImageView(context, null);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DimensionUtil.dip2px(context, 1));
        paint.setColor(Color.WHITE);
    }

    public void setBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    private int side() {
        // Frame side is the width less both margins; width 1080 px with a 60 px margin gives 960.
        return getWidth() - 2 * margin;
    }

    private int top() {
        // Centres the frame vertically; height 1600 with side 960 gives a top of 320.
        return (getHeight() - side()) / 2;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the veil and border sit above the picture.
        super.dispatchDraw(canvas);
        Path frame = new Path();
        frame.addRect(margin, top(), margin + side(), top() + side(), Path.Direction.CW);
        canvas.save();
        // DIFFERENCE restricts drawing to everything outside the frame, leaving the frame's inside
        // undimmed. The save/restore pair drops that clip before the border is stroked.
        canvas.clipPath(frame, Region.Op.DIFFERENCE);
        canvas.drawColor(Color.parseColor("#AA000000"));
        canvas.restore();
        canvas.drawPath(frame, paint);
    }

    /** The part of the picture inside the frame, as shown. */
    public Bitmap clip() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // Only the child is drawn, so the veil and border are absent from the result. Because the
        // child fills this layout, the bitmap's coordinates match the on-screen ones.
        imageView.draw(new Canvas(bitmap));
        // Crops exactly the square that dispatchDraw framed, at the picture's current zoom and
        // offset.
        return Bitmap.createBitmap(bitmap, margin, top(), side(), side());
    }
}
