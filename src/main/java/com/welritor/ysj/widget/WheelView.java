/*
 * All state is one float, position, the index under the middle row. onDraw places item i (i -
 * position) rows from the centre, so fractions show the wheel mid-turn. A drag changes position
 * directly. On release, a Scroller fling in pixels (position times itemHeight) is replaced by a
 * scroll that ends on a whole item. settle copies the scroller into position each frame and
 * reports the item when it stops. setSeletion and a new press cancel that animation.
 */
package com.welritor.ysj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.welritor.ysj.base.utils.DimensionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items, offset rows shown above and below the middle row, whose item is the
 * selected one. Dragged or flung, it settles on an item and reports it to the listener.
 */
public class WheelView extends View {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private final List<String> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int itemHeight;
    /**
     * Obtained on a gesture's first event, then recycled and cleared on release or cancel.
     */
    private VelocityTracker velocityTracker;
    private OnWheelViewListener onWheelViewListener;
    /**
     * Rows shown on each side of the middle. Measured height is itemHeight * (2 * offset + 1);
     * offset 1 with 40 dp rows gives 120 dp.
     */
    private int offset = 1;
    /** Index shown in the middle row; between two indexes while the wheel turns. */
    private float position;
    private float lastY;
    /**
     * Runs once per frame through postOnAnimation until the scroller finishes, then rounds
     * position and calls the listener once.
     */
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                position = scroller.getCurrY() / (float) itemHeight;
                invalidate();
                if (!scroller.isFinished()) {
                    postOnAnimation(this);
                } else if (onWheelViewListener != null) {
                    // The scroll ends on a multiple of itemHeight, so rounding only absorbs float
                    // error.
                    int index = Math.round(position);
                    onWheelViewListener.onSelected(index, items.get(index));
                }
            }
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(DimensionUtil.dip2px(context, 16));
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = DimensionUtil.dip2px(context, 40);
        scroller = new Scroller(context);
    }

    public void setOffset(int offset) {
        this.offset = offset;
        requestLayout();
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        // Returns to the first item without calling the listener, since setSeletion never does.
        setSeletion(0);
    }

    public void setSeletion(int index) {
        // Stops a running settle so it can neither overwrite the new position nor report the old
        // one.
        scroller.forceFinished(true);
        removeCallbacks(settle);
        // Jumps at once, without animation or a listener call.
        position = index;
        invalidate();
    }

    /** The selected item, null when there are none. */
    public String getSeletedItem() {
        // A mid-turn position rounds to the nearest index.
        return items.isEmpty() ? null : items.get(Math.round(position));
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * (offset * 2 + 1), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        // Two lines, one item apart around the centre, frame the selected row.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        // Offset from a row's centre to the baseline that centres its text vertically.
        float baseline = -(paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + (i - position) * itemHeight;
            // Only rows within one row of the view's bounds are drawn.
            if (y > -itemHeight && y < getHeight() + itemHeight) {
                // The item nearest the centre is drawn darker than the rest.
                paint.setColor(i == Math.round(position) ? Color.parseColor("#333333") : Color.GRAY);
                canvas.drawText(items.get(i), getWidth() / 2f, y + baseline, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns false when empty, so the gesture is not captured.
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                removeCallbacks(settle);
                // Once the wheel is pressed, the parent may not intercept the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up (y decreasing) advances to later items, one item per
                // itemHeight of travel. The result is clamped to the first and last index.
                position = Math.max(0, Math.min(items.size() - 1, position + (lastY - event.getY()) / itemHeight));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int start = Math.round(position * itemHeight);
                // Velocity is negated because scroll y grows as the finger moves up, and the fling
                // is bounded to 0 to (size - 1) * itemHeight pixels. The fling only supplies an
                // end point and a duration.
                scroller.fling(0, start, 0, -(int) velocityTracker.getYVelocity(), 0, 0, 0, (items.size() - 1) * itemHeight);
                // At least 200 ms, so a slow release still animates visibly.
                int duration = Math.max(200, scroller.getDuration());
                // Snaps the fling's end to the nearest item. With itemHeight 100 and a final y of
                // 430, the target is 400 (index 4), and startScroll replaces the fling with a move
                // there.
                int target = Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight;
                scroller.startScroll(0, start, 0, target - start, duration);
                velocityTracker.recycle();
                velocityTracker = null;
                postOnAnimation(settle);
                break;
        }
        // Stored after every event, DOWN included, so the first MOVE measures from the press.
        lastY = event.getY();
        return true;
    }
}
