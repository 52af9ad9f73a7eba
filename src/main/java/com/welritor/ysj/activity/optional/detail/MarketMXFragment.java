/*
 * Splits the latest tick list from the first output of a tick event into two halves, shown by two
 * list adapters. The halves live in this fragment's two lists, which are handed to the adapters
 * through static fields when the view is made, then refilled in place and announced with
 * notifyDataSetChanged. The text colour is passed in through setColor before the view exists and
 * through notifyColorChange afterwards.
 */
package com.welritor.ysj.activity.optional.detail;

import LIGHTINGPHP.Lightingphp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.adapter.optional.MarketMXAdapter1;
import com.welritor.ysj.adapter.optional.MarketMXAdapter2;
import com.welritor.ysj.base.entity.event.QuoteTickChangeEvent;
import com.welritor.ysj.databinding.FragmentMarketOneDetailMx2Binding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The latest trade ticks in two columns: the older half on the left, the newer half on the
 * right. The detail screen registers it on the bus before it asks for the ticks.
 */
public class MarketMXFragment extends SupportFragment {
    private FragmentMarketOneDetailMx2Binding binding;

    private MarketMXAdapter1 adapter = new MarketMXAdapter1();
    private MarketMXAdapter2 adapter2 = new MarketMXAdapter2();

    private List<Lightingphp.FenBiChengJiao> dataList = new ArrayList<>();
    private List<Lightingphp.FenBiChengJiao> dataList2 = new ArrayList<>();

    private int color;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketOneDetailMx2Binding.inflate(inflater);

        // A static field: the adapter class reads whichever list was set last, so the handler
        // below must refill these same list objects rather than replace them.
        MarketMXAdapter1.dataList = dataList;
        adapter.setContext(getActivity());
        adapter.setColor(color);
        binding.mxListView.setAdapter(adapter);

        MarketMXAdapter2.dataList = dataList2;
        adapter2.setContext(getActivity());
        adapter2.setColor(color);
        binding.mxListView2.setAdapter(adapter2);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // 成交明细
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuoteTickCallback(QuoteTickChangeEvent event) {
        if (event.getDataList().size() == 0) {
            return;
        }
        List<Lightingphp.FenBiChengJiao> ticks = event.getDataList().get(0).getDataList();
        // Rounds up so that an odd count puts the extra tick on the left: 7 ticks split as 4 and
        // 3, and 0 ticks leaves both lists empty.
        int half = (ticks.size() + 1) / 2;
        dataList.clear();
        // Copied out of the sublists, so the halves no longer depend on the event's list
        // afterwards.
        dataList.addAll(ticks.subList(0, half));
        dataList2.clear();
        dataList2.addAll(ticks.subList(half, ticks.size()));
        adapter.notifyDataSetChanged();
        adapter2.notifyDataSetChanged();
    }

    /**
     * Only read when the view is made; later changes go through notifyColorChange.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public void notifyColorChange(int color) {
        adapter.setColor(color);
        adapter.notifyDataSetChanged();

        adapter2.setColor(color);
        adapter2.notifyDataSetChanged();
    }
}
