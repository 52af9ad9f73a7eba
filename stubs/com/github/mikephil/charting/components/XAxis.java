// Stands in for MPAndroidChart 2.x (XAxis).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.XAxisValueFormatter;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM, BOTTOM_INSIDE
    }

    private XAxisPosition position;
    private boolean avoidFirstLastClipping;
    private int labelsToSkip;
    private int spaceBetweenLabels;
    private XAxisValueFormatter valueFormatter;

    public void setPosition(XAxisPosition pos) {
        position = pos;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        avoidFirstLastClipping = enabled;
    }

    public void setLabelsToSkip(int count) {
        // A negative count is kept as given, whereas the library treats it as 0.
        labelsToSkip = count;
    }

    public void setSpaceBetweenLabels(int characters) {
        spaceBetweenLabels = characters;
    }

    public void setValueFormatter(XAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
