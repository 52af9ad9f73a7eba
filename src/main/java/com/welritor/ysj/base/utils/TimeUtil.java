/*
 * Formats times for display: the current clock time, the relative age of a past date, and a Date
 * in one of fourteen numbered patterns. fromToDate compares whole seconds against now and hands
 * anything older than a day to ConverToString with pattern 4. Each pattern call builds a new
 * SimpleDateFormat, which uses the default locale and time zone.
 */
package com.welritor.ysj.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
    /**
     * These durations are in seconds, matching the second-based differences computed in
     * fromToDate.
     */
    private static final long ONE_DAY = 24 * 3600;
    private static final long ONE_HOUR = 3600;
    private static final long ONE_MINUTE = 60;
    private static final long ONE_MONTH = 30 * 24 * 3600;
    private static final long ONE_YEAR = 12 * 30 * 24 * 3600;
    /** 时间 时：分 */
    public static String getHourTime() {
        String Time = "";
        Calendar c = Calendar.getInstance();
        // The hour is left unpadded while minutes below 10 get a leading zero, so 9:05 becomes "9
        // : 05" with spaces around the colon.
        int mm = c.get(c.MINUTE);
        if (mm > 9) {
            Time = String.valueOf(c.get(c.HOUR_OF_DAY)) + " : " + String.valueOf(mm);
        } else {
            Time = String.valueOf(c.get(c.HOUR_OF_DAY)) + " : " + "0" + String.valueOf(mm);
        }
        return Time;
    }

    public static String fromToDate(Date from) {
        String result = "";
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(from);
            // Both times are truncated to whole seconds before subtracting.
            long seconds = from.getTime() / 1000;
            long now = new Date().getTime() / 1000;

            long ago = now - seconds;
            // A future date gives a negative difference, so it also reads as 刚刚. The bounds are
            // inclusive: 60 s is still 刚刚, 90 s gives 90/60 = 1 分钟前, 7200 s gives 2 小时前, and
            // exactly 86400 s gives 24 小时前.
            if (ago <= ONE_MINUTE) {
                result = "刚刚";
            } else if (ago <= ONE_HOUR) {
                result = ago / ONE_MINUTE + "分钟前";
            } else if (ago <= ONE_DAY) {
                result = ago / ONE_HOUR + "小时前";
            } else {
                // Anything older than a day shows the plain calendar date in pattern 4,
                // yyyy-MM-dd.
                result = ConverToString(from,4);
            }
        } catch (Exception e) {
            // If formatting throws, the stack trace is printed and the empty initial result is
            // returned.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 日期转string
     *
     * @param dateDate
     * @param type
     *            1：yyyy-MM-dd HH:mm 2: HH:mm 3: yyyy.MM.dd 4: yyyy-MM-dd 5: yyyy.MM.dd
     *            HH:mm 6: yyyy-MM-dd HH:mm:ss 7: yyyy年MM月dd日 8：MM-dd 9：yyyy/MM/dd
     *            HH:mm:ss 10:yyyy/MM/dd 11:yyyy 12:MM月dd日 13:yyyyMMdd 14:yyyy/MM/dd
     *            HH:mm
     * @return
     */
    public static String ConverToString(Date dateDate, int type) {
        // A null date or a type outside 1–14 leaves the result empty rather than throwing.
        String strsub = "";
        SimpleDateFormat time;
        if (dateDate != null) {
            switch (type) {
                case 1:
                    time = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    strsub = time.format(dateDate);
                    break;
                case 2:
                    time = new SimpleDateFormat("HH:mm");
                    strsub = time.format(dateDate);
                    break;
                case 3:
                    time = new SimpleDateFormat("yyyy.MM.dd");
                    strsub = time.format(dateDate);
                    break;
                case 4:
                    time = new SimpleDateFormat("yyyy-MM-dd");
                    strsub = time.format(dateDate);
                    break;
                case 5:
                    time = new SimpleDateFormat("yyyy.MM.dd HH:mm");
                    strsub = time.format(dateDate);
                    break;
                case 6:
                    time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    strsub = time.format(dateDate);
                    break;
                case 7:
                    time = new SimpleDateFormat("yyyy年MM月dd日");
                    strsub = time.format(dateDate);
                    break;
                case 8:
                    time = new SimpleDateFormat("MM-dd");
                    strsub = time.format(dateDate);
                    break;
                case 9:
                    time = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                    strsub = time.format(dateDate);
                    break;
                case 10:
                    time = new SimpleDateFormat("yyyy/MM/dd");
                    strsub = time.format(dateDate);
                    break;
                case 11:
                    time = new SimpleDateFormat("yyyy");
                    strsub = time.format(dateDate);
                    break;
                case 12:
                    time = new SimpleDateFormat("MM月dd日");
                    strsub = time.format(dateDate);
                    break;
                case 13:
                    time = new SimpleDateFormat("yyyyMMdd");
                    strsub = time.format(dateDate);
                    break;
                case 14:
                    time = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                    strsub = time.format(dateDate);
                    break;
                default:
                    break;
            }
        } else {
            strsub = "";
        }
        return strsub;
    }
}
