/*
 * Builds four FinanceContentFragment tabs from the TITLES table, one per report, and switches them
 * with the radio group. onResume asks for the four reports by stockCode. Each main-thread reply is
 * turned into a date list and one row of values per period. setData then transposes the rows into
 * one series per item, takes the last row as the shown values, and pushes everything into that
 * tab's fragment. The tab index in each handler must match the row of TITLES whose items its row
 * array lists, in the same order.
 */
package com.welritor.ysj.activity.optional.detail;

import LIGHTINGF10.F10Data;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.adapter.FragmentTabAdapter;
import com.welritor.ysj.base.entity.f10event.LRFPBZYChangeEvent;
import com.welritor.ysj.base.entity.f10event.XJLLBZYChangeEvent;
import com.welritor.ysj.base.entity.f10event.ZCFZBZYChangeEvent;
import com.welritor.ysj.base.entity.f10event.ZYCWZBChangeEvent;
import com.welritor.ysj.base.interfaces.F10Interface;
import com.welritor.ysj.databinding.FragmentMarketOneDetailFinanceBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 财务: main indicators, balance sheet, income and cash flow, one FinanceContentFragment each. Each
 * report comes as one output per period, oldest first; a row shows the latest period.
 */
public class FinanceFragment extends SupportFragment {
    private FragmentMarketOneDetailFinanceBinding binding;
    private List<FinanceContentFragment> fragments = new ArrayList<>();

    /**
     * Row i is tab i; a row's length fixes how many values each period's array in the matching
     * handler must hold, since setData reads row[i] for each title.
     */
    private static final String[][] TITLES = {
            {"每股收益", "每股净资产", "净资产收益率", "营业收入", "净利润"},
            {"总资产", "总负债", "股东权益", "流动资产"},
            {"营业收入", "营业利润", "利润总额", "净利润"},
            {"经营活动现金流量", "投资活动现金流量", "筹资活动现金流量", "现金净增加额"}};
    /**
     * Units of the main-indicator tab, index for index with TITLES[0]; every item on the other
     * tabs is in 亿元.
     */
    private static final String[] MAIN_UNITS = {"元", "元", "%", "亿元", "亿元"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketOneDetailFinanceBinding.inflate(inflater);
        for (int i = 0; i < TITLES.length; i++) {
            FinanceContentFragment fragment = new FinanceContentFragment();
            fragment.setTitles(Arrays.asList(TITLES[i]));
            List<String> units = new ArrayList<>();
            for (int j = 0; j < TITLES[i].length; j++) {
                // For TITLES[0] this picks the unit at the same position, so MAIN_UNITS must be at
                // least as long as that row.
                units.add(i == 0 ? MAIN_UNITS[j] : "亿元");
            }
            fragment.setUnits(units);
            fragments.add(fragment);
        }
        // Not sticky: an earlier stock's reports must not show before this stock's arrive.
        EventBus.getDefault().register(this);
        // Built after the content fragments have their titles and units; it adds tab 0 to the
        // container at once through this fragment's child manager.
        new FragmentTabAdapter(this, fragments, binding.financeFl.getId(), binding.financeRadioGroup);
        return binding.getRoot();
    }

    /**
     * Asked again on every resume, as the detail screen does, so another stock's detail opened
     * meanwhile leaves no data of its own here.
     */
    @Override
    public void onResume() {
        super.onResume();
        String stockCode = getArguments().getString("stockCode");
        F10Interface.getCwtsZycwzb(stockCode);
        F10Interface.getCwtsZcfzbzy(stockCode);
        F10Interface.getCwtsLrfpbzy(stockCode);
        F10Interface.getCwtsXjllbzy(stockCode);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZycwzbCallback(ZYCWZBChangeEvent event) {
        List<String> dates = new ArrayList<>();
        List<double[]> rows = new ArrayList<>();
        for (F10Data.F10CwtsZycwzbOutput output : event.getDataList()) {
            // bgq becomes the period label, and the reply's order is kept, so the last row is the
            // last period received.
            dates.add(output.getBgq());
            // The five getters follow TITLES[0]'s order; reordering one moves its figures under
            // another title.
            rows.add(new double[]{output.getMgsy(), output.getMgjzc(), output.getJzcsyl(), output.getYysr(), output.getJlr()});
        }
        setData(0, dates, rows);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZcfzbzyCallback(ZCFZBZYChangeEvent event) {
        List<String> dates = new ArrayList<>();
        List<double[]> rows = new ArrayList<>();
        for (F10Data.F10CwtsZcfzbzyOutput output : event.getDataList()) {
            dates.add(output.getBgq());
            rows.add(new double[]{output.getZzc(), output.getZfz(), output.getGdqy(), output.getLdzc()});
        }
        setData(1, dates, rows);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLrfpbzyCallback(LRFPBZYChangeEvent event) {
        List<String> dates = new ArrayList<>();
        List<double[]> rows = new ArrayList<>();
        for (F10Data.F10CwtsLrfpbzyOutput output : event.getDataList()) {
            dates.add(output.getBgq());
            rows.add(new double[]{output.getYysr(), output.getYylr(), output.getLrze(), output.getJlr()});
        }
        setData(2, dates, rows);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onXjllbzyCallback(XJLLBZYChangeEvent event) {
        List<String> dates = new ArrayList<>();
        List<double[]> rows = new ArrayList<>();
        for (F10Data.F10CwtsXjllbzyOutput output : event.getDataList()) {
            dates.add(output.getBgq());
            rows.add(new double[]{output.getJyxjl(), output.getTzxjl(), output.getCzxjl(), output.getXjjzj()});
        }
        setData(3, dates, rows);
    }

    /**
     * Item i's series is column i of rows. A stock without reports leaves the values "--" and the
     * chart without data.
     */
    private void setData(int tab, List<String> dates, List<double[]> rows) {
        List<String> values = new ArrayList<>();
        List<List<String>> xValues = new ArrayList<>();
        List<List<Double>> yValues = new ArrayList<>();
        // Loops over the titles, not over the row length, so any values beyond a tab's TITLES
        // entry are ignored.
        for (int i = 0; i < TITLES[tab].length; i++) {
            List<Double> series = new ArrayList<>();
            for (double[] row : rows) {
                series.add(row[i]);
            }
            // Shows the last row's value to two decimals, so 1.5 becomes 1.50; with no rows, every
            // value is --.
            values.add(rows.isEmpty() ? "--" : String.format("%.02f", rows.get(rows.size() - 1)[i]));
            // A list each: the chart pads the labels it shows.
            xValues.add(new ArrayList<>(dates));
            yValues.add(series);
        }
        FinanceContentFragment fragment = fragments.get(tab);
        fragment.setValues(values);
        fragment.setxValues(xValues);
        fragment.setyValues(yValues);
        // Called last, after all three lists are set, so the fragment redraws from one consistent
        // set.
        fragment.notifyDataChange();
    }
}
