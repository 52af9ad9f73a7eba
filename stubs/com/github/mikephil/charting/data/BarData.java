// Stands in for MPAndroidChart 2.x (BarData).
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class BarData extends ChartData<BarDataSet> {

    public BarData(String[] xVals, BarDataSet dataSet) {
        super(Arrays.asList(xVals), list(dataSet));
    }
}
