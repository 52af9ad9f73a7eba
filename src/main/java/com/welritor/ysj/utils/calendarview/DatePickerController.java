/*
 * Callback from SimpleMonthAdapter to the screen that hosts a DayPickerView. Each tap on a day
 * produces exactly one of these three calls.
 */
package com.welritor.ysj.utils.calendarview;

import java.util.List;

/**
 * What a DayPickerView reports: a first day tapped, a range completed by a second tap (every day
 * from one to the other), or a range refused for its length.
 */
public interface DatePickerController {

    enum FailEven {
        /** Fewer days than DataModel.leastDaysNum. */
        NUMBER_BEYOND_MIN,
        /** More days than DataModel.mostDaysNum. */
        NUMBER_BEYOND_MAX
    }

    void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day);

    /**
     * The list runs in date order with both ends included, whichever end was tapped first.
     */
    void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays);

    void alertSelectedFail(FailEven even);
}
