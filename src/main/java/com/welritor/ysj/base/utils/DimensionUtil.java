/*
 * Converts dp to pixels. Adding 0.5 before the int cast rounds positive values to the nearest
 * pixel instead of truncating them.
 */
package com.welritor.ysj.base.utils;

import android.content.Context;

public class DimensionUtil {

    /**
     * dp to px at the screen's density, rounded: 80 dp at density 2.75 gives 220 px.
     */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
