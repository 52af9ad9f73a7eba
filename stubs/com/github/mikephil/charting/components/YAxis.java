// Stands in for MPAndroidChart 2.x (YAxis).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        INSIDE_CHART
    }

    private final AxisDependency axisDependency;
    private YAxisLabelPosition position;
    private float axisMinValue = Float.NaN;
    private float axisMaxValue = Float.NaN;
    private boolean drawZeroLine;
    private int labelCount;
    private boolean forceLabels;
    private boolean showOnlyMinMax;
    private YAxisValueFormatter valueFormatter;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public void setPosition(YAxisLabelPosition pos) {
        position = pos;
    }

    public void setAxisMinValue(float min) {
        axisMinValue = min;
    }

    public void setAxisMaxValue(float max) {
        axisMaxValue = max;
    }

    public void resetAxisMinValue() {
        axisMinValue = Float.NaN;
    }

    public void resetAxisMaxValue() {
        axisMaxValue = Float.NaN;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public void setLabelCount(int count, boolean force) {
        // The count is kept as given, whereas the library clamps it to the range 2..25.
        labelCount = count;
        forceLabels = force;
    }

    public void setShowOnlyMinMax(boolean enabled) {
        showOnlyMinMax = enabled;
    }

    public void setValueFormatter(YAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
