/*
 * Shows a list of the top eight stocks ranked by ZhangFu and opens ZhangDIeActivity when the title
 * is tapped. onCreateView builds the adapter, registers on EventBus and sends the request tagged
 * with this class's name. The matching HotIndustryEvent replaces the adapter's list and redraws
 * it. A "market_fragment_refresh" String sends the same request again.
 */
package com.welritor.ysj.activity.optional.layout;

import LIGHTINGPHP.Lightingphp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.R;
import com.welritor.ysj.activity.optional.ZhangDIeActivity;
import com.welritor.ysj.adapter.optional.LayoutMarketZhangFuAdapter;
import com.welritor.ysj.base.entity.event.HotIndustryEvent;
import com.welritor.ysj.base.interfaces.StockInterface;
import com.welritor.ysj.databinding.LayoutMarketCardZhangdieBinding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LayoutMarketZhangFuFragment extends SupportFragment {

    private LayoutMarketCardZhangdieBinding binding;

    private LayoutMarketZhangFuAdapter adapter;
    private List<Lightingphp.StkData> entityList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_market_card_zhangdie, container, false);


        initView();
        // Registration follows initView so the adapter exists when a reply arrives. It also
        // precedes the request because the subscription is not sticky, and a reply posted before
        // registering would be lost.
        EventBus.getDefault().register(this);
        StockInterface.getMarketZhangDieData(-1,8,"ZhangFu",true,"LayoutMarketZhangFuFragment");
        return binding.getRoot();
    }





    private void initView() {

        adapter = new LayoutMarketZhangFuAdapter(entityList, _mActivity);

        binding.fragmentListview.setFocusable(false);//禁止焦点
        binding.fragmentListview.setAdapter(adapter);

        binding.fragmentTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(_mActivity, ZhangDIeActivity.class);
                startActivity(intent);
            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops replies from touching the adapter after the view has gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }




    /**
     * EventBus uses priority to order subscribers on the same posting thread. With priority 2 this
     * method runs before the priority-0 HotIndustryEvent subscriber in LayoutMarketHotFragment,
     * and only events tagged "LayoutMarketZhangFuFragment" are handled.
     */
    @Subscribe(priority = 2,sticky = false, threadMode = ThreadMode.MAIN)
    public void onQuoteStkDataCallback(HotIndustryEvent changeEvent) {
        if (changeEvent.getTag().equals("LayoutMarketZhangFuFragment")){
            // The event's list replaces the adapter's data outright, so the empty entityList given
            // at construction is only a placeholder until the first reply.
            adapter.listData = changeEvent.getRepDataQuoteStkDataList();
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String s) {
        if (s.equals("market_fragment_refresh")){
            StockInterface.getMarketZhangDieData(-1,8,"ZhangFu",true,"LayoutMarketZhangFuFragment");
        }
    }


}
