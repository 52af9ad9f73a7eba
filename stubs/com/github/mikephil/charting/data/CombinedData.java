// Stands in for MPAndroidChart 2.x (CombinedData): x labels shared by the bar and line data added to it; their data sets in the order added.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;

public class CombinedData extends ChartData<IDataSet> {

    public CombinedData(String[] xVals) {
        super(Arrays.asList(xVals), new ArrayList<IDataSet>());
    }

    public void setData(BarData data) {
        dataSets.addAll(data.dataSets);
    }

    public void setData(LineData data) {
        dataSets.addAll(data.dataSets);
    }
}
