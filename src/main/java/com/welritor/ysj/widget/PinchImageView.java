/*
 * One Matrix holds the whole image transform. reset() rebuilds it as a fit-centre mapping. Pinches
 * and one-finger moves post changes onto it, then apply() translates it back within bounds and
 * pushes it to the view. zoom tracks the scale relative to the fitted image. Touches are always
 * consumed, and the parent may intercept them only at zoom 1.
 */
package com.welritor.ysj.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView whose image fits it and can be zoomed by pinching (up to 4 times) and moved while
 * zoomed; it never leaves a gap at an edge it could cover. reset() fits it again.
 */
public class PinchImageView extends ImageView {

    private static final float MAX_ZOOM = 4f;

    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Scale relative to the fitted size, kept within 1 to MAX_ZOOM by onScale.
     */
    private float zoom = 1f;
    private float lastX;
    private float lastY;

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The resulting zoom is clamped first, then the factor that reaches it from the
                // current zoom is taken. At zoom 3.5, a gesture factor of 1.5 would give 5.25;
                // that clamps to 4, so the applied factor is 4 / 3.5, about 1.14.
                float factor = Math.max(1f, Math.min(MAX_ZOOM, zoom * detector.getScaleFactor())) / zoom;
                zoom *= factor;
                // Scaling about the focus point keeps the spot between the fingers in place before
                // apply() corrects the edges.
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
    }

    /** Back to the whole image fitted and centred. */
    public void reset() {
        Drawable drawable = getDrawable();
        zoom = 1f;
        imageMatrix.reset();
        // Without a drawable, or before layout, only the identity is set. onSizeChanged calls
        // reset again once a size exists.
        if (drawable != null && getWidth() > 0) {
            imageMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        setImageMatrix(imageMatrix);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // scaleDetector is still null while the super constructor runs, so a drawable set from
        // there skips reset.
        if (scaleDetector != null) {
            reset();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reset();
    }

    /** Moves the image back so that it is centred along a side it doesn't fill, else covers it. */
    private void apply() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // Maps the image's bounds into view coordinates to see where it now lies.
            imageMatrix.mapRect(rect);
            imageMatrix.postTranslate(shift(rect.left, rect.right, getWidth()), shift(rect.top, rect.bottom, getHeight()));
        }
        setImageMatrix(imageMatrix);
    }

    private static float shift(float start, float end, int size) {
        if (end - start <= size) {
            // Not larger than the view on this axis, so the image is centred. With start 100, end
            // 300 and size 400, the shift is (400 - 200) / 2 - 100 = 0.
            return (size - (end - start)) / 2 - start;
        }
        // Larger than the view: a gap at the start edge is closed first, then one at the end edge,
        // otherwise nothing moves. For example, start 50, end 900 and size 400 give -50.
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Panning follows the pointer with the highest index.
        int last = event.getPointerCount() - 1;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress()) {
                    // A drag moves the image by the followed pointer's change since the last
                    // event. While a pinch is in progress, only onScale moves it.
                    imageMatrix.postTranslate(event.getX(last) - lastX, event.getY(last) - lastY);
                    apply();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // If the followed pointer is the one lifting, the one below it takes over. lastX
                // and lastY then come from a finger that stays down, so the next move does not
                // jump.
                last = event.getActionIndex() == last ? last - 1 : last;
                break;
        }
        lastX = event.getX(last);
        lastY = event.getY(last);
        // At zoom 1 the parent may still take the gesture. Once zoomed, it may not, so drags pan
        // the image instead.
        getParent().requestDisallowInterceptTouchEvent(zoom > 1f);
        return true;
    }
}
