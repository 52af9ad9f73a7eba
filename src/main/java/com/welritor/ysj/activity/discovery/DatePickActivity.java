/*
 * Lets the user pick a single day or a day range on a calendar view and returns the choice through
 * EventBus. The intent supplies a "type" string and optional "startTime" and "endTime" dates,
 * which preselect the range. The calendar callbacks update the startTime and endTime fields as the
 * user taps. The clear button resets the fields and the calendar. Only the save button copies the
 * fields and the type into one DatePickEvent, posts it and finishes; back finishes without
 * posting.
 */
package com.welritor.ysj.activity.discovery;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.welritor.ysj.R;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.databinding.ActivityDatePickBinding;
import com.welritor.ysj.event.DatePickEvent;
import com.welritor.ysj.utils.calendarview.DatePickerController;
import com.welritor.ysj.utils.calendarview.DayPickerView;
import com.welritor.ysj.utils.calendarview.SimpleMonthAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DatePickActivity extends BaseActivity {

    private static final String TAG = DatePickActivity.class.getSimpleName();

    private ActivityDatePickBinding binding;
    /**
     * Both dates are null until they arrive in the intent or the user taps a day; after a
     * single-day tap, endTime alone is null.
     */
    private Date startTime,endTime;
    private String type = "";
    /**
     * One instance is created per screen and reused by both save and clear.
     */
    private DatePickEvent datePickEvent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_date_pick);
        setTitleTop(this, binding.layoutTitle);
        initView();
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        startTime = (Date) getIntent().getSerializableExtra("startTime");
        endTime = (Date) getIntent().getSerializableExtra("endTime");
        datePickEvent = new DatePickEvent();

        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.saveDateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickEvent.setStartTime(startTime);
                datePickEvent.setEndTime(endTime);
                // The caller's type string goes back unchanged on the event, so a subscriber can
                // tell which request the result answers.
                datePickEvent.setType(type);
                Log.i(TAG,"datePickEvent: "+startTime+" "+endTime);
                EventBus.getDefault().post(datePickEvent);
                finish();
            }
        });
        binding.clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nulls the fields and the event together but neither posts nor finishes, so
                // listeners see the cleared range only if the user then saves.
                datePickEvent.setStartTime(startTime = null);
                datePickEvent.setEndTime(endTime = null);
                binding.datePickView.clearSelectedDays();
                Log.i(TAG,"datePickEvent: "+startTime+" "+endTime);
            }
        });


        Calendar c = Calendar.getInstance();
        DayPickerView.DataModel dataModel = new DayPickerView.DataModel();
        // The calendar starts two years before the current year.
        dataModel.yearStart = Calendar.getInstance().get(Calendar.YEAR) - 2;
        dataModel.monthStart = 12;
        // Calendar.MONTH is zero-based, so in March (MONTH = 2) this gives 2 + 12 + 1 = 15.
        dataModel.monthCount = c.get(Calendar.MONTH) + 12 + 1;
        dataModel.defTag = "";
        dataModel.leastDaysNum = 2;
        dataModel.mostDaysNum = 730;
        // A range is preselected only when the intent supplied both dates; otherwise the calendar
        // opens with nothing selected.
        if (startTime != null && endTime != null){
            SimpleMonthAdapter.SelectedDays<SimpleMonthAdapter.CalendarDay> selectedDays = new SimpleMonthAdapter.SelectedDays<>();
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(startTime);
            SimpleMonthAdapter.CalendarDay date1 = new SimpleMonthAdapter.CalendarDay(calendar1.get(Calendar.YEAR),calendar1.get(Calendar.MONTH),calendar1.get(Calendar.DATE));
            selectedDays.setFirst(date1);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(endTime);
            SimpleMonthAdapter.CalendarDay date2 = new SimpleMonthAdapter.CalendarDay(calendar2.get(Calendar.YEAR),calendar2.get(Calendar.MONTH),calendar2.get(Calendar.DATE));
            selectedDays.setFirst(date2);
            selectedDays.setFirst(date1);
            // The last day is set only when the two dates differ in year, month or day of month,
            // so a range that starts and ends on the same day shows as one selected day.
            if (calendar1.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR) || calendar1.get(Calendar.MONTH) != calendar2.get(Calendar.MONTH)
                    || calendar1.get(Calendar.DATE) != calendar2.get(Calendar.DATE)){
                selectedDays.setLast(date2);
            }
            dataModel.selectedDays = selectedDays;
        }
        binding.datePickView.setParameter(dataModel, new DatePickerController() {

            @Override
            public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day) {
                // A single tap starts a new selection, so any earlier end is dropped. If the user
                // saves now, the event carries a start with a null end.
                startTime = day.getDate();
                endTime = null;
                Log.i(TAG,"onDayOfMonthSelected: "+startTime);
            }

            @Override
            public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {
                // A null or empty list leaves both fields unchanged.
                if (selectedDays != null && selectedDays.size() > 0) {
                    SimpleMonthAdapter.CalendarDay day1 = selectedDays.get(0);
                    SimpleMonthAdapter.CalendarDay day2 = selectedDays.get(selectedDays.size() - 1);
                    startTime = day1.getDate();
                    endTime = day2.getDate();
                    // Orders the first and last entries by time, so startTime is always the
                    // earlier day whichever order the list gives. For example, entries for the
                    // 10th and the 5th give a start on the 5th and an end on the 10th.
                    if (startTime.getTime() > endTime.getTime()) {
                        startTime = day2.getDate();
                        endTime = day1.getDate();
                    }else {
                        startTime = day1.getDate();
                        endTime = day2.getDate();
                    }
                    // move the end to the last millisecond of its day
                    endTime.setTime(endTime.getTime()+86400000-1);
                    Log.i(TAG,"onDateRangeSelected: "+startTime);
                    Log.i(TAG,"onDateRangeSelected: "+endTime);
                }
            }

            @Override
            public void alertSelectedFail(DatePickerController.FailEven even) {
                Log.i(TAG,"alertSelectedFail: "+even);
            }
        });
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
