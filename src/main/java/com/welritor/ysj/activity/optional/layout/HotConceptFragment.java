/*
 * Lists concept sectors ranked by ZhangFu, each row also showing one stock from that sector. Each
 * onResume requests up to 100 sectors tagged "HotConceptFragment". A reply with exactly that tag
 * rebuilds entityList and sends one follow-up request per row, tagged with the prefix plus the row
 * index. Replies carrying those tags fill the sub-fields of the matching row. Every reply arrives
 * through a HotIndustryEvent subscriber that the industry and theme pages also use, so the tag
 * alone routes it, and a sticky event left by another page is dropped by the tag checks.
 */
package com.welritor.ysj.activity.optional.layout;

import LIGHTINGPHP.Lightingphp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.adapter.optional.HotIndustryAdapter;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.entity.MarketHotEntity;
import com.welritor.ysj.base.entity.event.HotIndustryEvent;
import com.welritor.ysj.base.interfaces.StockInterface;
import com.welritor.ysj.databinding.FragmentListviewBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 概念板块 页面
 */
public class HotConceptFragment extends BaseFragment {
    private FragmentListviewBinding binding;
    private HotIndustryAdapter adapter;
    /**
     * 返回数据的标识
     */
    private String type = "HotConceptFragment";
    /**
     * 列表数据的集合
     */
    private List<MarketHotEntity> entityList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentListviewBinding.inflate(inflater);
        initView();
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    /**
     * 初始化View
     */
    private void initView() {
        // The adapter is given the same list object that the callback later clears and refills, so
        // rows change without building a new adapter.
        adapter = new HotIndustryAdapter(entityList, getActivity());
        binding.fragmentListView.setAdapter(adapter);
    }

    /**
     * 接受行情返回的数据
     *
     * @param changeEvent 返回的数据
     */
    @Subscribe(priority = 0, sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteBKHYStkDataCallback(HotIndustryEvent changeEvent) {
        // Exact match on the tag; a null tag would throw NullPointerException here.
        if (changeEvent.getTag().equals(type)) {
            //头部数据
            entityList.clear();
            // One follow-up request is sent per sector, so a full reply of 100 sectors triggers
            // 100 requests.
            for (int i = 0; i < changeEvent.getRepDataQuoteStkDataList().size(); i++) {
                Lightingphp.StkData entity = (Lightingphp.StkData) changeEvent.getRepDataQuoteStkDataList().get(i);
                MarketHotEntity hotEntity = new MarketHotEntity();
                hotEntity.setTitleName(entity.getZhongWenJianCheng());
                hotEntity.setTitleCode(entity.getObj());
                hotEntity.setTitleZhangFu(entity.getZhangFu());
                // The list was cleared first, so i equals this row's position and the tag suffix
                // will point back to it. getObj() must be at least two characters long, since
                // substring(2) throws on shorter codes.
                entityList.add(hotEntity);
                //请求每个头部数据下面的头部数据1条
                StockInterface.getHotTopzhangfu(entity.getObj().substring(2), -1, 1,
                        "ZhangFu", true, type + "child" + i);
            }
            adapter.listData = entityList;
            adapter.notifyDataSetChanged();
        }
        // The text after the prefix is parsed as the row index, so "HotConceptFragmentchild7"
        // gives 7. That index must still exist in entityList. Only the first stock in the reply is
        // used, and an empty reply, or none when the request failed, is ignored.
        if (changeEvent.getTag().contains(type + "child")) {
            //每个头部数据下面的内容
            if (changeEvent.getRepDataQuoteStkDataList() == null || changeEvent.getRepDataQuoteStkDataList().size() == 0) {
                return;
            }
            // Rows are matched by position, not by code, so a late reply from an earlier round
            // lands on whichever row now holds that index.
            int position = Integer.parseInt(changeEvent.getTag().substring((type + "child").length()));
            entityList.get(position).setSubCode(((Lightingphp.StkData) changeEvent.getRepDataQuoteStkDataList().get(0)).getObj());
            entityList.get(position).setSubName(((Lightingphp.StkData) changeEvent.getRepDataQuoteStkDataList().get(0)).getZhongWenJianCheng());
            entityList.get(position).setSubPrice(((Lightingphp.StkData) changeEvent.getRepDataQuoteStkDataList().get(0)).getZuiXinJia());
            entityList.get(position).setSubZhangFu(((Lightingphp.StkData) changeEvent.getRepDataQuoteStkDataList().get(0)).getZhangFu());
            // Each follow-up reply redraws the whole list, one redraw per sector.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request is sent on every resume, so returning to the page rebuilds the list and
        // sends the follow-ups again.
        StockInterface.getHotConceptData(-1, 100, "ZhangFu",
                true, "HotConceptFragment");
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops callbacks from touching views whose binding belongs to a
        // destroyed view.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
