/*
 * Checks TimeUtil.fromToDate at each step back from now: seconds, minutes, hours, then days, plus
 * a future date and null.
 */
package com.welritor.ysj.base.utils;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

/** The relative times that the news and live lists show. */
public class TimeUtilTest {

    private static Date secondsAgo(long seconds) {
        return new Date(System.currentTimeMillis() - seconds * 1000);
    }

    @Test
    public void fromToDateSteps() {
        assertEquals("刚刚", TimeUtil.fromToDate(secondsAgo(30)));
        // A date ten minutes ahead gives the same text as one 30 seconds ago, not a negative span.
        assertEquals("刚刚", TimeUtil.fromToDate(secondsAgo(-600)));
        assertEquals("5分钟前", TimeUtil.fromToDate(secondsAgo(5 * 60 + 10)));
        assertEquals("3小时前", TimeUtil.fromToDate(secondsAgo(3 * 3600 + 10)));
        Date old = secondsAgo(3 * 86400);
        // Three days back falls through to the full format, so the expectation comes from
        // ConverToString(old, 4) rather than from a literal tied to today's date.
        assertEquals(TimeUtil.ConverToString(old, 4), TimeUtil.fromToDate(old));
        assertEquals("", TimeUtil.fromToDate(null));
    }
}
