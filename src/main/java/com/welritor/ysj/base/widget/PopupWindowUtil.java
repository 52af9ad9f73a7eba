/*
 * Computes where to show a popup next to an anchor view, in screen pixels, and converts dp to
 * pixels.
 */
package com.welritor.ysj.base.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.welritor.ysj.base.utils.DimensionUtil;

public class PopupWindowUtil {

    /**
     * Screen position for a popup of contentView beside anchorView: against the screen's right edge,
     * below the anchor, or above it when there is no room below.
     */
    public static int[] calculatePopWindowPos(View anchorView, View contentView) {
        int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        DisplayMetrics dm = anchorView.getResources().getDisplayMetrics();
        // Measures with no size limit, so the content's own wanted width and height are used.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = contentView.getMeasuredHeight();
        int below = anchorLoc[1] + anchorView.getHeight();
        // Opens upward when the space under the anchor is smaller than the popup. An anchor at y
        // 1500 and 100 high, on a 1920 screen with a 400 popup, leaves 320, so y becomes 1500 -
        // 400 = 1100.
        boolean showUp = dm.heightPixels - below < height;
        return new int[]{dm.widthPixels - contentView.getMeasuredWidth(), showUp ? anchorLoc[1] - height : below};
    }

    public static int dp2px(Context context, float dp) {
        return DimensionUtil.dip2px(context, dp);
    }
}
