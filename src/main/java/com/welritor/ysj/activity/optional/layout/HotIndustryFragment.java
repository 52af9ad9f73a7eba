/*
 * Lists industry sectors ranked by ZhangFu, each row also showing one stock from that sector. The
 * request is sent by onRefresh, once while the view is created and again on each pull-to-refresh
 * of the SpringView. A reply tagged "HotIndustryFragment" rebuilds the rows and sends one
 * follow-up request per row. A follow-up reply, tagged with "child" and the row index, fills in
 * that row. Load-more sends nothing and only closes the SpringView.
 */
package com.welritor.ysj.activity.optional.layout;

import LIGHTINGPHP.Lightingphp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.adapter.optional.HotIndustryAdapter;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.entity.MarketHotEntity;
import com.welritor.ysj.base.entity.event.HotIndustryEvent;
import com.welritor.ysj.base.interfaces.StockInterface;
import com.welritor.ysj.base.utils.ViewUtil;
import com.welritor.ysj.databinding.FragmentListviewBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行业板块 页面
 */
public class HotIndustryFragment extends BaseFragment implements SpringView.OnFreshListener {
    private FragmentListviewBinding binding;
    private HotIndustryAdapter adapter;
    /**
     * 加载更多的数据长度
     */
    private int skipPosition = 0;
    /**
     * 返回数据的标识
     */
    private String type = "HotIndustryFragment";
    /**
     * 列表数据的集合
     */
    private List<MarketHotEntity> entityList = new ArrayList<>();

    private int total = 100;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentListviewBinding.inflate(inflater);
        initView();
        EventBus.getDefault().register(this);
        // initView must run first because onRefresh reads adapter.listData.
        onRefresh();
        return binding.getRoot();
    }

    /**
     * 初始化View
     */
    private void initView() {
        // The adapter shares entityList, so onRefresh can read the current row count through
        // adapter.listData.
        adapter = new HotIndustryAdapter(entityList, getActivity());
        binding.fragmentListView.setAdapter(adapter);
        // Routes pull-down and pull-up gestures to onRefresh and onLoadmore of this fragment.
        binding.fragmentSpringView.setListener(this);
        binding.fragmentSpringView.setType(SpringView.Type.FOLLOW);
    }

    /**
     * 接受行情返回的数据
     *
     * @param changeEvent 返回的数据
     */
    @Subscribe(priority = 0, sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteBKHYStkDataCallback(HotIndustryEvent changeEvent) {
        // A null tag would throw here; tags of other pages fail both checks and are ignored.
        if (changeEvent.getTag().equals(type)) {
            //头部数据
            if (!type.contains("_onLoadmore")) {
                entityList.clear();
            }
            for (int i = 0; i < changeEvent.getRepDataQuoteStkDataList().size(); i++) {
                Lightingphp.StkData entity = (Lightingphp.StkData) changeEvent.getRepDataQuoteStkDataList().get(i);
                MarketHotEntity hotEntity = new MarketHotEntity();
                hotEntity.setTitleName(entity.getZhongWenJianCheng());
                hotEntity.setTitleCode(entity.getObj());
                hotEntity.setTitleZhangFu(entity.getZhangFu());
                // The position is taken after the add, so appended rows keep counting from the
                // existing ones: with 20 rows kept and 5 new, the tags run from child20 to
                // child24.
                entityList.add(hotEntity);
                //请求每个头部数据下面的头部数据1条
                int position = entityList.size() - 1;
                StockInterface.getHotTopzhangfu(entity.getObj().substring(2), -1, 1,
                        "ZhangFu", true, type + "child" + position);
            }
            adapter.listData = entityList;
            adapter.notifyDataSetChanged();
        }
        // The suffix after type + "child" is the row index, so "HotIndustryFragmentchild4" gives
        // 4. Only the first stock in the reply is read, and an empty reply, or none when the
        // request failed, is ignored.
        if (changeEvent.getTag().contains(type + "child")) {
            //每个头部数据下面的内容
            if (changeEvent.getRepDataQuoteStkDataList() == null || changeEvent.getRepDataQuoteStkDataList().size() == 0) {
                return;
            }
            // The parsed index must still exist in entityList, since the row is looked up by
            // position and never by code.
            int position = Integer.parseInt(changeEvent.getTag().substring((type + "child").length()));
            entityList.get(position).setSubCode(((Lightingphp.StkData) changeEvent.getRepDataQuoteStkDataList().get(0)).getObj());
            entityList.get(position).setSubName(((Lightingphp.StkData) changeEvent.getRepDataQuoteStkDataList().get(0)).getZhongWenJianCheng());
            entityList.get(position).setSubPrice(((Lightingphp.StkData) changeEvent.getRepDataQuoteStkDataList().get(0)).getZuiXinJia());
            entityList.get(position).setSubZhangFu(((Lightingphp.StkData) changeEvent.getRepDataQuoteStkDataList().get(0)).getZhangFu());
            // Each follow-up reply redraws the whole list.
            adapter.notifyDataSetChanged();
        }
    }

    interface DataStatu {
        int DATA_REFRESH = 1;
        int DATA_LOADMORE = 2;
    }

    /**
     * Nothing is requested here; the data is fetched by onRefresh, which onCreateView calls
     * directly.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // skipPosition is the row count when it exceeds 20, otherwise 20: 35 rows give 35, 8 rows
        // give 20.
        if (adapter.listData.size() > 20) {
            skipPosition = adapter.listData.size();
        } else {
            skipPosition = 20;
        }
        // The tag is reset to the plain page name, so the next reply takes the clearing branch of
        // the callback.
        type = "HotIndustryFragment";
        // total records how many rows were shown when this refresh began.
        total = adapter.listData.size();
        StockInterface.getHotIndustryData(-1, 100, "ZhangFu",
                false, type);
        // The refresh header closes as soon as the request is sent, not when the reply arrives.
        ViewUtil.onCloseRefresh(binding.fragmentSpringView);
    }

    @Override
    public void onLoadmore() {
        // No request is made, so pulling up only closes the footer and the list stays unchanged.
        ViewUtil.onCloseRefresh(binding.fragmentSpringView);
    }
}
