/*
 * Thin wrappers over android.util.Log. The one-argument i logs under the fixed tag "ysj", and the
 * other methods use the caller's tag.
 */
package com.welritor.ysj.base.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "ysj";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
