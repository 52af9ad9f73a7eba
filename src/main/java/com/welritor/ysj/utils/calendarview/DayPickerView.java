/*
 * A RecyclerView laid out by a vertical LinearLayoutManager. setParameter builds a
 * SimpleMonthAdapter from the DataModel and controller, and that adapter holds the selection. So
 * setParameter must run before clearSelectedDays.
 */
package com.welritor.ysj.utils.calendarview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A scrolling list of months, one under the other, where a date range is picked by tapping its
 * first and last days. It opens on the last month.
 */
public class DayPickerView extends RecyclerView {

    public static class DataModel {
        /** First month shown: monthStart counts from January of yearStart, and may pass 11. */
        public int yearStart;
        /**
         * The adapter adds the position to monthStart and splits the sum into year and month. For
         * example, monthStart 14 with position 0 gives month 2 (March) of yearStart + 1.
         */
        public int monthStart;
        public int monthCount;
        /** Text under each day. */
        public String defTag;
        /** Fewest and most days a range may have, ends included. */
        public int leastDaysNum;
        public int mostDaysNum;
        /** The range shown as picked at the start; may be null. */
        public SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays;
    }

    private SimpleMonthAdapter adapter;

    public DayPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setParameter(DataModel dataModel, DatePickerController controller) {
        adapter = new SimpleMonthAdapter(getContext(), dataModel, controller);
        setAdapter(adapter);
        // The last index is monthCount - 1, so the newest month is shown first and earlier months
        // lie above it.
        scrollToPosition(dataModel.monthCount - 1);
    }

    public void clearSelectedDays() {
        adapter.clearSelectedDays();
    }
}
