/*
 * Lists block-trade records in one adapter and lets the user pick which date's record is shown
 * through a wheel picker. A sticky event, delivered when onCreate registers with EventBus, sets
 * dataList and fills datas with one formatted date per entry in the same order. initView then
 * builds the adapter, shows the first date and loads datas into the wheel. Picking a date writes
 * its index into the static BigBuyAdapter.number and refreshes the adapter, so the selection lives
 * in a field shared by every BigBuyAdapter.
 */
package com.welritor.ysj.activity.optional;

import LIGHTINGF10.F10Data;

import android.annotation.TargetApi;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welritor.ysj.R;
import com.welritor.ysj.adapter.optional.BigBuyAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.entity.event.DstxDzjyChangeEvent;
import com.welritor.ysj.base.utils.StringUtil;
import com.welritor.ysj.databinding.MarketOneDetailBigbuyBinding;
import com.welritor.ysj.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketOneDetailBigBuy extends BaseActivity {

    private MarketOneDetailBigbuyBinding binding;
    private List<String> datas = new ArrayList<>();
    private BigBuyAdapter adapter;
    /**
     * Stays null until the sticky event arrives; datas is rebuilt from it on every delivery.
     */
    private List<F10Data.F10DstxDzjyOutput> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before initView: the stored sticky event is delivered here, and without
        // it datas is empty and initView returns early.
        EventBus.getDefault().register(this);
        setContentView(R.layout.market_one_detail_bigbuy);
        binding = DataBindingUtil.setContentView(this, R.layout.market_one_detail_bigbuy);
        initView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    private void initView() {
        // Without any dates nothing is set up, including the back button and the picker.
        if (datas.size() == 0) {
            return;
        }
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Starts at index 0, matching the first date put into the date text below.
        adapter = new BigBuyAdapter(this, dataList, 0);
        binding.bigbuyList.setAdapter(adapter);

        binding.marketOneDetailBigbuyDateTv.setText(datas.get(0));

        binding.marketOneDetailBigbuyPickerIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.wheelView.getVisibility() == View.VISIBLE) {
                    binding.wheelView.setVisibility(View.GONE);
                } else {
                    binding.wheelView.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.wheelView.setOffset(2);
        binding.wheelView.setItems(datas);
        binding.wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.e("GDSGDRGWRD", "selectedIndex: " + selectedIndex + ", item: " + item);
                // The index is written to a shared static field before the refresh; the date text
                // then reads the same field, so it shows the date of the entry at selectedIndex in
                // dataList.
                BigBuyAdapter.number = selectedIndex;
                adapter.notifyDataSetChanged();
                binding.marketOneDetailBigbuyDateTv.setText(StringUtil.getSimpleDate(dataList.get(BigBuyAdapter.number).getDate()));
            }
        });
    }

    private void setData(int i) {
    }

    /**
     * Sticky subscriber, delivered on the main thread at registration and on later posts; each
     * delivery replaces dataList and rebuilds datas.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onDstxDzjyCallback(DstxDzjyChangeEvent event) {
        dataList = event.getDataList();
        // Cleared so a repeated delivery does not add its dates after the previous ones.
        datas.clear();
        // datas stays index-aligned with dataList, so the wheel's index picks the matching entry.
        for (int i = 0; i < event.getDataList().size(); i++) {
            datas.add(StringUtil.getSimpleDate(((F10Data.F10DstxDzjyOutput) event.getDataList().get(i)).getDate()));
        }
    }

}
