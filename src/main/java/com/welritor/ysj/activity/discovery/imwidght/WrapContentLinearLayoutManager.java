/*
 * Catches IndexOutOfBoundsException from LinearLayoutManager's layout pass and prints it. All
 * other exceptions still propagate, and the constructor only passes the orientation and reverse
 * flag through to the base class.
 */
package com.welritor.ysj.activity.discovery.imwidght;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * The chat list's layout manager. Messages arrive from the IM thread; when the list changes
 * between a change notice and the layout, RecyclerView throws IndexOutOfBoundsException
 * ("Inconsistency detected"): that layout pass is dropped instead of closing the app, and the
 * next one shows the list.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only the layout pass is guarded; scrolling and measuring go straight to the base class.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
