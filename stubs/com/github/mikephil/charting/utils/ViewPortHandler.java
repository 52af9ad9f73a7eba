// Stands in for MPAndroidChart 2.x (ViewPortHandler); the stand-in charts keep their viewport themselves and draw nothing.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
