/*
 * Alarm settings screen for one stock: a header with price, change and change percent, and four
 * thresholds (price above, price below, rise percent, fall percent), each with an on/off box,
 * saved as one A_AlarmSet object. The header comes from intent extras when "statu" is given;
 * otherwise it comes from a quote request whose answer arrives as a sticky AlarmEvent tagged
 * "Alarm". Each onResume runs FindAlarmTask, which loads the existing alarm for this stock code
 * and push client id or prepares a new one. The save button validates the fields against the
 * header price and then saves alarmSet.
 */
package com.welritor.ysj.activity.optional;

import LIGHTINGPHP.Lightingphp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.SaveCallback;
import com.igexin.sdk.PushManager;
import com.welritor.ysj.R;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.entity.event.AlarmEvent;
import com.welritor.ysj.base.interfaces.ActivityJumpEvent;
import com.welritor.ysj.base.interfaces.StockInterface;
import com.welritor.ysj.base.model.AVserviceAlarmSet;
import com.welritor.ysj.databinding.ActivityAlarmSettingBinding;
import com.welritor.ysj.widget.DialogPopupVibration;
import com.welritor.ysj.widget.NoticeDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:预警设置
 */
public class AlarmSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    private ActivityAlarmSettingBinding binding;
    /**
     * -1 means the caller passed no "statu" extra, so the header must be fetched by quote.
     */
    private int dataStatu = -1;
    /**
     * Set when the lookup found no record; the save then also writes stockCode and cid into the
     * new object.
     */
    private boolean isNewStock = false;
    /**
     * Static, so it is shared by every instance of this activity and holds the latest lookup
     * result.
     */
    private static List<AVObject> datas = new ArrayList<>();
    private String StockCode, Cid, stockName, stockNew, stockZD, stockZDF;
    /**
     * Starts as an unsaved object and is replaced by the found record in initData; the box
     * listener writes into whichever object it holds at that moment.
     */
    private AVObject alarmSet = new AVObject("A_AlarmSet");
    /**
     * Holds only this stock's code, as the quote request takes a list.
     */
    private ArrayList<String> stockCodeList = new ArrayList<>();
    /**
     * Stays true until initNet reads a record whose pushFlag is false.
     */
    private boolean canPushMsg = true;
    /**
     * A false value skips the lookup on the next onResume only, so values typed before jumping to
     * the push settings survive the return; onResume sets it back to true.
     */
    private boolean toRefresh = true;
    /**
     * Current price read from the header at save time; the price thresholds are compared with it.
     */
    private float theLine = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_setting);
        // DataBindingUtil inflates and sets the layout and returns the generated binding that
        // every other method uses.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm_setting);

        Intent intent = getIntent();
        StockCode = intent.getStringExtra("stockCode");
        // Push client id from the push SDK; together with the stock code it identifies the alarm
        // record.
        Cid = PushManager.getInstance().getClientid(this);
        stockName = intent.getStringExtra("stock_name");
        dataStatu = intent.getIntExtra("statu", -1);
        stockCodeList.add(StockCode);
        // With "statu", the caller supplies ready-made header strings; without it, the activity
        // subscribes first and then asks for a quote, which AlarmCallback receives.
        if (dataStatu != -1) {
            stockNew = intent.getStringExtra("stock_new");
            stockZD = intent.getStringExtra("stock_zd");
            stockZDF = intent.getStringExtra("stock_zdf");
            initTitleData();
        } else {
            EventBus.getDefault().register(this);
            StockInterface.getQuoteStkData(stockCodeList, "", true, "Alarm");
        }
        binding.alarmName.setText(stockName);
        initView();
    }

    /**
     * Push on or off as SettingAlarmActivity keeps it in this install's A_DxtGTClient record; a
     * missing record or flag counts as on.
     */
    private void initNet() {
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtGTClient");
        query.whereEqualTo("cid", Cid);
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                // On error or when there is no record, canPushMsg keeps its previous value.
                if (e == null && list != null && list.size() > 0) {
                    canPushMsg = !Boolean.FALSE.equals(list.get(0).get("pushFlag"));
                }
            }
        });
    }

    /**
     * Shows the header strings and colours all three by the sign of stockZD: "+0.35" gives red and
     * "-0.12" gives green. Null or empty leaves the colours unchanged, and any other text must
     * parse as a float.
     */
    private void initTitleData() {
        binding.alarmNew.setText(stockNew);
        binding.alarmZd.setText(stockZD);
        binding.alarmZdf.setText(stockZDF);
        int backGreen = ContextCompat.getColor(this, R.color.color_green);
        int backRed = ContextCompat.getColor(this, R.color.color_red);
        if (stockZD == null || stockZD.equalsIgnoreCase("")) {

        } else {
            if (Float.parseFloat(stockZD) >= 0) {
                binding.alarmNew.setTextColor(backRed);
                binding.alarmZd.setTextColor(backRed);
                binding.alarmZdf.setTextColor(backRed);
            } else {
                binding.alarmNew.setTextColor(backGreen);
                binding.alarmZd.setTextColor(backGreen);
                binding.alarmZdf.setTextColor(backGreen);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        if (view.getId() == binding.priceMoreBox.getId()) {
            alarmSet.put("priceMoreOnFlag", isChecked);
        } else if (view.getId() == binding.priceLessBox.getId()) {
            alarmSet.put("priceLessOnFlag", isChecked);
        } else if (view.getId() == binding.percentMoreBox.getId()) {
            alarmSet.put("percentMoreOnFlag", isChecked);
        } else if (view.getId() == binding.percentLessBox.getId()) {
            alarmSet.put("percentLessOnFlag", isChecked);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Looks the alarm up again on each resume except the one after the push-settings jump.
        // initNet runs every time so that a push flag changed there is picked up.
        if (toRefresh) {
            FindAlarmTask findAlarmTask = new FindAlarmTask();
            findAlarmTask.execute();
        }
        initNet();
        toRefresh = true;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        binding.priceMoreBox.setOnCheckedChangeListener(this);
        binding.priceLessBox.setOnCheckedChangeListener(this);
        binding.percentMoreBox.setOnCheckedChangeListener(this);
        binding.percentLessBox.setOnCheckedChangeListener(this);
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // All four fields share editTextChange, which tidies leading zeros and dots.
        binding.priceMoreEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editTextChange(binding.priceMoreEdit, s);
            }
        });
        binding.priceLessEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editTextChange(binding.priceLessEdit, s);
            }
        });
        binding.percentMoreEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editTextChange(binding.percentMoreEdit, s);
            }
        });
        binding.percentLessEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editTextChange(binding.percentLessEdit, s);
            }
        });
        // The save checks run in order: push off leads to the push settings; an empty header price
        // does nothing; no logged-in user leads to login; only then are the fields validated.
        binding.titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canPushMsg) {
                    toRefresh = false;
                    Intent intent = new Intent();
                    EventBus.getDefault().postSticky(new ActivityJumpEvent(intent,
                            "com.welritor.ysj.activity.myself.SettingAlarmActivity",
                            AlarmSettingActivity.this));
                } else if (!binding.alarmNew.getText().toString().equalsIgnoreCase("")) {
                    if (AVUser.getCurrentUser() == null) {
                        // toRefresh stays true here, so returning from login reloads the alarm.
                        toRefresh = true;
                        Intent intent = new Intent();
                        EventBus.getDefault().postSticky(new ActivityJumpEvent(intent,
                                "com.welritor.ysj.activity.myself.LoginActivity",
                                AlarmSettingActivity.this));
                    } else {
                        try {
                            // A price of 0 stops the save. If parsing fails, theLine keeps its
                            // earlier value and validation continues.
                            theLine = Float.parseFloat(binding.alarmNew.getText().toString());
                            if (theLine == 0) {
                                return;
                            }
                        } catch (Exception e) {
                        }
                        if (isNewStock) {
                            alarmSet.put("stockCode", StockCode);
                            alarmSet.put("cid", Cid);
                        }
                        double priceMoreEdit = 0;//上涨
                        double priceLessEdit = 0;//下跌
                        double percentMoreEdit = 0;//涨幅
                        double percentLessEdit = 0;//跌幅
                        // An empty field or a lone "." counts as 0. The value is put into alarmSet
                        // before the check, so it stays there even if the check rejects it.
                        if (!binding.priceMoreEdit.getText().toString().equalsIgnoreCase("") && !binding.priceMoreEdit.getText()
                                .toString().equalsIgnoreCase(".")) {
                            priceMoreEdit = Double.parseDouble(binding.priceMoreEdit.getText().toString());
                        }
                        alarmSet.put("priceMore", priceMoreEdit);
                        // With the box on, the threshold must be above the current price: at price
                        // 10.5, entering 10 or 10.5 is rejected.
                        if (alarmSet.getBoolean("priceMoreOnFlag") && theLine >= priceMoreEdit) {
                            new DialogPopupVibration(AlarmSettingActivity.this, "价格需要高于" + theLine + "，才能创建成功", Toast.LENGTH_SHORT)
                                    .showPopupWindow();
                        } else {
                            if (!binding.priceLessEdit.getText().toString().equalsIgnoreCase("") && !binding.priceLessEdit.getText()
                                    .toString().equalsIgnoreCase(".")) {
                                priceLessEdit = Double.parseDouble(binding.priceLessEdit.getText().toString());
                            }
                            alarmSet.put("priceLess", priceLessEdit);
                            // With the box on, the threshold must be below the current price: at
                            // price 10.5, entering 11 is rejected.
                            if (alarmSet.getBoolean("priceLessOnFlag") && theLine <= priceLessEdit) {
                                new DialogPopupVibration(AlarmSettingActivity.this, "价格需要低于" + theLine + "，才能创建成功", Toast.LENGTH_SHORT)
                                        .showPopupWindow();
                            } else {
                                if (!binding.percentMoreEdit.getText().toString().equalsIgnoreCase("") && !binding.percentMoreEdit
                                        .getText().toString().equalsIgnoreCase(".")) {
                                    percentMoreEdit = Double.parseDouble(binding.percentMoreEdit.getText().toString());
                                }
                                if (!binding.percentLessEdit.getText().toString().equalsIgnoreCase("") && !binding.percentLessEdit
                                        .getText().toString().equalsIgnoreCase(".")) {
                                    percentLessEdit = Double.parseDouble(binding.percentLessEdit.getText().toString());
                                }
                                alarmSet.put("percentMore", percentMoreEdit);
                                alarmSet.put("percentLess", percentLessEdit);
                                // The 10 cap is checked only when the rise-percent box is on, and
                                // then it applies to both percentages: 10.5 in either field
                                // rejects the save.
                                if (alarmSet.getBoolean("percentMoreOnFlag") && (percentMoreEdit > 10 || percentLessEdit > 10)) {
                                    //判断百分比数值如果大于10%，提交保存不成功
                                    new DialogPopupVibration(AlarmSettingActivity.this, "涨跌幅最高为10%", Toast.LENGTH_SHORT)
                                            .showPopupWindow();
                                } else {
                                    // All four values at zero refuse the save whatever the flags
                                    // say.
                                    if (percentMoreEdit == 0 && percentLessEdit == 0 && priceLessEdit == 0 && priceMoreEdit == 0) {
                                        //判断各数值未填写
                                        new DialogPopupVibration(AlarmSettingActivity.this, "提交失败！未完成预警设置", Toast.LENGTH_SHORT)
                                                .showPopupWindow();
                                    } else {
                                        // saveInBackground creates a new record or updates the one
                                        // loaded by FindAlarmTask, depending on which object
                                        // alarmSet holds.
                                        alarmSet.put("userObjectId", AVUser.getCurrentUser().getObjectId());
                                        alarmSet.put("cid", Cid);
                                        alarmSet.saveInBackground(new SaveCallback() {
                                            @Override
                                            public void done(AVException e) {
                                                // A dialog is shown on success and on failure alike,
                                                // and confirming it closes the screen in both cases.
                                                String msg = "预警设置失败";
                                                if (e == null) {
                                                    msg = "预警设置成功";
                                                }
                                                NoticeDialog noticeDialog = new NoticeDialog(AlarmSettingActivity.this);
                                                noticeDialog.show(msg, new NoticeDialog.OnConfirmListener() {
                                                    @Override
                                                    public void onSure() {
                                                        finish();
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /****
     * 有预警时用已有数据填充界面
     */

    private void initData() {
        // Only the first record found is used. The setText calls pass through editTextChange, and
        // the setChecked calls pass through onCheckedChanged.
        alarmSet = datas.get(0);
        binding.priceMoreEdit.setText("" + alarmSet.getNumber("priceMore"));
        binding.priceLessEdit.setText("" + alarmSet.getNumber("priceLess"));
        binding.percentMoreEdit.setText("" + alarmSet.getNumber("percentMore"));
        binding.percentLessEdit.setText("" + alarmSet.getNumber("percentLess"));
        binding.priceMoreBox.setChecked(alarmSet.getBoolean("priceMoreOnFlag"));
        binding.priceLessBox.setChecked(alarmSet.getBoolean("priceLessOnFlag"));
        binding.percentMoreBox.setChecked(alarmSet.getBoolean("percentMoreOnFlag"));
        binding.percentLessBox.setChecked(alarmSet.getBoolean("percentLessOnFlag"));
    }

    /**
     * Looks up the existing alarm off the main thread. A failed query leaves datas empty.
     */
    private class FindAlarmTask extends AsyncTask<String, Integer, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Called with the stock code and the push client id; any exception turns into an
                // empty result, so the screen treats the alarm as new.
                datas = AVserviceAlarmSet.findFocus(StockCode, Cid);
            } catch (Exception e) {
                datas = new ArrayList<>();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            Log.e("TAG", "datas.size=" + datas.size());
            try {
                // No record found: the alarm is treated as new, with each flag taken from its box
                // and every value 0.0.
                if (datas.size() != 0) {
                    initData();
                } else {
                    isNewStock = true;
                    alarmSet.put("priceMoreOnFlag", binding.priceMoreBox.isChecked());
                    alarmSet.put("priceLessOnFlag", binding.priceLessBox.isChecked());
                    alarmSet.put("percentMoreOnFlag", binding.percentMoreBox.isChecked());
                    alarmSet.put("percentLessOnFlag", binding.percentLessBox.isChecked());
                    alarmSet.put("priceMore", 0.0);
                    alarmSet.put("priceLess", 0.0);
                    alarmSet.put("percentMore", 0.0);
                    alarmSet.put("percentLess", 0.0);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * A sticky event posted before registration is still delivered; it runs on the main thread
     * because it updates views.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void AlarmCallback(AlarmEvent alarmEvent) {
        // Only events tagged "Alarm", the tag used in the quote request, are handled; the first
        // entry is this stock.
        if (alarmEvent.getTag().equals("Alarm")) {
            // Raw values are scaled before formatting: a price of 123456 gives "12.35", a change
            // of -2500 gives "-0.25", and a change percent of 123 gives "1.23%".
            stockNew = String.format("%.02f", ((Lightingphp.StkData) alarmEvent.getStkData().get(0)).getZuiXinJia() / 10000f);
            stockZD = String.format("%+.02f", ((Lightingphp.StkData) alarmEvent.getStkData().get(0)).getZhangDie() / 10000f);
            stockZDF = String.format("%.02f%%", ((Lightingphp.StkData) alarmEvent.getStkData().get(0)).getZhangFu() / 100f);
            initTitleData();
        }
    }

    private boolean isChanged = false;

    /**
     * The setText call fires this field's watcher again; isChanged blocks that nested call, which
     * would otherwise recurse without end.
     */
    private void editTextChange(EditText edit, Editable s) {
        if (!isChanged) {
            String str = s.toString();
            isChanged = true;
            //开头为0时整理
            String cuttedStr = str;
            // Text of one character is left alone, so a lone "." stays. "05" becomes "5", "0.5"
            // stays as it is, and ".5" becomes "0.5". Only one leading zero is dropped per edit,
            // so "007" becomes "07".
            if (cuttedStr.length() >= 2) {
                char c1 = cuttedStr.charAt(0);
                char c2 = cuttedStr.charAt(1);
                if (c1 == '0') {
                    if (c2 != '.') {
                        cuttedStr = str.substring(1, cuttedStr.length());
                    }
                } else if (c1 == '.') {
                    cuttedStr = "0" + cuttedStr;
                }
            }
            if (cuttedStr.length() > 4) {
            }
            for (int i = 0; i < str.length(); i++) {

            }
            // The text is reset even when it is unchanged, and the cursor is moved to the end.
            edit.setText(cuttedStr);
            edit.setSelection(edit.length());
            isChanged = false;
        }
    }
}
