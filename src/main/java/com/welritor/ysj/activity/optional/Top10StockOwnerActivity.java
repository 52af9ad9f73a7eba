/*
 * Shows the top ten circulating holders for one report date chosen on a wheel. The holder data
 * arrives as a sticky event, delivered on the main thread once the activity registers at the end
 * of onCreate, so the binding, adapter and wheel listener must already exist. The event fills the
 * parallel lists dataList (holders per date) and datas (formatted dates), sets the wheel items and
 * shows index 0. Picking a wheel item calls setData with its index, which reads both lists at that
 * index.
 */
package com.welritor.ysj.activity.optional;

import LIGHTINGF10.F10Data;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.welritor.ysj.R;
import com.welritor.ysj.adapter.optional.Top10StockOwnerAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.entity.f10event.GdjcSdltgdChangeEvent;
import com.welritor.ysj.base.utils.StringUtil;
import com.welritor.ysj.databinding.MarketOneDetailTop10StockOwnerBinding;
import com.welritor.ysj.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 十大流通股东, opened from the holders card of the stock's F10 survey: the holders at a date picked
 * on the wheel, newest first. Its data is the sticky GdjcSdltgdChangeEvent the survey asked for.
 */
public class Top10StockOwnerActivity extends BaseActivity {

    private MarketOneDetailTop10StockOwnerBinding binding;
    private Top10StockOwnerAdapter adapter;
    /**
     * Holds one holder output per report date; datas holds the formatted date at the same index,
     * so the two lists must stay the same length.
     */
    private List<F10Data.F10GdjcSdltgdOutput> dataList = new ArrayList<>();
    private List<String> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.market_one_detail_top10_stock_owner);
        adapter = new Top10StockOwnerAdapter(this);
        binding.marketOneDetailRankList1.setAdapter(adapter);
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.marketOneDetailRankPickerIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the choiceTime panel between shown and gone.
                binding.choiceTime.setVisibility(binding.choiceTime.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        binding.wheelView.setOffset(2);
        binding.wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                setData(selectedIndex);
            }
        });
        // Registered last because a sticky event is delivered right away on registering, and its
        // handler uses the binding, adapter and wheel set up above.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A stock without holder data has no date: the list stays empty.
     */
    private void setData(int i) {
        // Guards against indexes past the end, which also covers an empty list: with index 0 and
        // no data, nothing is set.
        if (dataList.size() > i) {
            binding.marketOneDetailTop10StockOwnerDateTv.setText(datas.get(i));
            adapter.dataList = dataList.get(i).getDataList();
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onGdjcSdltgdCallback(GdjcSdltgdChangeEvent event) {
        // Keeps the event's list itself; datas is rebuilt from it so that index i of both lists
        // refers to the same report date.
        dataList = event.getDataList();
        datas.clear();
        for (F10Data.F10GdjcSdltgdOutput data : dataList) {
            datas.add(StringUtil.getSimpleDate(data.getDate()));
        }
        binding.wheelView.setItems(datas);
        setData(0);
    }
}
