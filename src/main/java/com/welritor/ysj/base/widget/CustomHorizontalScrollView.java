/*
 * Keeps the rows of a table scrolling together through one shared listener. A touch-down makes the
 * touched row the leader, and from then on only the leader's scroll changes go to the listener,
 * which moves the other rows.
 */
package com.welritor.ysj.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * A row of a quote table. The row the user touches becomes the listener's first scroll view, and
 * its scrolling is passed on so that the listener scrolls every other row with it.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    private CustomHorizontalScrollListener listener;

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(CustomHorizontalScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs on ACTION_DOWN before super passes the event to the children, so the leader is
        // set even when a child consumes the touch.
        if (listener != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            listener.setFirstScrollView(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the leader forwards its scrolling. The rows that scrollOtherView moves also get
        // onScrollChanged, and this check keeps those moves from being passed on again.
        if (listener != null && listener.getFirstScrollView() == this) {
            listener.scrollOtherView(l, t, oldl, oldt);
        }
    }
}
