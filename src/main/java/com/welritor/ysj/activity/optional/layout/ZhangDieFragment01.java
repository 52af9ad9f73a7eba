/*
 * Shows a list of up to 100 stocks ranked by "ZhangFu" with the sort flag true. Each onResume
 * sends the request tagged "ZhangDieFragment01", and the reply arrives as a HotIndustryEvent that
 * is matched by that tag and copied into the adapter. Registration happens in onCreateView and
 * ends in onDestroyView.
 */
package com.welritor.ysj.activity.optional.layout;

import LIGHTINGPHP.Lightingphp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.adapter.optional.LayoutMarketZhangFuAdapter;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.entity.event.HotIndustryEvent;
import com.welritor.ysj.base.interfaces.StockInterface;
import com.welritor.ysj.databinding.FragmentListviewBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhangDieFragment01 extends BaseFragment {

    private FragmentListviewBinding binding;
    private LayoutMarketZhangFuAdapter adapter;
    /**
     * Initial empty list for the adapter; replies replace the adapter's listData rather than
     * filling this list.
     */
    private List<Lightingphp.StkData> entityList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentListviewBinding.inflate(inflater);
        initView();
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    private void initView() {
        adapter = new LayoutMarketZhangFuAdapter(entityList, getActivity());
        binding.fragmentListView.setAdapter(adapter);
        // Sets the three column header labels for name/code, latest price and change.
        binding.name.setText("名称代码");
        binding.price.setText("最新价");
        binding.zhang.setText("涨幅");
    }

    /**
     * Sticky delivery gives the last posted HotIndustryEvent to the fragment as soon as it
     * registers, so a reply from an earlier view can show before the new request returns.
     */
    @Subscribe(priority = 0, sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteBKHYStkDataCallback(HotIndustryEvent changeEvent) {
        // The same event type carries replies for other screens; the tag selects this fragment's
        // reply.
        if (changeEvent.getTag().equals("ZhangDieFragment01")) {
            adapter.listData = changeEvent.getRepDataQuoteStkDataList();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests again on every resume, asking for 100 rows sorted by "ZhangFu" with the flag
        // true.
        StockInterface.getMarketZhangDieData(-1, 100, "ZhangFu", true, "ZhangDieFragment01");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
