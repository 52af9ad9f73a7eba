/*
 * Keeps one selection state, a SelectedDays pair, and draws every month from it. Each MonthView
 * turns a tap into a CalendarDay and calls onDayClick. onDayClick updates first and last, tells
 * the DatePickerController, and calls notifyDataSetChanged so every bound month redraws its ends
 * and shading. When the DataModel supplies a selection object, that same object is used and
 * changed by taps. daysBetween builds the inclusive day list whose size is checked against
 * leastDaysNum and mostDaysNum.
 */
package com.welritor.ysj.utils.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.base.utils.DimensionUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The months of a DayPickerView, each drawn as a title, the weekdays and its days. The first tap
 * picks a day; the next one ends the range if its length (ends included) is within the
 * DataModel's bounds, else the controller hears why not. A tap after a complete range starts anew.
 */
public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.MonthHolder> {

    /** A day; month counts from 0, as in Calendar. */
    public static class CalendarDay {
        final int year;
        final int month;
        final int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        /** The start of the day, a new Date at each call. */
        public Date getDate() {
            return new GregorianCalendar(year, month, day).getTime();
        }

        /**
         * Packs a day into a number that sorts like the day itself, since month < 100 and day <
         * 100. For example, month 11 day 31 of year Y gives Y*10000 + 1131, which is below
         * (Y+1)*10000 + 1 for the next day.
         */
        long key() {
            return year * 10000L + month * 100 + day;
        }
    }

    public static class SelectedDays<K> {
        private K first;
        private K last;

        public K getFirst() {
            return first;
        }

        public void setFirst(K first) {
            this.first = first;
        }

        public K getLast() {
            return last;
        }

        public void setLast(K last) {
            this.last = last;
        }
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        MonthHolder(View itemView) {
            super(itemView);
        }
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int RED = Color.parseColor("#E83A3A");

    private final Context context;
    private final DayPickerView.DataModel dataModel;
    private final DatePickerController controller;
    private final SelectedDays<CalendarDay> selectedDays;

    SimpleMonthAdapter(Context context, DayPickerView.DataModel dataModel, DatePickerController controller) {
        this.context = context;
        this.dataModel = dataModel;
        this.controller = controller;
        // Uses the DataModel's own object when given, so its first and last are drawn at start and
        // then overwritten by taps; otherwise the selection starts empty.
        selectedDays = dataModel.selectedDays != null ? dataModel.selectedDays : new SelectedDays<CalendarDay>();
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MonthHolder(new MonthView(context));
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        // Months past December roll into later years. For example, monthStart 10 plus position 3
        // gives 13, which is month 1 of yearStart + 1.
        int month = dataModel.monthStart + position;
        ((MonthView) holder.itemView).setMonth(dataModel.yearStart + month / 12, month % 12);
    }

    @Override
    public int getItemCount() {
        return dataModel.monthCount;
    }

    void clearSelectedDays() {
        selectedDays.setFirst(null);
        selectedDays.setLast(null);
        // Redraws every bound month, since any of them may still show the old ends.
        notifyDataSetChanged();
    }

    private void onDayClick(CalendarDay day) {
        CalendarDay first = selectedDays.getFirst();
        // A first day with no last means this tap tries to close the range. Otherwise, when
        // nothing is picked or a range is complete, the tap starts a new one.
        if (first != null && selectedDays.getLast() == null) {
            List<CalendarDay> days = daysBetween(first, day);
            // The size counts both ends: a second tap on the same day gives 1, and on the next day
            // 2. On refusal neither end changes, so the next tap again tries to close from the
            // same first day.
            if (days.size() < dataModel.leastDaysNum) {
                controller.alertSelectedFail(DatePickerController.FailEven.NUMBER_BEYOND_MIN);
            } else if (days.size() > dataModel.mostDaysNum) {
                controller.alertSelectedFail(DatePickerController.FailEven.NUMBER_BEYOND_MAX);
            } else {
                // last may be earlier than first; drawing and daysBetween order the two by key.
                selectedDays.setLast(day);
                controller.onDateRangeSelected(days);
            }
        } else {
            selectedDays.setFirst(day);
            // Clearing last makes the next tap the closing one.
            selectedDays.setLast(null);
            controller.onDayOfMonthSelected(day);
        }
        // Runs on every branch, so even a refused tap triggers a redraw.
        notifyDataSetChanged();
    }

    /** Every day from the earlier of a and b to the later, both included. */
    private static List<CalendarDay> daysBetween(CalendarDay a, CalendarDay b) {
        // The swap lets a range be picked in either order.
        if (a.key() > b.key()) {
            CalendarDay t = a;
            a = b;
            b = t;
        }
        List<CalendarDay> days = new ArrayList<>();
        // Stepping with Calendar.add handles month and year ends; for example, day 31 of month 11
        // steps to day 1 of month 0 of the next year.
        Calendar c = new GregorianCalendar(a.year, a.month, a.day);
        // The loop stops once the new day's key passes b's, so a equal to b yields one day.
        for (CalendarDay d = a; d.key() <= b.key(); ) {
            days.add(d);
            c.add(Calendar.DATE, 1);
            d = new CalendarDay(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        }
        return days;
    }

    private class MonthView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int titleHeight;
        private final int rowHeight;
        private int year;
        private int month;
        /** Column of the 1st, 0 for Sunday. */
        private int offset;
        private int days;

        MonthView(Context context) {
            super(context);
            titleHeight = DimensionUtil.dip2px(context, 36);
            rowHeight = DimensionUtil.dip2px(context, 48);
            paint.setTextAlign(Paint.Align.CENTER);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void setMonth(int year, int month) {
            this.year = year;
            this.month = month;
            Calendar c = new GregorianCalendar(year, month, 1);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, hence the minus 1.
            offset = c.get(Calendar.DAY_OF_WEEK) - 1;
            // Gives 28 to 31, depending on the month and on leap years.
            days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            // The row count, and with it the height, depends on offset and days, so a new layout
            // pass is needed as well as a redraw.
            requestLayout();
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The height is two title bands plus one row per week used; (offset + days + 6) / 7
            // rounds up. For example, offset 5 with 31 days gives 42 / 7 = 6 rows.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    titleHeight * 2 + (offset + days + 6) / 7 * rowHeight);
        }

        private void text(Canvas canvas, String text, float x, float y, int sizeDp, int color) {
            paint.setTextSize(DimensionUtil.dip2px(getContext(), sizeDp));
            paint.setColor(color);
            // ascent is negative, so subtracting the mean of descent and ascent centres the text
            // vertically on y.
            canvas.drawText(text, x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The first band holds the month title and the second the weekday names, each centred
            // in one of seven equal columns.
            float cell = getWidth() / 7f;
            text(canvas, year + "年" + (month + 1) + "月", getWidth() / 2f, titleHeight / 2f, 16, Color.DKGRAY);
            for (int i = 0; i < 7; i++) {
                text(canvas, WEEK[i], cell * (i + 0.5f), titleHeight * 1.5f, 13, Color.GRAY);
            }
            CalendarDay first = selectedDays.getFirst();
            CalendarDay last = selectedDays.getLast();
            for (int d = 1; d <= days; d++) {
                // index counts cells from the month's top-left; for example, day 1 with offset 3
                // is cell 3, in row 0 and column 3.
                int index = offset + d - 1;
                float cx = cell * (index % 7 + 0.5f);
                float top = titleHeight * 2 + index / 7 * rowHeight;
                long key = new CalendarDay(year, month, d).key();
                // Keys are compared rather than objects, so a stored day matches the freshly built
                // one for the same date.
                boolean end = first != null && key == first.key() || last != null && key == last.key();
                int color = Color.DKGRAY;
                if (end) {
                    paint.setColor(RED);
                    canvas.drawCircle(cx, top + rowHeight / 2f, Math.min(cell, rowHeight) / 2 - 2, paint);
                    color = Color.WHITE;
                } else if (first != null && last != null
                        && key > Math.min(first.key(), last.key()) && key < Math.max(first.key(), last.key())) {
                    // Only days strictly between the two ends, in either order, get the pale band.
                    // The ends themselves get a red circle and white text instead.
                    paint.setColor(Color.parseColor("#FBDADA"));
                    canvas.drawRect(cx - cell / 2, top + 2, cx + cell / 2, top + rowHeight - 2, paint);
                }
                text(canvas, String.valueOf(d), cx, top + rowHeight * 0.4f, 15, color);
                // The tag uses the same colour as the day number, so it turns white on the ends.
                if (!TextUtils.isEmpty(dataModel.defTag)) {
                    text(canvas, dataModel.defTag, cx, top + rowHeight * 0.75f, 10, color);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only a finger lift below the two title bands counts; taps on the title or the
            // weekday row do nothing.
            if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getY() >= titleHeight * 2) {
                int column = (int) (event.getX() / (getWidth() / 7f));
                int row = (int) ((event.getY() - titleHeight * 2) / rowHeight);
                // Inverts the drawing layout: row 1, column 2 with offset 3 gives 7 + 2 - 3 + 1 =
                // day 7, which was drawn at index 9.
                int d = row * 7 + column - offset + 1;
                // Blank cells before the 1st or after the last day give a day number out of range
                // and are ignored.
                if (d >= 1 && d <= days) {
                    onDayClick(new CalendarDay(year, month, d));
                }
            }
            // Claiming every event, including ACTION_DOWN, is what makes ACTION_UP reach this
            // view.
            return true;
        }
    }
}
