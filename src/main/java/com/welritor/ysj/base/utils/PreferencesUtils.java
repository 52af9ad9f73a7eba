/*
 * Every call looks up the default preferences file afresh and reads or writes one typed key.
 * Writes go through apply(), which updates memory at once and saves to disk in the background.
 */
package com.welritor.ysj.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings, all in the default SharedPreferences file (Utils' get/put*Value use the same
 * file). Missing keys read as null, 0 or false.
 */
public class PreferencesUtils {

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        // A following get sees the new value straight away. A null value removes the key, which
        // then reads back as null.
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // Reading a key that was stored with another type, such as a string, throws
        // ClassCastException.
        return prefs(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
