/*
 * Shows up to five news, announcement, report or index-news entries in one list, choosing the
 * source from the type set before the view is built. onCreateView links the adapter to the shared
 * dataList, registers with EventBus and sends one F10Interface request chosen by type. Four sticky
 * main-thread handlers then each rebuild dataList from their event, but only the one whose number
 * matches type acts. The caller must call setStockCode and setType before the view is created,
 * because onCreateView is the only place that reads them.
 */
package com.welritor.ysj.activity.optional.detail;

import LIGHTINGF10.F10Data;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.adapter.optional.MarketOneDetailInforAdapter;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.entity.f10event.DetailXwggSelfGgggEvent;
import com.welritor.ysj.base.entity.f10event.DetailXwggSelfNewsEvent;
import com.welritor.ysj.base.entity.f10event.DetailXwggSelfYblbEvent;
import com.welritor.ysj.base.entity.f10event.StockIndexNewsEvent;
import com.welritor.ysj.base.interfaces.F10Interface;
import com.welritor.ysj.databinding.MarketOneDetailInfoListBinding;
import com.welritor.ysj.model.MarketOneDetailInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketOneDetailInfoFragment extends BaseFragment {

    private MarketOneDetailInfoListBinding binding;

    /**
     * The adapter is given this same list instance in onCreateView, so clearing and refilling it
     * in the handlers changes what the adapter shows once it is notified.
     */
    private ArrayList<MarketOneDetailInfo> dataList = new ArrayList<>();

    private MarketOneDetailInforAdapter adapter;

    private String stockCode = null;

    // 类型 1 新闻 2 公告 3业报
    private int type = 1;

    /**
     * Read only in onCreateView, so a value set later takes effect only when the view is created
     * again. The type 4 request takes no code, so this value is not used for it.
     */
    public void setStockCode(String stockCode){
        this.stockCode = stockCode;
    }

    /**
     * Values 1 to 4 each select one request and one handler. Any other value sends no request and
     * makes every handler return early, which leaves the no-data view showing.
     */
    public void setType(int type){
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MarketOneDetailInfoListBinding.inflate(inflater);
        adapter = new MarketOneDetailInforAdapter(getActivity());
        adapter.dataList = dataList;
        binding.scrollList.setAdapter(adapter);
        binding.scrollList.setFocusable(false);

        // Stays visible until a handler adds at least one entry.
        binding.courseNoData.setVisibility(View.VISIBLE);

        // The binding and adapter are set up before this call because registering can deliver a
        // pending sticky event straight into the handlers, and the handlers use both.
        EventBus.getDefault().register(this);
        // Case 4 uses the index-news request, which ignores stockCode. Each case pairs with the
        // handler that checks the same type value.
        switch (type) {
            case 1:
                F10Interface.getDetailXwggSelfNews(stockCode);
                break;
            case 2:
                F10Interface.getDetailXwggSelfGggg(stockCode);
                break;
            case 3:
                F10Interface.getDetailXwggSelfYblb(stockCode);
                break;
            case 4:
                F10Interface.getStockIndexNews();
                break;
            default:
                break;
        }


        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onCreateView. EventBus rejects a second registration of
        // the same subscriber, so a recreated view would fail to register without this call.
        // Without it, handlers would also keep writing to a destroyed binding.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onDetailXwggSelfNewsCallback(DetailXwggSelfNewsEvent event) {
        // All four handlers stay registered whatever the type, so each one ignores events meant
        // for a different list.
        if (type != 1) {
            return;
        }
        // Cleared first, so a redelivered sticky event replaces the list instead of adding to it.
        dataList.clear();
        for (F10Data.XwggFlxwOutput outPut : event.getLists()) {
            // Caps the list at five entries. With eight items, entries one to five are added and
            // the loop stops when the size reaches 5.
            if (dataList.size() >= 5) {
                break;
            }
            MarketOneDetailInfo info = new MarketOneDetailInfo(outPut.getTitleMain(), outPut.getSummary(),
                    outPut.getDateTime(), outPut.getContentUrl(), outPut.getNewsId());
            dataList.add(info);
        }
        // The placeholder is only hidden here; none of these handlers makes it visible again.
        if (dataList.size() > 0) {
            binding.courseNoData.setVisibility(View.GONE);
        }
        // Passes the same list object the adapter already holds, then redraws the whole list.
        adapter.setDataList(dataList);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onDetailXwggSelfGgggCallback(DetailXwggSelfGgggEvent event) {
        if (type != 2) {
            return;
        }
        // Same steps as the news handler, with the announcement title, date, link and id mapped
        // onto the display model.
        dataList.clear();
        for (F10Data.XwggGgggListOutput outPut : event.getLists()) {
            if (dataList.size() >= 5) {
                break;
            }
            MarketOneDetailInfo info = new MarketOneDetailInfo(outPut.getTitle(), outPut.getSummary(),
                    outPut.getDateTime(), outPut.getContentUrl(), outPut.getGgggId());
            dataList.add(info);
        }
        if (dataList.size() > 0) {
            binding.courseNoData.setVisibility(View.GONE);
        }
        adapter.setDataList(dataList);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onDetailXwggSelfYblbCallback(DetailXwggSelfYblbEvent event) {
        if (type != 3) {
            return;
        }
        // Same steps as the news handler, reading this event's report outputs; only the getters
        // differ.
        dataList.clear();
        for (F10Data.YbzxYblistOutput outPut : event.getLists()) {
            if (dataList.size() >= 5) {
                break;
            }
            MarketOneDetailInfo info = new MarketOneDetailInfo(outPut.getYanBaoBiaoTi(), outPut.getSummary(),
                    outPut.getBaoGaoRiQi(), outPut.getContentUrl(), outPut.getYanBaoId());
            dataList.add(info);
        }
        if (dataList.size() > 0) {
            binding.courseNoData.setVisibility(View.GONE);
        }
        adapter.setDataList(dataList);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onStockIndexNewsCallback(StockIndexNewsEvent event) {
        if (type != 4) {
            return;
        }
        // Replaces the list like the news handler does, with the same five-entry cap.
        dataList.clear();
        // Reads getDataList instead of getLists, but the items have the same output type as in the
        // news handler.
        for (F10Data.XwggFlxwOutput outPut : event.getDataList()) {
            if (dataList.size() >= 5) {
                break;
            }
            MarketOneDetailInfo info = new MarketOneDetailInfo(outPut.getTitleMain(), outPut.getSummary(),
                    outPut.getDateTime(), outPut.getContentUrl(), outPut.getNewsId());
            dataList.add(info);
        }
        if (dataList.size() > 0) {
            binding.courseNoData.setVisibility(View.GONE);
        }
        adapter.setDataList(dataList);
        adapter.notifyDataSetChanged();
    }
}
