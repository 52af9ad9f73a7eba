/*
 * Loads this device's push record from the cloud table A_DxtGTClient, matched by its push client
 * id, then shows four on/off flags and an hour window and saves every change at once. onCreate
 * wires the rows and calls getAlarmSet. The query callback fills avObject, or builds a fresh one
 * with defaults, and paints the screen. Taps toggle a flag or pick hours; saveAlarmSet then saves
 * in the background and, on success, copies pushFlag and the hours into local preferences. Every
 * handler except back needs avObject, so nothing changes until the query has answered.
 */
package com.welritor.ysj.activity.myself;

import android.app.TimePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TimePicker;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.SaveCallback;
import com.igexin.sdk.PushManager;
import com.welritor.ysj.R;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.utils.PreferencesUtils;
import com.welritor.ysj.base.utils.ToastUtil;
import com.welritor.ysj.databinding.ActivitySettingAlarmBinding;

import java.util.List;

/**
 * 推送设置: which messages are pushed to this device and between which hours, kept in its
 * A_DxtGTClient record (as GuideActivity first writes it) and mirrored in the preferences.
 */
public class SettingAlarmActivity extends BaseActivity implements View.OnClickListener {
    // 预警, 资讯, 通知, 服务 in the order of switch1 to switch4
    private static final String[] FLAGS = {"pushFlag", "inforFlag", "noticeFlag", "serviceFlag"};
    private ActivitySettingAlarmBinding binding;
    private ImageView[] switches;
    /**
     * The one record every handler edits. It is null until getAlarmSet's callback runs, and it
     * stays null if the query fails.
     */
    private AVObject avObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_alarm);
        setTitleTop(this, binding.layoutTitle.getRoot());
        binding.layoutTitle.titleText.setText("推送设置");
        binding.layoutTitle.titleBack.setOnClickListener(this);
        binding.alarmLinear01.setOnClickListener(this);
        binding.alarmLinear02.setOnClickListener(this);
        binding.alarmLinear03.setOnClickListener(this);
        binding.alarmLinear04.setOnClickListener(this);
        binding.alarmLinear05.setOnClickListener(this);
        // Same order as FLAGS, so showAlarmSet can pair switches[i] with FLAGS[i].
        switches = new ImageView[]{binding.switch1, binding.switch2, binding.switch3, binding.switch4};
        getAlarmSet();
    }

    private void getAlarmSet() {
        // The device's push client id is the value the record is matched on.
        final String cid = PushManager.getInstance().getClientid(this);
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtGTClient");
        query.whereEqualTo("cid", cid);
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                if (e != null) {
                    ToastUtil.showShortToast(SettingAlarmActivity.this, "获取设置失败");
                    return;
                }
                // When several records share the cid, only the first match is used.
                if (list != null && list.size() > 0) {
                    avObject = list.get(0);
                } else {
                    // No record yet: build a local one with push on and the full 0 to 24 window.
                    // It is first saved when the user changes something.
                    avObject = new AVObject("A_DxtGTClient");
                    avObject.put("cid", cid);
                    avObject.put("pushFlag", true);
                    avObject.put("startTime", 0);
                    avObject.put("endTime", 24);
                }
                showAlarmSet();
            }
        });
    }

    /** A flag the record lacks counts as on. */
    private void showAlarmSet() {
        for (int i = 0; i < FLAGS.length; i++) {
            // Only an explicit false draws the off image; true or no value draws the on image.
            switches[i].setImageResource(Boolean.FALSE.equals(avObject.get(FLAGS[i])) ? R.mipmap.btn_checked_false : R.mipmap.btn_checked_true);
        }
        // Hours are whole numbers, so a start of 9 and an end of 17 read 9:00-17:00.
        binding.alarmTime.setText(avObject.getInt("startTime") + ":00-" + avObject.getInt("endTime") + ":00");
    }

    @Override
    public void onClick(View v) {
        // Back is handled before the null check, so the user can leave while the record is still
        // loading.
        if (v.getId() == R.id.title_back) {
            finish();
            return;
        }
        // Nothing to change until the record is loaded.
        if (avObject == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.alarm_linear01:
                toggle(FLAGS[0]);
                break;
            case R.id.alarm_linear02:
                toggle(FLAGS[1]);
                break;
            case R.id.alarm_linear03:
                toggle(FLAGS[2]);
                break;
            case R.id.alarm_linear04:
                toggle(FLAGS[3]);
                break;
            case R.id.alarm_linear05:
                // The start hour, then the end hour; an end of 0:00 means midnight (24).
                new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, final int startTime, int minute) {
                        // The end picker opens only after a start hour is chosen. It starts at the
                        // stored end, and % 24 turns a stored 24 into 0 because the picker's hours
                        // run 0 to 23.
                        new TimePickerDialog(SettingAlarmActivity.this, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int endTime, int minute) {
                                endTime = endTime == 0 ? 24 : endTime;
                                // Minutes are ignored. Example: start 22 with end 0 becomes end 24
                                // and is accepted; start 9 with end 8 gets a toast and saves
                                // nothing.
                                if (endTime <= startTime) {
                                    ToastUtil.showShortToast(SettingAlarmActivity.this, "结束时间需晚于开始时间");
                                    return;
                                }
                                // The hours are written into avObject before saving. If the save
                                // fails, they stay there and showAlarmSet still displays them.
                                avObject.put("startTime", startTime);
                                avObject.put("endTime", endTime);
                                saveAlarmSet();
                            }
                        }, avObject.getInt("endTime") % 24, 0, true).show();
                    }
                }, avObject.getInt("startTime"), 0, true).show();
                break;
        }
    }

    private void toggle(String flag) {
        // Flips the flag: an explicit false becomes true, and anything else (true or no value)
        // becomes false. This matches how showAlarmSet reads the flag.
        avObject.put(flag, Boolean.FALSE.equals(avObject.get(flag)));
        saveAlarmSet();
    }

    private void saveAlarmSet() {
        avObject.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                if (e == null) {
                    // Local copies are written only after a successful save. setAlarmSwitch uses
                    // the same rule as the switches: only an explicit false means off.
                    PreferencesUtils.putBoolean(SettingAlarmActivity.this, "setAlarmSwitch", !Boolean.FALSE.equals(avObject.get("pushFlag")));
                    PreferencesUtils.putInt(SettingAlarmActivity.this, "startTime", avObject.getInt("startTime"));
                    PreferencesUtils.putInt(SettingAlarmActivity.this, "endTime", avObject.getInt("endTime"));
                } else {
                    ToastUtil.showShortToast(SettingAlarmActivity.this, "设置失败");
                }
                // Runs on both outcomes, so the screen always reflects avObject's current values.
                showAlarmSet();
            }
        });
    }
}
