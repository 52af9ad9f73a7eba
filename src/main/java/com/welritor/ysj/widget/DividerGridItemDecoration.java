/*
 * Reserves lineWidth px on every item's right and bottom in getItemOffsets and paints those strips
 * in onDraw, which runs beneath the items. Items on the grid's edges get lines too, so the last
 * column and last row end with a line.
 */
package com.welritor.ysj.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid lines of one colour: a line of lineWidth px right of and below every item.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private int lineWidth = 1;

    public DividerGridItemDecoration(int color) {
        paint.setColor(color);
    }

    /**
     * Offsets are read at layout time, so a change shows after the next layout. onDraw uses the
     * new width at once.
     */
    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, lineWidth, lineWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom strip runs lineWidth past the item's right edge, filling the corner where
            // the two lines meet.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + lineWidth, child.getBottom() + lineWidth, paint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + lineWidth, child.getBottom(), paint);
        }
    }
}
