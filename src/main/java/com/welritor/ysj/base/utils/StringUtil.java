/*
 * Turns numbers and date strings into display text, and provides input helpers. The number
 * formatters take the magnitude and group it into Chinese units by dividing by 10^4 (万), 10^8 (亿)
 * or 10^12 (万亿), printed with two decimals. The date helpers cut fixed positions out of compact
 * digit strings. checkTS and the input filter use the same special-character class, and the
 * remaining methods URL-encode text and color a TextView by sign. Every method is static and keeps
 * no state.
 */
package com.welritor.ysj.base.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * 得到保留 2 位小数的数值
     * @param data
     * @return
     */
    public static String doubleDecimal(double data){
        // The pattern adds thousands separators and always keeps two decimals, so 1234.5 gives
        // "1,234.50" in a locale that groups with commas.
        DecimalFormat df=new DecimalFormat("#,##0.00");
        return df.format(data);
    }

    /**
     * 将数字保留2位小数点自动按照单位调整
     * @param value
     * @return
     */

    public static String getAdjustNumber(long value) {
        // Zero is shown as a placeholder instead of a number, and the sign is split off so the
        // unit ranges are tested on the magnitude alone.
        if (value == 0) {
            return "--";
        }
        long absValue = Math.abs(value);
        String sign = "";
        if (value < 0) {
            sign = "-";
        }
        String strValue = "";
        if (absValue < 10000) {
            // Values below 10000 are printed as plain integers; 123456 falls into the next range
            // and becomes 12.3456, printed as "12.35万".
            strValue = String.format("%s%d", sign, absValue);
        } else if (absValue < 100000000) {
            strValue = String.format("%s%.02f万", sign, (float)absValue / 10000);
        } else if (absValue < 1000000000000L) {
            strValue = String.format("%s%.02f亿", sign, (float)absValue / 100000000);
        } else {
            strValue = String.format("%s%.02f万亿", sign, (float)absValue / 1000000000000L);
        }
        return strValue;
    }
    /**
     * Uses the same ranges as the long version, but values below 10000 also get two decimals, so
     * -12.3 gives "-12.30".
     */
    public static String getAdjustNumber(double value) {
        if (value == 0) {
            return "--";
        }
        double absValue = Math.abs(value);
        String sign = "";
        if (value < 0) {
            sign = "-";
        }
        String strValue = "";
        if (absValue < 10000) {
            strValue = String.format("%s%.02f", sign, absValue);
        } else if (absValue < 100000000) {
            strValue = String.format("%s%.02f万", sign, (double)absValue / 10000);
        } else if (absValue < 1000000000000L) {
            strValue = String.format("%s%.02f亿", sign, (double)absValue / 100000000);
        } else {
            strValue = String.format("%s%.02f万亿", sign, (double)absValue / 1E12F);
        }
        return strValue;
    }


    /**
     * 将时间转化为季度数
     * @param time
     * @return
     */
    public static String getSeason(String time){
        // Expects at least six characters, with a two-digit year at positions 2–3 and the month at
        // 4–5. Shorter input throws StringIndexOutOfBoundsException and a non-numeric month throws
        // NumberFormatException. Month 05 gives (5-1)/3+1 = 2, the second quarter.
        String year = time.substring(2, 4);
        String month = time.substring(4, 6);
        int m = Integer.parseInt(month);
        int season = (m - 1) / 3 + 1;
        return String.format("%s年%d季度", year, season);
    }

    /**
     * Expects a compact yyyyMMdd prefix of at least eight characters and only inserts dashes; the
     * digits are not validated.
     */
    public static String getSimpleDate(String time){
        String year = time.substring(0, 4);
        String month = time.substring(4, 6);
        String day = time.substring(6, 8);
        return String.format("%s-%s-%s", year, month, day);
    }

    /**
     * Reads the same positions as getSimpleDate but drops the year.
     */
    public static String getSimpleDateNoYear(String time){
        String month = time.substring(4, 6);
        String day = time.substring(6, 8);
        return String.format("%s-%s", month, day);
    }

    /**
     * Identical to getAdjustNumber(long) except that zero yields "0.00" instead of the
     * placeholder.
     */
    public static String getAdjustNumberLhb(long value) {
        if (value == 0) {
            return "0.00";
        }
        long absValue = Math.abs(value);
        String sign = "";
        if (value < 0) {
            sign = "-";
        }
        String strValue = "";
        if (absValue < 10000) {
            strValue = String.format("%s%d", sign, absValue);
        } else if (absValue < 100000000) {
            strValue = String.format("%s%.02f万", sign, (float)absValue / 10000);
        } else if (absValue < 1000000000000L) {
            strValue = String.format("%s%.02f亿", sign, (float)absValue / 100000000);
        } else {
            strValue = String.format("%s%.02f万亿", sign, (float)absValue / 1000000000000L);
        }
        return strValue;
    }


    /**
     * 检测特殊字符
     *
     * @param str
     * @return true 没有特殊字符 false 含有特殊字符
     */
    public static boolean checkTS(String str) {
        // The class matches any single listed ASCII or full-width punctuation character, and
        // find() succeeds if one appears anywhere, so the method returns true only when none do.
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern mPattern = Pattern.compile(regEx);
        Matcher mMatcher_older = mPattern.matcher(str);

        if (mMatcher_older.find()){
            return false;
        } else {
            return true;
        }
    }

    /**
     * 字符串处理,去某些字符特殊字符
     * @param context
     * @return
     */
    public static InputFilter getInputFilter(final Context context){
        // Under the InputFilter contract, returning null accepts the inserted text unchanged and
        // returning an empty string discards it.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String code1 = "";
                // Only an insertion that is exactly one space or one newline is dropped here; a
                // space inside longer pasted text passes this check.
                if (source.equals(" ") || source.toString().contentEquals("\n")) {//空格换行
                    return code1;
                }

                String 	speChat="[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";//去除特殊字符
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                // If the inserted chunk contains any listed character, the whole chunk is
                // rejected, not just that character, and a toast tells the user why.
                if (matcher.find()) {
                    ToastUtil.showShortToast(context, "昵称中不能包含特殊字符");
                    return code1;
                }
                return null;
            }
        };
        return filter;
    }

    /**
     * 将字符串转成 UTF-8
     * @param text
     * @return
     */
    public static String urlEncode(String text){
        // Null and empty input give an empty string, and so does any exception thrown during
        // encoding.
        if(text == null || text.equals("")){
            return "";
        }
        try {
            // The result is percent-encoded with UTF-8, so a space becomes '+' and each non-ASCII
            // character becomes a run of %XX byte escapes.
            return URLEncoder.encode(new String(text.getBytes(), "UTF-8"), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 设置涨红 跌绿
     * @param increase
     * @param textView
     */
    public static void setStockTextColor(double increase, TextView textView) {
        // Zero counts as a rise, so an unchanged value gets the same color as an increase.
        if (increase >= 0) {
            textView.setTextColor(Color.parseColor("#DF3031"));
        } else {
            textView.setTextColor(Color.parseColor("#3A8C13"));
        }
    }
}
