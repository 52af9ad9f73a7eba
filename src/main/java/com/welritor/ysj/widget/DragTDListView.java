/*
 * Only a constructor is added, so all drag behaviour, including the cast of its adapter to
 * DragListAdapter, comes from DragListView.
 */
package com.welritor.ysj.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The gold/silver watchlist editor's list: a DragListView driven by a DragTDListAdapter.
 */
public class DragTDListView extends DragListView {

    public DragTDListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
