/*
 * Shows one stock ranking record chosen by date. A sticky event, delivered when the activity
 * registers with EventBus, fills dataList and the parallel datas list of formatted dates. initView
 * then wires the title buttons, shows the first record through setData(0) and loads the dates into
 * a wheel picker. Choosing a date on the wheel calls setData with that date's position, which
 * splits the record's detail rows into buy and sell lists, totals each side and rebuilds both list
 * adapters. The register call in onCreate must come before initView, or dataList is still null
 * when setData runs and the activity closes.
 */
package com.welritor.ysj.activity.optional;

import LIGHTINGF10.F10Data;

import android.annotation.TargetApi;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welritor.ysj.R;
import com.welritor.ysj.adapter.optional.RankListAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.entity.f10event.CpbdCjhbChangeEvent;
import com.welritor.ysj.base.utils.StringUtil;
import com.welritor.ysj.databinding.MarketOneDetailRankBinding;
import com.welritor.ysj.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LhbActivity extends BaseActivity {

    private MarketOneDetailRankBinding binding;

    private RankListAdapter mrAdapter;
    private RankListAdapter mcAdapter;

    /**
     * Holds rows of the selected record whose mrje exceeds mcje; it is refilled on every setData
     * call, as is mcList.
     */
    private List<F10Data.F10CpbdCjhbDetailData> mrList = new ArrayList<>();
    private List<F10Data.F10CpbdCjhbDetailData> mcList = new ArrayList<>();
    /**
     * Stays null until the sticky event arrives; datas holds one formatted date per entry in the
     * same order, so a wheel position maps to an index here.
     */
    private List<F10Data.F10CpbdCjhbOutput> dataList;
    private List<String> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering first lets EventBus hand over a stored sticky CpbdCjhbChangeEvent before the
        // layout is built and before initView reads dataList.
        EventBus.getDefault().register(this);
        setContentView(R.layout.market_one_detail_rank);

        binding = DataBindingUtil.setContentView(this, R.layout.market_one_detail_rank);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        initView();

    }

    @Override
    protected void onDestroy() {
        // Unregistering before destruction stops later events from reaching this finished
        // activity.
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
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LhbActivity.this, SearchStockActivity.class));
            }
        });

        // Shows the first record as soon as the view is ready, or closes the activity if no data
        // arrived.
        setData(0);

        binding.marketOneDetailRankPickerIv.setOnClickListener(new View.OnClickListener() {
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
                Log.e("TAG", "selectedIndex: " + selectedIndex + ", item: " + item);
                // indexOf maps the chosen date text back to its entry; if two entries format to
                // the same date, the first of them is the one shown.
                setData(datas.indexOf(item));
            }
        });

    }

    private void setData(int i) {
        // With no data there is nothing to show, so the screen closes instead of indexing into an
        // empty list.
        if (dataList == null || dataList.isEmpty()) {
            finish();
        } else {
            double mrje = 0, mcje = 0;
            mrList.clear();
            mcList.clear();

            // Each detail row goes to exactly one side: buy when mrje is larger, otherwise sell,
            // so ties land in the sell list. For example, a row with mrje 3.5 and mcje 1.2 adds
            // 3.5 to the buy total only.
            for (F10Data.F10CpbdCjhbDetailData data : dataList.get(i).getDataList()) {
                if (data.getMrje() > data.getMcje()) {
                    mrList.add(data);
                    mrje += data.getMrje();
                } else {
                    mcList.add(data);
                    mcje += data.getMcje();
                }
            }

            // Totals are scaled by 10000 before formatting, so a buy total of 3.5 is passed as
            // 35000.
            binding.marketOneDetailLhbMlzjTv.setText(StringUtil.getAdjustNumber(mrje * 10000));
            binding.marketOneDetailLhbMczjTv.setText(StringUtil.getAdjustNumber(mcje * 10000));

            binding.marketOneDetailLhbDateTv.setText(StringUtil.getSimpleDate(dataList.get(i).getDate()));
            binding.marketOneDetailLhbZqlxTv.setText(dataList.get(i).getZdlxName());

            int colorRed = ContextCompat.getColor(this, R.color.color_red);
            int colorGreen = ContextCompat.getColor(this, R.color.color_green);

            // New adapters are built on each call over the refilled lists, with buy rows drawn in
            // red and sell rows in green.
            mrAdapter = new RankListAdapter(this, mrList, colorRed);
            mcAdapter = new RankListAdapter(this, mcList, colorGreen);

            binding.marketOneDetailRankList1.setAdapter(mrAdapter);
            binding.marketOneDetailRankList2.setAdapter(mcAdapter);
        }

    }

    /**
     * Sticky with priority 1, so the latest stored event is delivered on registration and later
     * posts replace dataList; datas is rebuilt each time to keep the wheel labels aligned with it.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onCpbdCjhbCallback(CpbdCjhbChangeEvent event) {
        dataList = event.getDataList();

        if (dataList != null) {
            // Cleared first so a later event does not append its dates after the previous set.
            datas.clear();
            for (F10Data.F10CpbdCjhbOutput data : dataList) {
                datas.add(StringUtil.getSimpleDate(data.getDate()));
            }
        }
    }

}
