/*
 * After a long press, startDrag snapshots the item into a semi-transparent bitmap on the root
 * view's overlay and hides the real item. While dragPosition is set, onTouchEvent moves the bitmap
 * by the finger's screen offset from the touch-down point. On lift or cancel it removes the bitmap
 * and shows the item again. A lift then calls onDrop; onDrop and canDrag are the hooks subclasses
 * override.
 */
package com.welritor.ysj.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * A grid whose items are dragged after a long press: the item's image follows the finger over
 * the whole screen and, let go over another item of the grid, the listener is told both
 * positions.
 */
public class ChoiceDragGridView extends GridView {

    public interface OnChanageListener {
        void onChange(int from, int to);
    }

    private OnChanageListener onChanageListener;
    private BitmapDrawable dragImage;
    private View dragView;
    /**
     * INVALID_POSITION means no drag is in progress; onTouchEvent tests it to choose between
     * normal grid handling and dragging.
     */
    private int dragPosition = INVALID_POSITION;
    /**
     * The item's position relative to the root view, whose overlay draws the bitmap.
     */
    private int offsetX;
    private int offsetY;
    /**
     * Screen coordinates at ACTION_DOWN, the origin of every drag offset.
     */
    private float downRawX;
    private float downRawY;

    public ChoiceDragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (!canDrag(position)) {
                    // Returning false leaves the long press unconsumed, so no drag starts.
                    return false;
                }
                startDrag(view, position);
                return true;
            }
        });
    }

    public void setOnChangeListener(OnChanageListener onChanageListener) {
        this.onChanageListener = onChanageListener;
    }

    protected boolean canDrag(int position) {
        return true;
    }

    /**
     * The item from was let go at (x, y) in this grid, (rawX, rawY) on the screen.
     */
    protected void onDrop(int from, int x, int y, int rawX, int rawY) {
        int to = pointToPosition(x, y);
        // Drops outside any item, or back on the starting item, report nothing.
        if (to != INVALID_POSITION && to != from && onChanageListener != null) {
            onChanageListener.onChange(from, to);
        }
    }

    private void startDrag(View view, int position) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        dragImage = new BitmapDrawable(getResources(), bitmap);
        // Alpha 200 of 255 leaves the floating copy slightly see-through.
        dragImage.setAlpha(200);
        int[] root = new int[2];
        getRootView().getLocationOnScreen(root);
        int[] item = new int[2];
        view.getLocationOnScreen(item);
        // Root-relative rather than grid-relative, because the overlay belongs to the root view
        // and can be drawn anywhere on it.
        offsetX = item[0] - root[0];
        offsetY = item[1] - root[1];
        dragImage.setBounds(offsetX, offsetY, offsetX + view.getWidth(), offsetY + view.getHeight());
        getRootView().getOverlay().add(dragImage);
        view.setVisibility(INVISIBLE);
        dragView = view;
        dragPosition = position;
        // Keeps an enclosing parent from taking over the move events mid-drag.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Recorded for every gesture, because the long press that starts a drag comes after
            // this ACTION_DOWN.
            downRawX = ev.getRawX();
            downRawY = ev.getRawY();
        }
        if (dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        // Raw screen coordinates stay valid after the finger leaves the grid. For example, a
        // touch-down at (100, 400) followed by a move to (130, 350) shifts the image 30 right and
        // 50 up.
        int dx = (int) (ev.getRawX() - downRawX);
        int dy = (int) (ev.getRawY() - downRawY);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragImage.setBounds(offsetX + dx, offsetY + dy, offsetX + dx + dragView.getWidth(), offsetY + dy + dragView.getHeight());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getRootView().getOverlay().remove(dragImage);
                dragView.setVisibility(VISIBLE);
                int from = dragPosition;
                // Cleared before onDrop, so the grid has already left drag mode when the hook
                // runs.
                dragPosition = INVALID_POSITION;
                // A cancel ends the drag without reporting a drop.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    // getX and getY are grid-local, as pointToPosition needs; the raw values serve
                    // a subclass that handles drops anywhere on screen.
                    onDrop(from, (int) ev.getX(), (int) ev.getY(), (int) ev.getRawX(), (int) ev.getRawY());
                }
                break;
        }
        // Consuming every event during a drag keeps GridView from scrolling or firing item clicks.
        return true;
    }
}
