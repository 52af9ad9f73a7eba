// Stands in for CandleExtEntry of the MPAndroidChart fork the app used: extra line values and colours attached to an entry.
package com.github.mikephil.charting.data;

import java.util.List;

public class CandleExtEntry {

    private List<Float> lineValues;
    private List<Integer> lineColors;
    private int linesNum;

    public List<Float> getLineValues() {
        return lineValues;
    }

    public void setLineValues(List<Float> lineValues) {
        this.lineValues = lineValues;
    }

    public void setLineColors(List<Integer> lineColors) {
        this.lineColors = lineColors;
    }

    public void setLinesNum(int linesNum) {
        this.linesNum = linesNum;
    }
}
