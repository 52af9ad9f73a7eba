/*
 * Builds a five-level sell and buy quote table in two lists and keeps it current from two EventBus
 * subscriptions on the main thread. The dyna-data handler is sticky and skips empty events. The
 * stock-data handler is not sticky, so it receives only events posted while this fragment is
 * registered. Each handler clears both lists, refills levels 1 to 5 from the first item,
 * recomputes one quantity maximum shared by both sides and redraws both adapters. initData
 * attaches the lists and stored color when the view is created, and seeds zero rows only before
 * any data has arrived.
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

public class MarketWDFragmentTD extends SupportFragment {
    private FragmentMarketOneDetailWd2Binding binding;

    /**
     * The adapters and lists live as long as the fragment rather than the view, so data received
     * earlier is shown again when the view is recreated. MarketWDFragment01 passes 100 to the same
     * constructors.
     */
    private MarketWDAdapter1 adapter = new MarketWDAdapter1(1);
    private MarketWDAdapter2 adapterBuy = new MarketWDAdapter2(1);

    private List<StkDataWD> dataList = new ArrayList<>();
    private List<StkDataWD> dataListBuy = new ArrayList<>();

    private int color;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering before inflating works because the handlers never touch the binding. A
        // pending sticky dyna event is applied to dataList here, ahead of initData.
        EventBus.getDefault().register(this);

        binding = FragmentMarketOneDetailWd2Binding.inflate(inflater);

        initData();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Matches the register call in onCreateView. EventBus rejects registering the same object
        // twice, so recreating the view needs this call.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    private void initData() {
        // Skips the zero placeholders once a handler has filled five sell rows, for example when
        // the sticky dyna event arrived during registration or the view is being recreated.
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

            // Starts the maximum at 1, the same floor caculateMax keeps when every quantity is
            // zero.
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
     * Takes the largest quantity over all ten rows and gives it to both adapters. Example: sells
     * 40, 90, 0, 0, 0 and buys 120, 5, 0, 0, 0 give 120 to both.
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

    // 委托信息 (not sticky: one left by an A-share screen is another security's)
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void onOneStockQuoteStkDataCallback(OneStockQuoteStkDataChangeEvent event) {
        // Reads only the first item of the event's list.
        Lightingphp.StkData stkData = (Lightingphp.StkData) event.getDataList().get(0);
        // The lists are rebuilt from scratch, never appended to, so each side holds exactly five
        // rows after this handler runs.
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
        // Must run after both lists are filled, since the maximum spans both sides.
        caculateMax();
        adapter.notifyDataSetChanged();
        adapterBuy.notifyDataSetChanged();
    }

    // 报价
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onOneStockQuoteDynaDataCallback(TDDynaEvent event) {

        // An empty event returns before anything is cleared, so the previous table stays.
        if(event.getDataList().size() == 0){
            return;
        }

        Lightingsg.DynaData stkData = (Lightingsg.DynaData) event.getDataList().get(0);
        dataList.clear();
        dataListBuy.clear();

        // These rows pass TDStockInterface.UNIT as a fourth argument, which the stock-data rows
        // leave out.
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
     * Stored for the next initData only; the existing adapters keep their color until
     * notifyColorChange is called.
     */
    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Updates and redraws both adapters but not the color field, so a recreated view uses the
     * value last given to setColor.
     */
    public void notifyColorChange(int color) {
        adapter.setColor(color);
        adapter.notifyDataSetChanged();

        adapterBuy.setColor(color);
        adapterBuy.notifyDataSetChanged();
    }
}
