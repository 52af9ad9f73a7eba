/*
 * Extends ChoiceDragGridView by refusing drags on listed positions and by replacing its drop
 * handling. Every drop is reported to OnChanageListener2 with screen coordinates, instead of to
 * OnChanageListener.
 */
package com.welritor.ysj.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of every index: a drag grid whose items can be carried anywhere on the screen (onto
 * the chosen indexes above it); the listener gets the drop's screen point. Positions set with
 * setNoDrag (the indexes already chosen) can't be dragged.
 */
public class AllDragGridView extends ChoiceDragGridView {

    public interface OnChanageListener2 {
        void onChange(int from, int to, int x, int y);
    }

    private OnChanageListener2 onChanageListener2;
    private List<Integer> noDrag = new ArrayList<>();

    public AllDragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChangeListener(OnChanageListener2 onChanageListener2) {
        this.onChanageListener2 = onChanageListener2;
    }

    public void setNoDrag(List<Integer> noDrag) {
        // Keeps the caller's list itself, so later changes to that list take effect at the next
        // long press.
        this.noDrag = noDrag;
    }

    @Override
    protected boolean canDrag(int position) {
        // Asked at each long press; a listed position is not dragged at all.
        return !noDrag.contains(position);
    }

    @Override
    protected void onDrop(int from, int x, int y, int rawX, int rawY) {
        if (onChanageListener2 != null) {
            // The target may be INVALID_POSITION, or the same position as from; both are passed
            // on, since the drop may land outside this grid and rawX and rawY locate it on the
            // screen.
            onChanageListener2.onChange(from, pointToPosition(x, y), rawX, rawY);
        }
    }
}
