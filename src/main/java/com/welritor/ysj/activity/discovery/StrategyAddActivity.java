/*
 * Builds a stock-picking condition screen from four groups of factors and turns the user's choices
 * into one JSON condition. A tap on a market, capital or technical item toggles it, and an item
 * counts as selected whenever its title colour is not the default dark colour. Market and capital
 * items open a popup to pick a value, while technical items toggle directly. Each change adds or
 * removes keys in the shared jsonObject. The basic-factor list is read only when start is pressed,
 * and the JSON string then goes to PickStockListActivity. Industry and concept names and their
 * server keys are reloaded on every resume.
 */
package com.welritor.ysj.activity.discovery;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.internal.LinkedTreeMap;
import com.welritor.ysj.R;
import com.welritor.ysj.adapter.StrategyAddAdapter;
import com.welritor.ysj.adapter.StrategySizeAdpter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.utils.LogUtils;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.databinding.ActivityStrategyAddBinding;
import com.welritor.ysj.network.HttpMethods;
import com.welritor.ysj.widget.PickStockWindow;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 策略-添加条件
 */

public class StrategyAddActivity extends BaseActivity {

    private ActivityStrategyAddBinding binding;
    private StrategyAddAdapter adapterMarket;   //大盘因子
    private StrategyAddAdapter adapterCapital;  //基本面
    private StrategyAddAdapter adapterTech;  //技术因子
    private StrategySizeAdpter adapterBasic;   //基本面因子
    /**
     * One popup is shared by all market and capital items; its selection listener is replaced each
     * time it is opened.
     */
    private PickStockWindow pickStockWindow;    //自定义PopWindow

    //大盘
    private List<String> listMarket = Arrays.asList("行业", "概念");
    //基本面
    private List<String> listCapital = Arrays.asList("流通盘", "总股本", "每股收益",
            "每股公积金", "每股未分利润");
    //技术指标
    private List<String> listTeach = Arrays.asList("MACD金叉", "KDJ金叉", "KDJ超卖");
    //基本面因子
    private List<String> listBaic = Arrays.asList("股东户数减少", "基金占流比", "PE", "PB",
            "历史PEG", "主营收同增", "毛利率", "净资产收益", "净利同比增长");
    //行业、概念名称 -> 对应的key
    private Map<String, Object> factorMap = new HashMap<>();
    /**
     * Filled in pickStockMultiFactor from the factor2 list, together with factorMap, which maps
     * each shown name to the server code sent in industry_overview.
     */
    private List<String> industryList = new ArrayList<>();       //行业
    /**
     * Filled from the factor1 list in the same load as industryList.
     */
    private List<String> conceptList = new ArrayList<>();        //概念
    /**
     * The range labels in these five lists are matched by exact text in setCapitalFactor, so a
     * label changed here without changing its case there makes that pick add no key.
     */
    private List<String> ltpList = Arrays.asList("小于3", "3到6(包括3)", "6到10(包括6)", "大于等于10");     //流通盘
    private List<String> zgbList = Arrays.asList("小于3", "3到6(包括3)", "6到10(包括6)", "大于等于10");     //总股本
    private List<String> mgsyList = Arrays.asList("小于等于0", "0到0.5", "0.5到1(包括0.5)", "大于等于1");   //每股收益
    private List<String> mggjjList = Arrays.asList("小于2", "2到5(包括2)", "大于等于5");                   //每股公积金
    private List<String> mgwflrList = Arrays.asList("小于2", "2到5(包括2)", "大于等于5");                 //每股未分利润

    /**
     * Server codes of chosen industries or concepts, newest first and cut to two entries; sent as
     * industry_overview.
     */
    private List<String> marketFactors = new ArrayList<>(); //大盘因子 2
    /**
     * Codes 1, 2 and 3 for MACD金叉, KDJ金叉 and KDJ超卖, which is each item's position in listTeach
     * plus one. Newest first, at most three; sent as technology_quota.
     */
    private List<Integer> techniqueFactors = new ArrayList<>();     //技术因子 3

    /**
     * Condition being built: every handler writes into it, reset clears it, and start sends it as
     * a string. An empty object means nothing was chosen.
     */
    private JSONObject jsonObject = new JSONObject();       //条件

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses the binding, so the layout must be inflated first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_strategy_add);
        initView();
    }

    private void initView() {
        //大盘
        adapterMarket = new StrategyAddAdapter(this, listMarket);
        // Focus and nested scrolling are turned off on each grid so the lists sit inside the
        // page's scrolling parent instead of scrolling on their own.
        binding.recyclerViewMarket.setFocusable(false);
        binding.recyclerViewMarket.setNestedScrollingEnabled(false);
        // Three items per row.
        binding.recyclerViewMarket.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerViewMarket.setAdapter(adapterMarket);
        //基本面
        adapterCapital = new StrategyAddAdapter(this, listCapital);
        binding.recyclerViewCapital.setFocusable(false);
        binding.recyclerViewCapital.setNestedScrollingEnabled(false);
        binding.recyclerViewCapital.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerViewCapital.setAdapter(adapterCapital);
        //技术因子
        adapterTech = new StrategyAddAdapter(this, listTeach);
        binding.recyclerViewTech.setFocusable(false);
        binding.recyclerViewTech.setNestedScrollingEnabled(false);
        binding.recyclerViewTech.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerViewTech.setAdapter(adapterTech);
        //基本面因子
        adapterBasic = new StrategySizeAdpter(this, listBaic);
        // The basic-factor list is vertical, and its values are read through getCondition only
        // when start is pressed.
        binding.recyclerViewBasic.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewBasic.setNestedScrollingEnabled(false);
        binding.recyclerViewBasic.setFocusable(false);
        binding.recyclerViewBasic.setAdapter(adapterBasic);

        // Created once and reused for every market and capital pick.
        pickStockWindow = new PickStockWindow(this);

        //返回
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //大盘
        adapterMarket.setOnClickItemListener(new StrategyAddAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(View view, TextView text, TextView content) {
                // Market and capital items share setFactorData, which branches on the item's
                // title.
                setFactorData(view, text, content);
            }
        });
        //基本面
        adapterCapital.setOnClickItemListener(new StrategyAddAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(View view, TextView text, TextView content) {
                setFactorData(view, text, content);
            }
        });
        //技术因子
        adapterTech.setOnClickItemListener(new StrategyAddAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(View view, TextView text, TextView content) {
                // Selection state lives only in the title colour: the default dark colour means
                // unselected, and anything else means selected, so a tap on a selected item clears
                // it.
                int color = text.getCurrentTextColor();
                if (color != Color.parseColor("#343b43")) {
                    text.setTextColor(Color.parseColor("#343b43"));
                    content.setVisibility(View.GONE);
                    view.setBackgroundResource(R.drawable.corner_back_back);

                    // Deselecting a technical item drops only its own code, and the technology_quota
                    // key goes away once no technical item is left selected.
                    techniqueFactors.remove(Integer.valueOf(listTeach.indexOf(text.getText().toString()) + 1));
                    if (techniqueFactors.isEmpty()) jsonObject.remove("technology_quota");
                    else jsonObject.put("technology_quota", techniqueFactors);
                } else {
                    // Codes are pushed to the front, so selecting KDJ金叉 and then MACD金叉 gives [1,
                    // 2].
                    String title = text.getText().toString();
                    view.setBackgroundResource(R.drawable.coner_back_red5);
                    text.setTextColor(Color.parseColor("#ffffff"));
                    switch (title) {
                        case "MACD金叉":
                            techniqueFactors.add(0, 1);
                            break;
                        case "KDJ金叉":
                            techniqueFactors.add(0, 2);
                            break;
                        case "KDJ超卖":
                            techniqueFactors.add(0, 3);
                            break;
                    }
                    //大于3个移除尾部
                    if (techniqueFactors.size() > 3) {
                        techniqueFactors = techniqueFactors.subList(0, 3);
                    }
                    jsonObject.put("technology_quota", techniqueFactors);
                }
            }
        });
        //重置
        binding.pickStockReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each adapter restores its own item styles; the lists and JSON must be cleared as
                // well, or stale keys would go out on the next start.
                adapterMarket.resetCondition();
                adapterCapital.resetCondition();
                adapterTech.resetCondition();
                adapterBasic.resetCondition();

                marketFactors.clear();
                techniqueFactors.clear();
                jsonObject.clear();
            }
        });
        //开始选股
        binding.pickStockStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jsonObject == null) jsonObject = new JSONObject();
                //检测是否设置了基本面因子
                if (adapterBasic.isUserSeek()) {
                    setBasicFactor(adapterBasic.getCondition());
                }
                // Any single key counts, so one technical item on its own is enough to start.
                if (jsonObject.size() <= 0) {
                    Utils.showShortToast(StrategyAddActivity.this, "请至少选择一个条件!");
                } else {
                    Intent intent = new Intent(StrategyAddActivity.this, PickStockListActivity.class);
                    // The next screen receives the whole condition as a JSON string under the
                    // extra name condition.
                    intent.putExtra("condition", jsonObject.toJSONString());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 设置基本面因子
     */
    private void setBasicFactor(JSONObject condition) {
        // Copies nine min/max pairs by name. A key absent from the adapter's condition is put with
        // a null value, and a null condition leaves jsonObject unchanged.
        if (condition != null) {
            //赋值条件
            jsonObject.put("gdhsjsbl_min", condition.get("gdhsjsbl_min"));  //股东户数减少
            jsonObject.put("gdhsjsbl_max", condition.get("gdhsjsbl_max"));
            jsonObject.put("jjzltpcc_min", condition.get("jjzltpcc_min"));  //基金占流通盘比例
            jsonObject.put("jjzltpcc_max", condition.get("jjzltpcc_max"));
            jsonObject.put("pe_min", condition.get("pe_min"));              //Pe
            jsonObject.put("pe_max", condition.get("pe_max"));
            jsonObject.put("pb_min", condition.get("pb_min"));              //Pb
            jsonObject.put("pb_max", condition.get("pb_max"));
            jsonObject.put("peg_min", condition.get("peg_min"));            //Peg
            jsonObject.put("peg_max", condition.get("peg_max"));
            jsonObject.put("zysrtbzz_min", condition.get("zysrtbzz_min"));  //主营收同增
            jsonObject.put("zysrtbzz_max", condition.get("zysrtbzz_max"));
            jsonObject.put("mll_min", condition.get("mll_min"));            //毛利率
            jsonObject.put("mll_max", condition.get("mll_max"));
            jsonObject.put("jzcsyl_min", condition.get("jzcsyl_min"));      //净资产收益
            jsonObject.put("jzcsyl_max", condition.get("jzcsyl_max"));
            jsonObject.put("jlrtbzz_min", condition.get("jlrtbzz_min"));    //净利同比增长
            jsonObject.put("jlrtbzz_max", condition.get("jlrtbzz_max"));
        }
    }

    /**
     * 设置大盘和基本面的因子选项
     */
    private void setFactorData(View view, TextView text, TextView content) {
        String title = text.getText().toString();
        int color = text.getCurrentTextColor();
        // This is the same colour rule as the technical grid: a non-default title colour means the
        // item is selected, so this tap clears it.
        if (color != Color.parseColor("#343b43")) {
            text.setTextColor(Color.parseColor("#343b43"));
            // Hiding the content text removes the shown pick, and the dark title colour marks the
            // item unselected again.
            content.setVisibility(View.GONE);
            view.setBackgroundResource(R.drawable.corner_back_back);
            String key = text.getText().toString();
            if ("行业".equals(key) || "概念".equals(key)) {
                // 行业 and 概念 share one list, so deselecting either one drops only its own entry.
                marketFactors.remove(factorMap.get(content.getText().toString()));
                if (marketFactors.isEmpty()) jsonObject.remove("industry_overview");
                else jsonObject.put("industry_overview", marketFactors);
            } else {
                // Capital items drop both their min and max keys, whichever were set.
                resetCapitalFactor(key);
            }
        } else {
            // An unselected item opens the popup with the value list for its title. Styling and
            // recording happen only after a value is picked, so closing the popup without a pick
            // leaves the item unselected.
            switch (title) {
                //行业
                case "行业":
                    setFactorItemStyle(view, text, content, industryList);
                    break;
                //概念
                case "概念":
                    setFactorItemStyle(view, text, content, conceptList);
                    break;
                //流通盘
                case "流通盘":
                    setFactorItemStyle(view, text, content, ltpList);
                    break;
                //总股本
                case "总股本":
                    setFactorItemStyle(view, text, content, zgbList);
                    break;
                //每股收益
                case "每股收益":
                    setFactorItemStyle(view, text, content, mgsyList);
                    break;
                //每股公积金
                case "每股公积金":
                    setFactorItemStyle(view, text, content, mggjjList);
                    break;
                //每股未分利润
                case "每股未分利润":
                    setFactorItemStyle(view, text, content, mgwflrList);
                    break;
            }
        }
    }

    /**
     * 设置基本面的因子数据
     *
     * @param key   因子名称
     * @param value 选中的区间
     */
    private void setCapitalFactor(String key, String value) {
        // Keys are chosen by exact label, and open-ended ranges set only one bound. For 流通盘, 小于3
        // puts only ltgb_max=3.0, 大于等于10 puts only ltgb_min=10.0, and 3到6(包括3) puts ltgb_min=3.0
        // and ltgb_max=6.0.
        switch (value) {
            case "小于3":
                // 流通盘 and 总股本 use the same labels, so the key decides which prefix is written; any
                // other key writes nothing here.
                if ("流通盘".equals(key)) {
                    jsonObject.put("ltgb_max", 3.0d);
                } else if ("总股本".equals(key)) {
                    jsonObject.put("zgb_max", 3.0d);
                }
                break;
            case "3到6(包括3)":
                if ("流通盘".equals(key)) {
                    jsonObject.put("ltgb_min", 3.0d);
                    jsonObject.put("ltgb_max", 6.0d);
                } else if ("总股本".equals(key)) {
                    jsonObject.put("zgb_min", 3.0d);
                    jsonObject.put("zgb_max", 6.0d);
                }
                break;
            case "6到10(包括6)":
                if ("流通盘".equals(key)) {
                    jsonObject.put("ltgb_min", 6.0d);
                    jsonObject.put("ltgb_max", 10.0d);
                } else if ("总股本".equals(key)) {
                    jsonObject.put("zgb_min", 6.0d);
                    jsonObject.put("zgb_max", 10.0d);
                }
                break;
            case "大于等于10":
                if ("流通盘".equals(key)) {
                    jsonObject.put("ltgb_min", 10.0d);
                } else if ("总股本".equals(key)) {
                    jsonObject.put("zgb_min", 10.0d);
                }
                break;
            // These labels appear only in the 每股收益 list, so no key check is made.
            case "小于等于0":
                jsonObject.put("mgsy_max", 0.0d);
                break;
            case "0到0.5":
                jsonObject.put("mgsy_min", 0.0d);
                jsonObject.put("mgsy_max", 0.5d);
                break;
            case "0.5到1(包括0.5)":
                jsonObject.put("mgsy_min", 0.5d);
                jsonObject.put("mgsy_max", 1.0d);
                break;
            case "大于等于1":
                jsonObject.put("mgsy_min", 1.0d);
                break;
            // 每股公积金 and 每股未分利润 share these labels, so the key picks the mggjj or mgwfplr prefix.
            case "小于2":
                if ("每股公积金".equals(key)) {
                    jsonObject.put("mggjj_max", 2.0d);
                } else if ("每股未分利润".equals(key)) {
                    jsonObject.put("mgwfplr_max", 2.0d);
                }
                break;
            case "2到5(包括2)":
                if ("每股公积金".equals(key)) {
                    jsonObject.put("mggjj_min", 2.0d);
                    jsonObject.put("mggjj_max", 5.0d);
                } else if ("每股未分利润".equals(key)) {
                    jsonObject.put("mgwfplr_min", 2.0d);
                    jsonObject.put("mgwfplr_max", 5.0d);
                }
                break;
            case "大于等于5":
                if ("每股公积金".equals(key)) {
                    jsonObject.put("mggjj_min", 5.0d);
                } else if ("每股未分利润".equals(key)) {
                    jsonObject.put("mgwfplr_min", 5.0d);
                }
                break;
        }
    }

    /**
     * 去除基本面因子条件
     */
    private void resetCapitalFactor(String key) {
        // Each case clears both bounds of one factor, and an unknown key changes nothing.
        switch (key) {
            case "流通盘":
                if (jsonObject.containsKey("ltgb_min")) jsonObject.remove("ltgb_min");
                if (jsonObject.containsKey("ltgb_max")) jsonObject.remove("ltgb_max");
                break;
            case "总股本":
                if (jsonObject.containsKey("zgb_min")) jsonObject.remove("zgb_min");
                if (jsonObject.containsKey("zgb_max")) jsonObject.remove("zgb_max");
                break;
            case "每股收益":
                if (jsonObject.containsKey("mgsy_min")) jsonObject.remove("mgsy_min");
                if (jsonObject.containsKey("mgsy_max")) jsonObject.remove("mgsy_max");
                break;
            case "每股公积金":
                if (jsonObject.containsKey("mggjj_min")) jsonObject.remove("mggjj_min");
                if (jsonObject.containsKey("mggjj_max")) jsonObject.remove("mggjj_max");
                break;
            case "每股未分利润":
                if (jsonObject.containsKey("mgwfplr_min")) jsonObject.remove("mgwfplr_min");
                if (jsonObject.containsKey("mgwfplr_max")) jsonObject.remove("mgwfplr_max");
                break;
        }
    }

    /**
     * 设置因子的样式
     *
     * @param view    item整个布局
     * @param text    item的text
     * @param content 选中项的text
     * @param list    数据
     */
    private void setFactorItemStyle(final View view, final TextView text, final TextView content, List<String> list) {
        // The popup is loaded with this item's list and shown over the root view. Setting the
        // listener here replaces the previous one, so the pick applies to the item just tapped.
        if (pickStockWindow != null) {
            pickStockWindow.setData(list);
            pickStockWindow.show(binding.getRoot());
            pickStockWindow.setOnSelectedListener(new PickStockWindow.OnSelectedListener() {
                @Override
                public void onSelected(String selected) {
                    view.setBackgroundResource(R.drawable.coner_back_red5);
                    text.setTextColor(Color.parseColor("#ffffff"));
                    content.setVisibility(View.VISIBLE);
                    content.setText(selected);
                    content.setTextColor(Color.parseColor("#ffffff"));

                    // setCapitalFactor runs for every pick, and it writes only when the picked
                    // text matches one of its range labels.
                    String key = text.getText().toString();
                    setCapitalFactor(key, selected);
                    if ("行业".equals(key) || "概念".equals(key)) {
                        // Maps the shown name to its server code through factorMap, which is
                        // filled in onResume.
                        String factor = (String) factorMap.get(selected);
                        marketFactors.add(0, factor);
                        // Newest first: choosing an industry and then a concept gives [concept
                        // code, industry code]; entries beyond two are cut from the end.
                        if (marketFactors.size() > 2) {
                            marketFactors = marketFactors.subList(0, 2);
                        }
                        jsonObject.put("industry_overview", marketFactors);
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Names and codes are reloaded each time the screen returns, so the popups follow the
        // latest server data.
        pickStockMultiFactor();
    }

    /**
     * 获取行业、概念因子
     */
    private void pickStockMultiFactor() {
        // Only onNext does real work. A failed request is logged and leaves the previous lists as
        // they were, but a parsing failure can happen after they have been cleared.
        HttpMethods.getInstance().getStockMultiFactor(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object data) {
                try {
                    // Expects a map holding lists factor1 and factor2, whose entries are maps with
                    // key and value. Any other shape throws ClassCastException or
                    // NullPointerException, which is caught below.
                    LinkedTreeMap<String, Object> map = (LinkedTreeMap<String, Object>) data;
                    List<LinkedTreeMap<String, Object>> factor1List = (List<LinkedTreeMap<String, Object>>) map.get("factor1");
                    List<LinkedTreeMap<String, Object>> factor2List = (List<LinkedTreeMap<String, Object>>) map.get("factor2");
                    // All three collections are cleared together, so no name keeps a code from an
                    // earlier load.
                    industryList.clear();
                    conceptList.clear();
                    factorMap.clear();
                    //行业
                    for (LinkedTreeMap<String, Object> factor : factor2List) {
                        String key = (String) factor.get("value");
                        String value = (String) factor.get("key");
                        industryList.add(key);
                        factorMap.put(key, value);
                    }
                    //概念
                    for (LinkedTreeMap<String, Object> factor : factor1List) {
                        String key = (String) factor.get("value");
                        String value = (String) factor.get("key");
                        conceptList.add(key);
                        factorMap.put(key, value);
                    }
                } catch (Exception e) {
                    // Parsing failures go to onError, so they are logged the same way as request
                    // errors.
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the message is logged; the user sees no feedback and the popups keep
                // whatever lists they hold.
                LogUtils.e("pickStockMultiFactor", e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
