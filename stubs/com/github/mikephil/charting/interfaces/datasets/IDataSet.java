// Stands in for MPAndroidChart 2.x (IDataSet): a data set whose entry at an x index can be looked up.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet {

    Entry getEntryForXIndex(int xIndex);
}
