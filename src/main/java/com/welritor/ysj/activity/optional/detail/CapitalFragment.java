/*
 * Fills the capital tab of a stock's detail. Four sub-layouts are inflated into frames of one root
 * binding, and onResume asks for the capital-service and margin data using the stockCode argument.
 * The replies arrive as non-sticky main-thread events, and each handler fills its own block: flow,
 * power and control from the first capital-service output, margin trading from the newest record,
 * and the two entry rows from their date lists. Registration lasts from view creation to view
 * destruction, so replies that arrive while no view exists are dropped.
 */
package com.welritor.ysj.activity.optional.detail;

import LIGHTINGF10.F10Data;
import LIGHTINGPHP.Lightingphp;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welritor.ysj.activity.optional.LhbActivity;
import com.welritor.ysj.activity.optional.MarketOneDetailBigBuy;
import com.welritor.ysj.base.entity.event.DstxDzjyChangeEvent;
import com.welritor.ysj.base.entity.event.RZRQChangeEvent;
import com.welritor.ysj.base.entity.event.ZBFWChangeEvent;
import com.welritor.ysj.base.entity.f10event.CpbdCjhbChangeEvent;
import com.welritor.ysj.base.interfaces.F10Interface;
import com.welritor.ysj.base.interfaces.StockInterface;
import com.welritor.ysj.base.utils.StringUtil;
import com.welritor.ysj.databinding.FragmentMarketOneDetailCapitalBinding;
import com.welritor.ysj.databinding.FragmentMarketOneDetailCapitalControlBinding;
import com.welritor.ysj.databinding.FragmentMarketOneDetailCapitalFlowBinding;
import com.welritor.ysj.databinding.FragmentMarketOneDetailCapitalPowerBinding;
import com.welritor.ysj.databinding.MarketOneDetailRzrqBinding;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资金: capital flow, long/short power, main-force control and margin trading of the stock, with the
 * entries to its 龙虎榜 and 大宗交易, whose data the detail screen loads.
 */
public class CapitalFragment extends SupportFragment {
    private FragmentMarketOneDetailCapitalBinding binding;
    private FragmentMarketOneDetailCapitalFlowBinding flowBinding;
    private FragmentMarketOneDetailCapitalPowerBinding powerBinding;
    private FragmentMarketOneDetailCapitalControlBinding controlBinding;
    private MarketOneDetailRzrqBinding rzrqBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketOneDetailCapitalBinding.inflate(inflater);
        // Each sub-binding is attached to its frame in the root layout, so the handlers below
        // write straight into views already on screen.
        flowBinding = FragmentMarketOneDetailCapitalFlowBinding.inflate(inflater, binding.capitalFlowFl, true);
        powerBinding = FragmentMarketOneDetailCapitalPowerBinding.inflate(inflater, binding.capitalPowerFl, true);
        controlBinding = FragmentMarketOneDetailCapitalControlBinding.inflate(inflater, binding.capitalControlFl, true);
        rzrqBinding = MarketOneDetailRzrqBinding.inflate(inflater, binding.capitalRzrqFl, true);
        binding.capitalLhbRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), LhbActivity.class));
            }
        });
        binding.capitalBigbuyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MarketOneDetailBigBuy.class));
            }
        });
        // Not sticky: the replies to onResume's requests (and to the detail screen's) are for this stock.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    /**
     * Asked again on every resume, as the detail screen does, so another stock's detail opened
     * meanwhile leaves no data of its own here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Requires the stockCode argument; if no arguments were set, getArguments returns null and
        // this line throws.
        String stockCode = getArguments().getString("stockCode");
        StockInterface.getJsfwZbjsfw(stockCode);
        F10Interface.getDstxRzrq(stockCode);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZbfwCallback(ZBFWChangeEvent event) {
        // An empty reply leaves the previous values in place.
        if (event.getDataList().size() == 0) {
            return;
        }
        // Only the first output is read; the rest of the list is ignored.
        Lightingphp.ZhiBiaoFuWuOutput output = event.getDataList().get(0);
        // Net inflow of the last day, 5 days and 10 days, summed from the newest day back.
        TextView[] views = {flowBinding.capitalFlowDay1Tv, flowBinding.capitalFlowDay5Tv, flowBinding.capitalFlowDay10Tv};
        int[] days = {1, 5, 10};
        List<Double> zjlx = output.getZjlxList();
        for (int i = 0; i < days.length; i++) {
            double sum = 0;
            // Starts days[i] entries from the end, clamped to 0: with 3 entries the 5- and 10-day
            // sums both cover all 3, and with no entries every sum is 0.
            for (int d = Math.max(0, zjlx.size() - days[i]); d < zjlx.size(); d++) {
                sum += zjlx.get(d);
            }
            views[i].setText(StringUtil.getAdjustNumber(sum));
            // The colour is chosen from the same sum that is shown.
            StringUtil.setStockTextColor(sum, views[i]);
        }
        // The buy share is the raw zjdl percentage and the sell share is its complement, so 62.5
        // shows as 62.50% and 37.50%.
        powerBinding.capitalPowerBuyTv.setText(String.format("%.02f%%", output.getZjdl()));
        powerBinding.capitalPowerSellTv.setText(String.format("%.02f%%", 100 - output.getZjdl()));
        controlBinding.capitalControlTv.setText(String.format("%.02f%%", output.getZjkp()));
    }

    /**
     * Newest day first; a stock without margin trading has none, and the block stays hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRzrqCallback(RZRQChangeEvent event) {
        // Hidden on an empty reply and made visible again below once a reply has data, so a stock
        // without margin data, shown after one with it, shows no stale block.
        if (event.getDataList().size() == 0) {
            binding.capitalRzrqFl.setVisibility(View.GONE);
            return;
        }
        F10Data.F10DstxRzrqOutput rzrq = event.getDataList().get(0);
        // Every field comes from the same record, so the date shown is the one the figures belong
        // to.
        rzrqBinding.rzrqDateTv.setText(StringUtil.getSimpleDate(rzrq.getDate()));
        rzrqBinding.rzrqRzyeTv.setText(StringUtil.getAdjustNumber(rzrq.getRzye()));
        rzrqBinding.rzrqRzmreTv.setText(StringUtil.getAdjustNumber(rzrq.getRzmre()));
        // rqyl is cast to long before formatting, which drops any fraction.
        rzrqBinding.rzrqRqylTv.setText(StringUtil.getAdjustNumber((long) rzrq.getRqyl()));
        rzrqBinding.rzrqRzrqyeTv.setText(StringUtil.getAdjustNumber(rzrq.getRzrqye()));
        binding.capitalRzrqFl.setVisibility(View.VISIBLE);
    }

    /**
     * LhbActivity and MarketOneDetailBigBuy show the first (newest) date and need one at least, so
     * each entry shows only while its list has one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCpbdCjhbCallback(CpbdCjhbChangeEvent event) {
        List<F10Data.F10CpbdCjhbOutput> dataList = event.getDataList();
        // Hidden when the list is empty; the date line is written only when there is a first
        // element to read.
        binding.capitalLhbRl.setVisibility(dataList.size() > 0 ? View.VISIBLE : View.GONE);
        if (dataList.size() > 0) {
            binding.capitalLhbDateTv.setText(StringUtil.getSimpleDate(dataList.get(0).getDate()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDstxDzjyCallback(DstxDzjyChangeEvent event) {
        List<F10Data.F10DstxDzjyOutput> dataList = event.getDataList();
        // Follows the same rule as the 龙虎榜 row, for the block-trade entry.
        binding.capitalBigbuyRl.setVisibility(dataList.size() > 0 ? View.VISIBLE : View.GONE);
        if (dataList.size() > 0) {
            binding.capitalBigbuyDateTv.setText(StringUtil.getSimpleDate(dataList.get(0).getDate()));
        }
    }
}
