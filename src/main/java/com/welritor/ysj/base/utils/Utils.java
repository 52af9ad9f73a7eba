/*
 * Static helpers shared by quote, news and settings screens. The quote text rules parse their
 * strings, so a non-numeric value throws NumberFormatException. The time stamp parsers turn digit
 * strings into epoch milliseconds in the default time zone and return 0 when the text does not
 * parse.
 */
package com.welritor.ysj.base.utils;

import android.content.Context;

import com.liaoinstan.springview.widget.SpringView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Quote text rules, quote time stamps, settings (kept through PreferencesUtils) and small UI helpers.
 */
public class Utils {

    /**
     * This field is shared by every caller of isFastClick on every screen. It starts at 0, so the
     * first tap is never fast.
     */
    private static long lastClickTime;

    /**
     * A zero value ("0", "0.00", "+0.00") has no quote yet and shows as "--".
     */
    public static String replareZero(String value) {
        // The comparison is numeric, so "-0.00" also counts as zero.
        return Double.parseDouble(value) == 0 ? "--" : value;
    }

    public static String replareZeroFloat(String value) {
        return Float.parseFloat(value) == 0 ? "--" : value;
    }

    /**
     * A row whose latest price is "--" (see replareZero) shows "--" in every column too.
     */
    public static String dataShows(String strNew, String value) {
        return "--".equals(strNew) ? "--" : value;
    }

    /**
     * Parses to double. A "--" produced by replareZero throws NumberFormatException here, so test
     * for it first.
     */
    public static double getFloat(String value) {
        return Double.parseDouble(value);
    }

    /**
     * An empty pattern gives the relative time of the news lists (TimeUtil.fromToDate).
     */
    public static String DateToString(Date date, String pattern) {
        // A null date also goes to TimeUtil.fromToDate, whatever the pattern. The pattern itself
        // must not be null.
        if (date == null || pattern.isEmpty()) {
            return TimeUtil.fromToDate(date);
        }
        // A new SimpleDateFormat is made on each call because the class is not thread-safe. It
        // formats in the default locale and time zone.
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Time of a trade tick, given as yyyyMMddHHmmss, in TimeUtil.ConverToString's format type.
     */
    public static String getDateDays(String time, int type) {
        // A tick time that fails to parse becomes new Date(0), which is then formatted like any
        // other time.
        return TimeUtil.ConverToString(new Date(parse("yyyyMMddHHmmss", time)), type);
    }

    /**
     * A-share quote time stamps are digits yyyyMMddHHmmssSSS: 20240301093000000 is 2024-03-01 09:30.
     */
    public static long getDateDaySure2(long time) {
        return parse("yyyyMMddHHmmssSSS", String.valueOf(time));
    }

    /**
     * Gold TD and silver quote time stamps are digits yyyyMMddHHmmss.
     */
    public static long getDateDaySureTD(long time) {
        return parse("yyyyMMddHHmmss", String.valueOf(time));
    }

    /**
     * A session start or end of the gold/silver code index, HHmmss (90000 is 09:00:00).
     */
    public static long getDateDaySureTDShort(Integer time) {
        // Zero-padding restores the leading digit, so 90000 becomes "090000". The result is that
        // clock time on the epoch day in the default time zone, so compare it only with values
        // parsed the same way.
        return parse("HHmmss", String.format("%06d", time));
    }

    private static long parse(String pattern, String text) {
        // Parsing is lenient by default, so an out-of-range field rolls over instead of failing.
        // Only text that does not match the pattern returns 0.
        try {
            return new SimpleDateFormat(pattern).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * True for a tap less than a second after the previous one.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // lastClickTime is updated even on a fast tap, so taps kept under a second apart keep
        // returning true: taps at T, T+800 and T+1600 ms give false, true, true.
        boolean fast = now - lastClickTime < 1000;
        lastClickTime = now;
        return fast;
    }

    /**
     * Ends the spring view's refresh or load after delay ms.
     */
    public static void onCloseRefresh(final SpringView springView, int delay) {
        // The callback runs on the view's UI thread after delay ms; ViewUtil.onCloseRefresh ends
        // the refresh at once instead.
        springView.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView.onFinishFreshAndLoad();
            }
        }, delay);
    }

    public static void showShortToast(Context context, String text) {
        ToastUtil.showShortToast(context, text);
    }

    public static int dip2px(Context context, int dp) {
        return DimensionUtil.dip2px(context, dp);
    }

    /** A stored string, "" when there is none. */
    public static String getValue(Context context, String key) {
        // A missing key becomes "" instead of null, so callers can call String methods on the
        // result.
        String value = PreferencesUtils.getString(context, key);
        return value == null ? "" : value;
    }

    public static void putValue(Context context, String key, String value) {
        PreferencesUtils.putString(context, key, value);
    }

    public static int getIntValue(Context context, String key) {
        return PreferencesUtils.getInt(context, key);
    }

    public static void putIntValue(Context context, String key, int value) {
        PreferencesUtils.putInt(context, key, value);
    }

    public static boolean getBooleanValue(Context context, String key) {
        return PreferencesUtils.getBoolean(context, key);
    }

    public static void putBooleanValue(Context context, String key, boolean value) {
        PreferencesUtils.putBoolean(context, key, value);
    }
}
