/*
 * Shows a five-level sell and buy quote table for one security in two lists, one per side. Two
 * sticky main-thread handlers, one for a stock-data event and one for a dyna-data event, each
 * clear both lists and refill levels 1 to 5 from the first item of the event. Each then recomputes
 * a shared largest quantity and redraws both adapters. initData binds the lists and the stored
 * color to the adapters when the view is created, and adds zero placeholders only if no data has
 * filled the lists yet. notifyColorChange recolors the live adapters.
 */
package com.welritor.ysj.activity.optional.detail;

import LIGHTINGPHP.Lightingphp;

import LIGHTINGSG.Lightingsg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.adapter.optional.MarketWDAdapter1;
import com.welritor.ysj.adapter.optional.MarketWDAdapter2;
import com.welritor.ysj.base.entity.StkDataWD;
import com.welritor.ysj.base.entity.event.OneStockQuoteStkDataChangeEvent;
import com.welritor.ysj.base.entity.event.TDDynaEvent;
import com.welritor.ysj.base.interfaces.TDStockInterface;
import com.welritor.ysj.databinding.FragmentMarketOneDetailWd2Binding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketWDFragment01 extends SupportFragment {
    private FragmentMarketOneDetailWd2Binding binding;

    /**
     * The adapters are created with the fragment, not in onCreateView. They and their lists
     * therefore survive view recreation and already exist when registration delivers sticky
     * events.
     */
    private MarketWDAdapter1 adapter = new MarketWDAdapter1(100);
    private MarketWDAdapter2 adapterBuy = new MarketWDAdapter2(100);

    private List<StkDataWD> dataList = new ArrayList<>();
    private List<StkDataWD> dataListBuy = new ArrayList<>();

    /**
     * Only initData reads this field; notifyColorChange does not update it.
     */
    private int color;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered before the binding exists. The handlers touch only the lists and adapters,
        // which already exist, so a sticky event delivered here fills dataList before initData
        // runs.
        EventBus.getDefault().register(this);

        binding = FragmentMarketOneDetailWd2Binding.inflate(inflater);

        initData();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    private void initData() {
        // Placeholders are added only while dataList holds fewer than five levels. On first
        // creation it is empty. If a sticky event arrived at registration, or the view is being
        // recreated, it already holds five rows and they are kept.
        if (dataList.size() < 5) {
            dataList.clear();
            dataList.add(new StkDataWD("卖1", 0L, 0L));
            dataList.add(new StkDataWD("卖2", 0L, 0L));
            dataList.add(new StkDataWD("卖3", 0L, 0L));
            dataList.add(new StkDataWD("卖4", 0L, 0L));
            dataList.add(new StkDataWD("卖5", 0L, 0L));

            dataListBuy.add(new StkDataWD("买1", 0L, 0L));
            dataListBuy.add(new StkDataWD("买2", 0L, 0L));
            dataListBuy.add(new StkDataWD("买3", 0L, 0L));
            dataListBuy.add(new StkDataWD("买4", 0L, 0L));
            dataListBuy.add(new StkDataWD("买5", 0L, 0L));

            // Sets the same floor of 1 that caculateMax keeps.
            adapter.maxShuliang = 1;
            adapterBuy.maxShuliang = 1;
        }
        adapter.setContext(getActivity());
        adapter.dataList = dataList;
        adapter.setColor(color);
        binding.wdListView.setAdapter(adapter);

        adapterBuy.setContext(getActivity());
        adapterBuy.dataList = dataListBuy;
        adapterBuy.setColor(color);
        binding.wdListView2.setAdapter(adapterBuy);
    }

    /**
     * Computes one maximum over both sides and gives it to both adapters, so sell and buy rows use
     * the same scale. Example: sell quantities 200, 50, 0, 0, 0 and buy quantities 300, 10, 0, 0,
     * 0 give 300 to each adapter; all zeros leave it at 1.
     */
    private void caculateMax() {
        adapter.maxShuliang = 1;
        for (StkDataWD data : dataList) {
            adapter.maxShuliang = Math.max(adapter.maxShuliang, data.getShuliang());
        }
        for (StkDataWD data : dataListBuy) {
            adapter.maxShuliang = Math.max(adapter.maxShuliang, data.getShuliang());
        }
        adapterBuy.maxShuliang = adapter.maxShuliang;
    }

    // 委托信息
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onOneStockQuoteStkDataCallback(OneStockQuoteStkDataChangeEvent event) {
        // Only the first item of the event is used.
        Lightingphp.StkData stkData = (Lightingphp.StkData) event.getDataList().get(0);
        // Both lists are cleared and rebuilt in level order 1 to 5, so dataList ends with five
        // rows, which initData relies on when the view is recreated.
        dataList.clear();
        dataListBuy.clear();

        dataList.add(new StkDataWD("卖1", stkData.getWeiTuoMaiChuJia1(), stkData.getWeiTuoMaiChuLiang1()));
        dataList.add(new StkDataWD("卖2", stkData.getWeiTuoMaiChuJia2(), stkData.getWeiTuoMaiChuLiang2()));
        dataList.add(new StkDataWD("卖3", stkData.getWeiTuoMaiChuJia3(), stkData.getWeiTuoMaiChuLiang3()));
        dataList.add(new StkDataWD("卖4", stkData.getWeiTuoMaiChuJia4(), stkData.getWeiTuoMaiChuLiang4()));
        dataList.add(new StkDataWD("卖5", stkData.getWeiTuoMaiChuJia5(), stkData.getWeiTuoMaiChuLiang5()));

        dataListBuy.add(new StkDataWD("买1", stkData.getWeiTuoMaiRuJia1(), stkData.getWeiTuoMaiRuLiang1()));
        dataListBuy.add(new StkDataWD("买2", stkData.getWeiTuoMaiRuJia2(), stkData.getWeiTuoMaiRuLiang2()));
        dataListBuy.add(new StkDataWD("买3", stkData.getWeiTuoMaiRuJia3(), stkData.getWeiTuoMaiRuLiang3()));
        dataListBuy.add(new StkDataWD("买4", stkData.getWeiTuoMaiRuJia4(), stkData.getWeiTuoMaiRuLiang4()));
        dataListBuy.add(new StkDataWD("买5", stkData.getWeiTuoMaiRuJia5(), stkData.getWeiTuoMaiRuLiang5()));
        // Runs after both lists are refilled, because the maximum spans both sides.
        caculateMax();
        adapter.notifyDataSetChanged();
        adapterBuy.notifyDataSetChanged();
    }

    // 报价
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onOneStockQuoteDynaDataCallback(TDDynaEvent event) {

        // An empty event returns before anything is cleared, so the last table shown stays.
        if(event.getDataList().size() == 0){
            return;
        }

        Lightingsg.DynaData stkData = (Lightingsg.DynaData) event.getDataList().get(0);
        dataList.clear();
        dataListBuy.clear();

        // These rows pass TDStockInterface.UNIT as a fourth argument, which the stock-data rows
        // leave out. Both handlers write the same lists, so whichever event arrived last is shown.
        dataList.add(new StkDataWD("卖1", stkData.getMaiChuJia1(), stkData.getMaiChuLiang1(), TDStockInterface.UNIT));
        dataList.add(new StkDataWD("卖2", stkData.getMaiChuJia2(), stkData.getMaiChuLiang2(), TDStockInterface.UNIT));
        dataList.add(new StkDataWD("卖3", stkData.getMaiChuJia3(), stkData.getMaiChuLiang3(), TDStockInterface.UNIT));
        dataList.add(new StkDataWD("卖4", stkData.getMaiChuJia4(), stkData.getMaiChuLiang4(), TDStockInterface.UNIT));
        dataList.add(new StkDataWD("卖5", stkData.getMaiChuJia5(), stkData.getMaiChuLiang5(), TDStockInterface.UNIT));

        dataListBuy.add(new StkDataWD("买1", stkData.getMaiRuJia1(), stkData.getMaiRuLiang1(), TDStockInterface.UNIT));
        dataListBuy.add(new StkDataWD("买2", stkData.getMaiRuJia2(), stkData.getMaiRuLiang2(), TDStockInterface.UNIT));
        dataListBuy.add(new StkDataWD("买3", stkData.getMaiRuJia3(), stkData.getMaiRuLiang3(), TDStockInterface.UNIT));
        dataListBuy.add(new StkDataWD("买4", stkData.getMaiRuJia4(), stkData.getMaiRuLiang4(), TDStockInterface.UNIT));
        dataListBuy.add(new StkDataWD("买5", stkData.getMaiRuJia5(), stkData.getMaiRuLiang5(), TDStockInterface.UNIT));
        caculateMax();
        adapter.notifyDataSetChanged();
        adapterBuy.notifyDataSetChanged();
    }

    public int getColor() {
        return color;
    }

    /**
     * Only stores the color; it reaches the adapters at the next initData. Call it before the view
     * is created, or use notifyColorChange for a live view.
     */
    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Applies the color to both existing adapters and redraws them without storing it, so a
     * recreated view falls back to the value given to setColor.
     */
    public void notifyColorChange(int color) {
        adapter.setColor(color);
        adapter.notifyDataSetChanged();

        adapterBuy.setColor(color);
        adapterBuy.notifyDataSetChanged();
    }
}
