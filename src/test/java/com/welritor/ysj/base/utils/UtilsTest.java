/*
 * Checks how Utils turns prices into text and how it parses timestamps packed as digits; expected
 * times are rendered with SimpleDateFormat in the default time zone.
 */
package com.welritor.ysj.base.utils;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** How the quote lists and detail screens show prices and quote times. */
public class UtilsTest {

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    @Test
    public void zeroPriceShowsDashesInEveryColumn() {
        // 0 / 10000f formats as "0.00", the path a raw zero price takes, and replareZero turns
        // that into dashes.
        String strNew = Utils.replareZero(String.format("%.02f", 0 / 10000f));
        assertEquals("--", strNew);
        // dataShows gives dashes while the price is dashes and otherwise hands back its second
        // argument unchanged, as the -0.15 and 2.50% lines show.
        assertEquals("--", Utils.dataShows(strNew, "+0.00"));
        assertEquals("--", Utils.replareZeroFloat("0.00"));
        assertEquals("--", Utils.replareZero("0"));

        // 123400 / 10000f is 12.34, formatted to two decimals and kept because it is not zero.
        String price = Utils.replareZero(String.format("%.02f", 123400 / 10000f));
        assertEquals("12.34", price);
        assertEquals("-0.15", Utils.dataShows(price, String.format("%+.02f", -1500 / 10000f)));
        assertEquals("2.50%", Utils.dataShows(price, String.format("%.02f%%", 250 / 100f)));
    }

    @Test
    public void quoteTimeStamps() {
        // The digits read as yyyyMMddHHmmssSSS here, yyyyMMddHHmmss for the TD form and HHmmss for
        // the short form, so 90000 is 09:00:00 and 153000 is 15:30:00.
        assertEquals("2024-03-01 09:30:15.250", format("yyyy-MM-dd HH:mm:ss.SSS", Utils.getDateDaySure2(20240301093015250L)));
        assertEquals("2024-03-01 21:05:00", format("yyyy-MM-dd HH:mm:ss", Utils.getDateDaySureTD(20240301210500L)));
        assertEquals("09:00", format("HH:mm", Utils.getDateDaySureTDShort(90000)));
        assertEquals("15:30", format("HH:mm", Utils.getDateDaySureTDShort(153000)));
        // With 2, getDateDays gives only hour and minute from a 14-digit string: 20240301093015
        // becomes 09:30.
        assertEquals("09:30", Utils.getDateDays("20240301093015", 2));
        assertEquals("12:01", Utils.DateToString(new Date(Utils.getDateDaySureTD(20240301120100L)), "HH:mm"));
    }
}
