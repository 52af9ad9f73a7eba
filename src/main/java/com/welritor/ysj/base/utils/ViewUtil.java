/*
 * Window and keyboard helpers for activities and text fields, plus an immediate end to a
 * SpringView refresh.
 */
package com.welritor.ysj.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.liaoinstan.springview.widget.SpringView;

public class ViewUtil {

    /**
     * Hides the navigation bar (landscape screens), until the user swipes it back.
     */
    public static void hideBottomView(Activity activity) {
        // With IMMERSIVE_STICKY, a swipe shows the bar only for a while before it hides again.
        // LAYOUT_HIDE_NAVIGATION lays the content out as if the bar were gone, so the content does
        // not jump when the bar appears.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    public static void hideSoftInput(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void onCloseRefresh(SpringView springView) {
        springView.onFinishFreshAndLoad();
    }
}
