// Stands in for MPAndroidChart 2.x (Chart/BarLineChartBase): keeps data, axes, legend, settings and an x viewport, calls the listeners, draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Keeps the chart's data, settings and x viewport and calls the listeners, but nothing is ever
 * drawn: onLayout is empty and no data, axis, legend or description is rendered, unlike the
 * library.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends ViewGroup {

    private T data;
    private String description;
    private String noDataText;
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private OnChartValueSelectedListener selectionListener;
    private OnChartGestureListener gestureListener;
    private Highlight[] highlighted;
    private ChartGesture lastGesture = ChartGesture.NONE;
    private final GestureDetector gestures;

    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoomEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean autoScaleMinMaxEnabled;
    private boolean drawGridBackground = true;
    private int gridBackgroundColor;
    private int borderColor;
    private int maxVisibleValueCount;
    private float extraBottomOffset;

    // viewport: pixel offsets of the content area; x scale and lowest visible x value, in x-index units
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;
    private float scaleX = 1f, minScaleX = 1f, maxScaleX = Float.MAX_VALUE;
    private float lowX;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                lastGesture = ChartGesture.SINGLE_TAP;
                if (gestureListener != null) {
                    gestureListener.onChartSingleTapped(e);
                }
                if (highlightPerTapEnabled) {
                    highlightValue(getHighlightByTouchPoint(e.getX(), e.getY()));
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Only records and reports the double tap, whereas the library also zooms in when
                // double-tap zoom is on; doubleTapToZoomEnabled is never read here.
                lastGesture = ChartGesture.DOUBLE_TAP;
                if (gestureListener != null) {
                    gestureListener.onChartDoubleTapped(e);
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                lastGesture = ChartGesture.LONG_PRESS;
                if (gestureListener != null) {
                    gestureListener.onChartLongPressed(e);
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastGesture = ChartGesture.FLING;
                if (gestureListener != null) {
                    gestureListener.onChartFling(e1, e2, velocityX, velocityY);
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (dragEnabled) {
                    lastGesture = ChartGesture.DRAG;
                    moveViewToX(lowX + distanceX * xPerPixel());
                    if (gestureListener != null) {
                        gestureListener.onChartTranslate(e2, -distanceX, -distanceY);
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        boolean clicked = super.onTouchEvent(e);
        if (!touchEnabled || data == null) {
            return clicked;
        }
        gestures.onTouchEvent(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastGesture = ChartGesture.NONE;
                if (gestureListener != null) {
                    gestureListener.onChartGestureStart(e, lastGesture);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // with dragging off, a moving finger moves the highlight
                if (!dragEnabled) {
                    highlightValue(getHighlightByTouchPoint(e.getX(), e.getY()));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (gestureListener != null) {
                    gestureListener.onChartGestureEnd(e, lastGesture);
                }
                break;
        }
        return true;
    }

    public void setData(T data) {
        this.data = data;
        moveViewToX(lowX);
    }

    public void notifyDataSetChanged() {
        moveViewToX(lowX);
    }

    /**
     * No animation runs: the duration is ignored and the chart is only redrawn, whereas the
     * library animates the x axis over durationMillis.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void setDescription(String desc) {
        description = desc;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        selectionListener = l;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        gestureListener = l;
    }

    public void highlightValue(Highlight h) {
        highlightValues(h == null ? null : new Highlight[]{h});
    }

    /** Keeps the highlights and tells the selection listener about the first one (or that none is left). */
    public void highlightValues(Highlight[] highs) {
        Highlight h = highs == null || highs.length == 0 ? null : highs[0];
        Entry e = h == null || data == null ? null : data.getEntryForHighlight(h);
        highlighted = e == null ? null : highs;
        if (selectionListener != null) {
            if (e == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(e, h.getDataSetIndex(), h);
            }
        }
        invalidate();
    }

    /** The first data set with an entry at the x index under the point, or null. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (data == null) {
            return null;
        }
        int xIndex = Math.max(0, Math.min(xCount() - 1, (int) (lowX + (x - offsetLeft) * xPerPixel())));
        for (int i = 0; i < data.getDataSetCount(); i++) {
            Highlight h = new Highlight(xIndex, i);
            if (data.getEntryForHighlight(h) != null) {
                return h;
            }
        }
        return null;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    /** Limits the number of x slots on show to minXRange..maxXRange. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        minScaleX = atLeastOne(xCount() / maxXRange);
        maxScaleX = atLeastOne(xCount() / minXRange);
        zoom(1f, 1f, offsetLeft, 0f);
    }

    /** Scales x by scaleX around pixel x, within the visible range limits. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        float anchor = (x - offsetLeft) * xPerPixel();
        float old = this.scaleX;
        this.scaleX = Math.max(minScaleX, Math.min(maxScaleX, old * scaleX));
        moveViewToX(lowX + anchor * (1f - old / this.scaleX));
    }

    /** Puts the left edge of the viewport at xIndex, kept within the data. */
    public void moveViewToX(float xIndex) {
        lowX = Math.max(0f, Math.min(xCount() - visibleXRange(), xIndex));
        invalidate();
    }

    public int getLowestVisibleXIndex() {
        return (int) lowX;
    }

    private static float atLeastOne(float scale) {
        return scale > 1f ? scale : 1f;
    }

    private int xCount() {
        return data == null ? 0 : data.getXValCount();
    }

    private float visibleXRange() {
        return xCount() / scaleX;
    }

    private float xPerPixel() {
        float width = getWidth() - offsetLeft - offsetRight;
        return width > 0 ? visibleXRange() / width : 0f;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /**
     * Pinch and scale gestures are never handled here, so this flag, scaleYEnabled and pinchZoom
     * have no effect, unlike the library.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMaxEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }
}
