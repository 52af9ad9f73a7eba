/*
 * Builds the discovery tab in a fixed order: a banner from stored operation sites, a three-column
 * menu grid, then a card area. For the card area, each name in cards gets a FrameLayout with a
 * generated id inside linlayCard, and a child fragment is placed into it. Pull-to-refresh on the
 * SpringView reruns onResume on the card fragments that are resumed, then closes the refresh
 * header at once. The message and search icons open their own activities.
 */
package com.welritor.ysj.activity.discovery;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.discovery.adapter.MenuAdapter;
import com.welritor.ysj.activity.discovery.card.CommodityRecommendFragment;
import com.welritor.ysj.activity.discovery.card.ExpertsRecommendFragment;
import com.welritor.ysj.activity.message.MessageMainActivity;
import com.welritor.ysj.activity.optional.SearchStockActivity;
import com.welritor.ysj.base.activity.WebViewActivity;
import com.welritor.ysj.base.banner.BannerLayout;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.model.DBOperationSite;
import com.welritor.ysj.base.utils.OperationSiteUtils;
import com.welritor.ysj.base.utils.ViewUtil;
import com.welritor.ysj.base.widget.PullToRefreshHeader;
import com.welritor.ysj.databinding.FragmentDiscoveryBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DiscoveryFragment extends BaseFragment implements SpringView.OnFreshListener {

    /**
     * MenuAdapter gets these labels in this order; with three columns per row, the four items fill
     * two rows.
     */
    private static String[] menus = new String[]{"文字直播","视频直播","智能选股","智能诊股"};
    /**
     * Each name gets one container in initCard, and it only gets a fragment if initCard's switch
     * has a case for it.
     */
    private static String[] cards = new String[]{"专家推荐"};

    private FragmentDiscoveryBinding binding;
    /**
     * picStr and urlStr are parallel: the thumbnail at index i opens the URL at the same index.
     */
    private List<String> picStr = new ArrayList<>();
    private List<String> urlStr = new ArrayList<>();

    private ExpertsRecommendFragment mExpertsRecommendFragment;
    private CommodityRecommendFragment mCommodityRecommendFragment;
    private List<FrameLayout> frameLayoutList = new ArrayList<>();
    private List<Integer> frameLayoutIdList = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<String> fragmentNames;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, container,false);
        setTitleTop(_Activity, binding.rellayTitle);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        initBanner();
        initMenu();
        initCard();
        binding.springView.setHeader(new PullToRefreshHeader());
        binding.springView.setListener(this);

        binding.imMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_Activity, MessageMainActivity.class));
            }
        });
        binding.imSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(_Activity,SearchStockActivity.class));
            }
        });
    }

    private void initBanner(){
        // Both lists are emptied first, so calling this again replaces the banner data instead of
        // appending to it.
        picStr.clear();
        urlStr.clear();
        // Every operation site stored under the key "FX" adds one thumbnail and one URL.
        List<DBOperationSite> operationSites = OperationSiteUtils.queryOperationList("FX");
        if (null != operationSites && operationSites != null){
            for (DBOperationSite operationSite : operationSites) {
                picStr.add(operationSite.getThumbnail());
                urlStr.add(operationSite.getUrl());
            }
        }
        // The banner gets data and a click listener only when at least one site exists; with none
        // it is left untouched.
        if (picStr.size() > 0){
            binding.cardBanner.setDataList(picStr);
            binding.cardBanner.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Clicks with a position beyond the URL list are ignored instead of throwing.
                    if (position < urlStr.size()){
                        startActivity(WebViewActivity.getIntent(_Activity, urlStr.get(position)));
                    }
                }
            });
        }
    }

    private void initMenu(){
        //用于设置标记布局样式:每行的item个数、几行或行数、方向
        GridLayoutManager gridLayoutManager = new GridLayoutManager(_Activity ,3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        MenuAdapter menuAdapter = new MenuAdapter(_Activity ,Arrays.asList(menus));
        binding.recyclerView.setAdapter(menuAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    private void initCard() {
        fragmentNames = Arrays.asList(cards);
        // Removing the old views and clearing both lists lets this run again without stacking
        // duplicate containers.
        binding.linlayCard.removeAllViews();
        frameLayoutList.clear();
        frameLayoutIdList.clear();
        for(int i = 0;i < fragmentNames.size();i++){
            FrameLayout frameLayout = new FrameLayout(_Activity);
            // A generated id is unique within the view hierarchy, so each container can be
            // targeted by id in the fragment transaction below.
            int id = View.generateViewId();
            frameLayout.setId(id);
            frameLayoutIdList.add(id);
            frameLayoutList.add(frameLayout);
            binding.linlayCard.addView(frameLayout);
        }
        mExpertsRecommendFragment = new ExpertsRecommendFragment();
        mCommodityRecommendFragment = new CommodityRecommendFragment();
        fragments.clear();
        // Names without a matching case add no fragment. Fragments are then paired with containers
        // by position, so a name without a case shifts every later fragment into an earlier
        // container.
        for(String fragmentName:fragmentNames){
            switch (fragmentName){
                case "专家推荐":
                    fragments.add(mExpertsRecommendFragment);
                    break;
            }
        }
        for(int i = 0; i < fragments.size(); i++){
            // commitAllowingStateLoss lets the transaction run even after the activity's state has
            // been saved, at the cost that such a change may not be restored with that state.
            getChildFragmentManager().beginTransaction().replace(frameLayoutList.get(i).getId(),fragments.get(i)).commitAllowingStateLoss();
        }
    }

    @Override
    public void onRefresh() {
        // Only fragments that are already resumed have onResume called again, so one that is not
        // shown is not refreshed early.
        if (null != mExpertsRecommendFragment && mExpertsRecommendFragment.isResumed()){
            mExpertsRecommendFragment.onResume();
        }
        if (null != mCommodityRecommendFragment && mCommodityRecommendFragment.isResumed()){
            mCommodityRecommendFragment.onResume();
        }
        // The header is closed right after the onResume calls return, without waiting for any work
        // those calls start.
        ViewUtil.onCloseRefresh(binding.springView);
    }

    /**
     * Left empty, so a load-more gesture does nothing.
     */
    @Override
    public void onLoadmore() {

    }
}
