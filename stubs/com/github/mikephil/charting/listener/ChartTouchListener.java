// Stands in for MPAndroidChart 2.x (ChartTouchListener): only its gesture names; the charts handle touches themselves.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {

    /**
     * Lacks the library's zoom and rotate gestures.
     */
    public enum ChartGesture {
        NONE, DRAG, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }
}
