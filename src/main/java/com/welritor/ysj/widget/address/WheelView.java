/*
 * Draws the wheel by removing and recreating its five child rows from the adapter whenever the
 * current item changes, instead of moving existing views. onInterceptTouchEvent takes a gesture
 * away from the rows once it moves past the touch slop. onTouchEvent then converts drag distance
 * into whole-row steps measured from lastY. currentItem is shared by rebuild, the touch code and
 * the adapter observer. Those paths change it through setCurrentItem so changing listeners hear
 * it, while setViewAdapter resets it to 0 without telling them.
 */
package com.welritor.ysj.widget.address;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of the views a WheelViewAdapter makes: five rows, the current item in the middle one.
 * A vertical drag turns it an item per row height (changing listeners hear each change, scrolling
 * listeners its start and end); a tap on a row tells the clicking listeners that item's index.
 */
public class WheelView extends LinearLayout {

    private static final int VISIBLE_ITEMS = 5;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();
    /**
     * Clamps the current item to the new item count and redraws: current 7 with 5 items gives
     * min(7, 4) = 4, and 0 items give 0.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            setCurrentItem(Math.min(currentItem, Math.max(0, viewAdapter.getItemsCount() - 1)));
            // Rebuilds even if setCurrentItem already did, because an unchanged index skips the
            // rebuild there while the items themselves may differ.
            rebuild();
        }
    };
    private final int touchSlop;
    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private float lastY;
    private float downY;
    private boolean scrolling;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The observer moves from the old adapter to the new one, so only the installed adapter can
     * trigger a rebuild.
     */
    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(observer);
        }
        viewAdapter = adapter;
        adapter.registerDataSetObserver(observer);
        currentItem = 0;
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Does no range check: the touch code and the observer clamp before calling. Listeners run
     * after the rows are rebuilt.
     */
    public void setCurrentItem(int index) {
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            rebuild();
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    private void rebuild() {
        removeAllViews();
        // The loop covers currentItem-2 to currentItem+2. At item 0 the first two slots fall
        // before the list and get empty rows, which keeps the current item in the middle row.
        for (int i = currentItem - VISIBLE_ITEMS / 2; i <= currentItem + VISIBLE_ITEMS / 2; i++) {
            View item = i >= 0 && i < viewAdapter.getItemsCount()
                    ? viewAdapter.getItem(i, null, this) : viewAdapter.getEmptyItem(null, this);
            item.setAlpha(i == currentItem ? 1f : 0.4f);
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = lastY = ev.getY();
        }
        // The down position is saved here too because a child may consume ACTION_DOWN, and then
        // onTouchEvent never sees it. Only a move beyond the slop returns true, which sends the
        // rest of the gesture to onTouchEvent.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - downY) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (viewAdapter == null || getChildCount() == 0) {
            return false;
        }
        // The first row's height stands for every row. Taking the max with 1 avoids dividing by
        // zero before layout.
        int rowHeight = Math.max(1, getChildAt(0).getHeight());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling && Math.abs(event.getY() - downY) > touchSlop) {
                    scrolling = true;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                // Dragging up makes lastY greater than y and gives positive steps. Truncation
                // keeps the remainder: rows 48 high and a 100-pixel drag give 2 steps, lastY moves
                // 96, and 4 pixels carry over to the next step.
                int steps = (int) ((lastY - event.getY()) / rowHeight);
                if (steps != 0) {
                    lastY -= steps * rowHeight;
                    // Clamped to 0 through count-1, so dragging past an end stops there, and a
                    // clamped index equal to the current one fires nothing.
                    setCurrentItem(Math.max(0, Math.min(viewAdapter.getItemsCount() - 1, currentItem + steps)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL ends a scroll but is never treated as a tap.
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Row 0 shows currentItem-2, so with rows 48 high a tap at y 100 lands in row
                    // 2, which is the current item. Taps on blank rows outside the list are
                    // ignored.
                    int item = currentItem - VISIBLE_ITEMS / 2 + (int) (event.getY() / rowHeight);
                    if (item >= 0 && item < viewAdapter.getItemsCount()) {
                        for (OnWheelClickedListener listener : clickingListeners) {
                            listener.onItemClicked(this, item);
                        }
                    }
                }
                break;
        }
        return true;
    }
}
