/*
 * Drag state is dragPosition (INVALID_POSITION when idle) plus dragBitmap. startDrag snapshots the
 * row and has the adapter hide it. dragTo moves the item through the adapter as the finger crosses
 * rows and auto-scrolls near the edges. stopDrag unhides the row and hands the order back. While a
 * drag is on, dispatchTouchEvent sends every event to these methods, so rows see none;
 * dispatchDraw paints the snapshot above the rows.
 */
package com.welritor.ysj.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * The watchlist editor's list, whose rows are reordered by dragging their sort handle (the right
 * fifth of a row). A drag starts when the handle is dragged, or when it is tapped (DragListAdapter
 * sends START_DRAG with the row's y to mHandler); then the lifted row follows the finger, the
 * rows make room for it, and where it is let go the new order is kept (DragListAdapter.pastList).
 */
public class DragListView extends ListView {

    private static final int START_DRAG = 4097;

    /**
     * Public so the adapter can send START_DRAG with arg1 set to the y. The Handler binds to the
     * constructing thread's looper, normally the UI thread.
     */
    public Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == START_DRAG) {
                startDrag(msg.arg1);
            }
            // Returns true for every message, so other what values are consumed without effect.
            return true;
        }
    });

    private final int touchSlop;
    private final Paint dragPaint = new Paint();
    private boolean canDrag = true;
    private Bitmap dragBitmap;
    /**
     * Adapter position of the lifted item. Touch routing and all drag methods key on it being
     * other than INVALID_POSITION.
     */
    private int dragPosition = INVALID_POSITION;
    private int dragY;
    /**
     * Distance from the row's top to the finger at the start, so the snapshot keeps the same grip
     * as it moves.
     */
    private int touchOffset;
    private float downX;
    private int downY;

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Makes the lifted row slightly translucent.
        dragPaint.setAlpha(200);
    }

    /**
     * False while a row's delete button shows: no row can be dragged then.
     */
    public void changeDeleteStatu(boolean canDrag) {
        this.canDrag = canDrag;
    }

    private DragListAdapter adapter() {
        return (DragListAdapter) getAdapter();
    }

    private void startDrag(int y) {
        // Rows are found at the horizontal middle, so any y inside a row hits it. When dragging is
        // off or y falls on no row, this returns and dragPosition stays invalid;
        // dispatchTouchEvent checks for that.
        int position = pointToPosition(getWidth() / 2, y);
        if (!canDrag || position == INVALID_POSITION) {
            return;
        }
        // Only visible rows are children, so the adapter position is converted to a child index.
        View row = getChildAt(position - getFirstVisiblePosition());
        dragBitmap = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
        row.draw(new Canvas(dragBitmap));
        touchOffset = y - row.getTop();
        dragY = y;
        dragPosition = position;
        DragListAdapter adapter = adapter();
        // Order matters: the adapter copies its list before any move, hides the lifted row and the
        // drop item, then redraws.
        adapter.copyList();
        adapter.setInvisiblePosition(position);
        adapter.showDropItem(false);
        adapter.notifyDataSetChanged();
    }

    private void dragTo(int y) {
        dragY = y;
        int position = pointToPosition(getWidth() / 2, y);
        if (position != INVALID_POSITION && position != dragPosition) {
            DragListAdapter adapter = adapter();
            // The same pair is applied to both adapter lists. dragPosition then follows, so the
            // next move starts from the new slot.
            adapter.exchange(dragPosition, position);
            adapter.exchangeCopy(dragPosition, position);
            adapter.setInvisiblePosition(position);
            adapter.notifyDataSetChanged();
            dragPosition = position;
        }
        // The edge zone is one row high; each move inside it scrolls the list a row's height over
        // 100 ms. With 120 px rows in a 1000 px list, y below 120 scrolls up and y above 880
        // scrolls down.
        int edge = dragBitmap.getHeight();
        if (y < edge) {
            smoothScrollBy(-edge, 100);
        } else if (y > getHeight() - edge) {
            smoothScrollBy(edge, 100);
        }
        invalidate();
    }

    private void stopDrag() {
        // Clearing dragPosition first returns touch routing to normal.
        dragPosition = INVALID_POSITION;
        dragBitmap = null;
        DragListAdapter adapter = adapter();
        adapter.setInvisiblePosition(-1);
        adapter.showDropItem(true);
        // pastList runs last, after the hidden row and the drop item are shown again.
        adapter.pastList();
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int y = (int) ev.getY();
        int action = ev.getActionMasked();
        // During a drag every event is consumed here; UP or CANCEL ends it.
        if (dragPosition != INVALID_POSITION) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                stopDrag();
            } else {
                dragTo(y);
            }
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = y;
        } else if (action == MotionEvent.ACTION_MOVE && downX >= getWidth() * 0.8f && Math.abs(y - downY) > touchSlop) {
            startDrag(downY);
            if (dragPosition != INVALID_POSITION) {
                // The list and its rows have already seen this gesture. A CANCEL copy ends it for
                // them, so no pressed row or list scroll state lingers during the drag.
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
                dragTo(y);
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragBitmap != null) {
            // The snapshot is drawn at x 0 with its top at the finger's y less touchOffset.
            canvas.drawBitmap(dragBitmap, 0, dragY - touchOffset, dragPaint);
        }
    }
}
