// Stands in for MPAndroidChart 2.x (ChartData): x labels and data sets, with the entry lookup the charts use.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet> {

    protected final List<String> xVals;
    protected final List<T> dataSets;

    /**
     * Only stores both lists; the library also works out the y range here and throws if a data set
     * has more entries than there are x labels.
     */
    protected ChartData(List<String> xVals, List<T> dataSets) {
        this.xVals = xVals;
        this.dataSets = dataSets;
    }

    protected static <T> List<T> list(T dataSet) {
        List<T> l = new ArrayList<>();
        l.add(dataSet);
        return l;
    }

    public void addDataSet(T d) {
        dataSets.add(d);
    }

    public int getXValCount() {
        return xVals.size();
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public Entry getEntryForHighlight(Highlight h) {
        if (h.getDataSetIndex() >= dataSets.size()) {
            return null;
        }
        return dataSets.get(h.getDataSetIndex()).getEntryForXIndex(h.getXIndex());
    }
}
