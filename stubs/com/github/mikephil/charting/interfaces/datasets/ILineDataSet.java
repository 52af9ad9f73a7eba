// Stands in for MPAndroidChart 2.x (ILineDataSet).
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet extends IDataSet {
}
