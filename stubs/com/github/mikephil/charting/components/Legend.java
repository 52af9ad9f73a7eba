// Stands in for MPAndroidChart 2.x (Legend).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
