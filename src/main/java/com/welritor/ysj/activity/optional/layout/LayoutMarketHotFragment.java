/*
 * Shows a titled three-column grid of six hot sectors, choosing industry, concept or theme from
 * the "type" argument. getBundle builds that argument, and initTitle sets the title and
 * ChoicePosition and requests the six sectors by ZhangFu, tagged with the type. Each
 * HotIndustryEvent tagged with exactly the type rebuilds entityList and starts one follow-up
 * request per sector, tagged type + "child" + index. The replies fill that sector's sub-stock
 * fields. Tapping the title opens HotActivity with ChoicePosition, and a "market_fragment_refresh"
 * String repeats the whole sequence.
 */
package com.welritor.ysj.activity.optional.layout;

import LIGHTINGPHP.Lightingphp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.R;
import com.welritor.ysj.activity.optional.HotActivity;
import com.welritor.ysj.adapter.optional.LayoutMarketHotAdapter;
import com.welritor.ysj.base.entity.MarketHotEntity;
import com.welritor.ysj.base.entity.event.HotIndustryEvent;
import com.welritor.ysj.base.interfaces.StockInterface;
import com.welritor.ysj.databinding.LayoutMarketCardHotBinding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LayoutMarketHotFragment extends SupportFragment {

    private LayoutMarketCardHotBinding binding;
    private LayoutMarketHotAdapter adapter;
    private String type;
    /**
     * Set to 0, 1 or 2 by initTitle to match industry, concept or theme. It is sent to HotActivity
     * as the "ChoicePosition" extra.
     */
    private int ChoicePosition = 0; //选中  用来传递当前点击项的
    private List<MarketHotEntity> entityList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater, R.layout.layout_market_card_hot,  container, false);
        EventBus.getDefault().register(this);
        // The arguments must carry a "type" string, which getBundle supplies.
        type = getArguments().getString("type");
        initTitle();

        initView();

        return binding.getRoot();
    }



    private void initTitle() {
        // An unrecognised type sets neither title nor position and sends no request.
        switch (type) {
            case "industry6":
                ChoicePosition = 0;
                binding.fragmentTitle.setText("热门行业");
                StockInterface.getHotIndustryData(-1,6,"ZhangFu",false,type);
                break;
            case "concept6":
                ChoicePosition = 1;
                binding.fragmentTitle.setText("热门概念");
                StockInterface.getHotConceptData(-1,6,"ZhangFu",true,type);
                break;
            case "theme6":
                ChoicePosition = 2;
                binding.fragmentTitle.setText("热门主题");
                StockInterface.getHotThemeData(-1,6,"ZhangFu",true,type);
                break;
            default:

                break;
        }
    }

    /**
     * Use this as the fragment's arguments so that onCreateView can read "type".
     */
    public static Bundle getBundle(String type){
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        return bundle;
    }


    private void initView() {

        adapter = new LayoutMarketHotAdapter(_mActivity, entityList);

        binding.fragmentGridview.setFocusable(false);
        binding.fragmentGridview.setNestedScrollingEnabled(false);
        // Three columns, so the six requested sectors fill two rows.
        binding.fragmentGridview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.fragmentGridview.setAdapter(adapter);

        binding.fragmentTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(_mActivity, HotActivity.class);
                intent.putExtra("ChoicePosition",ChoicePosition);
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
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The subscription is sticky, so the last HotIndustryEvent posted before registration is
     * delivered as soon as register() runs.
     */
    @Subscribe(priority = 0,sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteBKHYStkDataCallback(HotIndustryEvent changeEvent) {

        if (changeEvent!=null){

            // The sector list is cleared and rebuilt, but the adapter is not notified here. The
            // grid redraws only when a child reply below arrives.
            if (changeEvent.getTag().equals(type)){
                if (changeEvent.getRepDataQuoteStkDataList()==null)return;
                entityList.clear();
                for (int i = 0; i < changeEvent.getRepDataQuoteStkDataList().size(); i++) {
                    Lightingphp.StkData entity = (Lightingphp.StkData) changeEvent.getRepDataQuoteStkDataList().get(i);
                    MarketHotEntity hotEntity = new MarketHotEntity();
                    hotEntity.setTitleName(entity.getZhongWenJianCheng());
                    hotEntity.setTitleCode(entity.getObj());
                    hotEntity.setTitleZhangFu(entity.getZhangFu());
                    entityList.add(hotEntity);

                    //取行业子项
                    StockInterface.getHotTopzhangfu(entity.getObj().substring(2),-1,1,"ZhangFu",true,type+"child" + i);
                }
            }

            // Both checks run on every event, but a tag equal to the type never contains type +
            // "child", so at most one branch does work.
            if (changeEvent.getTag().contains(type+"child")){
                if (changeEvent.getRepDataQuoteStkDataList()==null || changeEvent.getRepDataQuoteStkDataList().size()==0)return;
                // The index is the tag's text after the prefix. For type "concept6" and tag
                // "concept6child3" this gives 3, which selects the fourth sector in entityList.
                int position = Integer.parseInt(changeEvent.getTag().substring((type+"child").length()));
                entityList.get(position).setSubCode(((Lightingphp.StkData) changeEvent.getRepDataQuoteStkDataList().get(0)).getObj());
                entityList.get(position).setSubName(((Lightingphp.StkData) changeEvent.getRepDataQuoteStkDataList().get(0)).getZhongWenJianCheng());
                entityList.get(position).setSubPrice(((Lightingphp.StkData) changeEvent.getRepDataQuoteStkDataList().get(0)).getZuiXinJia());
                entityList.get(position).setSubZhangFu(((Lightingphp.StkData) changeEvent.getRepDataQuoteStkDataList().get(0)).getZhangFu());
                adapter.dataList = entityList;
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String s) {
        if (s.equals("market_fragment_refresh") ){
            // Re-running initTitle sends the sector request again, and the child requests follow
            // from its reply.
            initTitle();
        }
    }

}
