/*
 * Shows sixteen fixed stock index codes in a RecyclerView that can be sorted by three header
 * titles. initData fills stockCodeList and asks StockInterface for quotes sorted by shuaxinStatu
 * with direction flag shuaxinbool. The replies arrive as ChangeEvent tagged "MarketGzFragment" and
 * replace stkDataList in place. A header click picks a sort key, flips the pxType toggle, sends a
 * new request, sets the arrow icons and updates number, which tells the adapter the highlighted
 * column. onResume repeats the request with the last key and direction.
 */
package com.welritor.ysj.activity.optional.layout;

import LIGHTINGPHP.Lightingphp;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.R;
import com.welritor.ysj.adapter.optional.MarketStockIndexListAdapter;
import com.welritor.ysj.base.entity.event.ChangeEvent;
import com.welritor.ysj.base.interfaces.StockInterface;
import com.welritor.ysj.databinding.FragmentMarketGzBinding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketGzFragment extends SupportFragment implements View.OnClickListener {

    private Drawable drawable_up;
    private Drawable drawable_down;
    private Drawable icon_null;
    private FragmentMarketGzBinding fragmentMarketStockIndexListBinding;
    private MarketStockIndexListAdapter marketStockIndexListAdapter;
    /**
     * The adapter holds this list instance, so it is cleared and refilled, never reassigned.
     */
    private List<Lightingphp.StkData> stkDataList = new ArrayList<>();
    /**
     * One toggle for all three headers, so each click's direction depends on the previous click on
     * any header.
     */
    private int pxType = 0;
    private ArrayList<String> stockCodeList = new ArrayList<>();
    /**
     * Key and direction flag of the last request, kept so that onResume can repeat it.
     */
    private String shuaxinStatu = "";
    private boolean shuaxinbool = true;
    /**
     * Column index given to the adapter: title t1 maps to 1, t2 to 0 and t3 to 2.
     */
    private int number = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration happens before initView, so any handler that relies on the adapter must be
        // able to run only after initView.
        fragmentMarketStockIndexListBinding = FragmentMarketGzBinding.inflate(inflater);
        //注册EventBus
        EventBus.getDefault().register(this);
        initView();
        initData();
        return fragmentMarketStockIndexListBinding.getRoot();
    }

    @Override
    public void onResume() {
        // Repeats the last request, so a resumed screen keeps the column and direction chosen
        // before the pause.
        StockInterface.getQuoteStkDataStockIndex(stockCodeList, shuaxinStatu, shuaxinbool, "MarketGzFragment");
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Only delegates to the superclass and adds no behavior.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    private void initView() {

        drawable_up = getResources().getDrawable(R.mipmap.icon_up);
        drawable_up.setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());

        drawable_down = getResources().getDrawable(R.mipmap.icon_down);
        drawable_down.setBounds(0, 0, drawable_down.getMinimumWidth(), drawable_down.getMinimumHeight());

        icon_null = getResources().getDrawable(R.mipmap.icon_null_g);
        icon_null.setBounds(0, 0, icon_null.getMinimumWidth(), icon_null.getMinimumHeight());

        // The adapter starts with number 0, which matches the initial "ZhangFu" sort that title t2
        // also maps to 0.
        marketStockIndexListAdapter = new MarketStockIndexListAdapter(getActivity(), stkDataList,number);
        fragmentMarketStockIndexListBinding.marketIndexScrollList.setLayoutManager(new LinearLayoutManager(_mActivity));
        fragmentMarketStockIndexListBinding.marketIndexScrollList.setAdapter(marketStockIndexListAdapter);

        fragmentMarketStockIndexListBinding.plateItemIndustryTitleT1.setOnClickListener(this);
        fragmentMarketStockIndexListBinding.plateItemIndustryTitleT2.setOnClickListener(this);
        fragmentMarketStockIndexListBinding.plateItemIndustryTitleT3.setOnClickListener(this);
    }

    private void initData() {

        // Cleared so the list stays at sixteen codes when initData runs again.
        stockCodeList.clear();
        stockCodeList.add("SH000001");
        stockCodeList.add("SZ399001");
        stockCodeList.add("SZ399006");
        stockCodeList.add("SH000300");
        stockCodeList.add("SH000010");
        stockCodeList.add("SH000002");
        stockCodeList.add("SH000003");
        stockCodeList.add("SZ399004");
        stockCodeList.add("SZ399106");
        stockCodeList.add("SZ399002");
        stockCodeList.add("SZ399003");
        stockCodeList.add("SZ399107");
        stockCodeList.add("SZ399108");

        stockCodeList.add("SZ399005");
        stockCodeList.add("SH000016");
        stockCodeList.add("SH000011");

        // Default sort key and flag; the same pair that a second click on t2 produces.
        shuaxinStatu = "ZhangFu";
        shuaxinbool = true;
        StockInterface.getQuoteStkDataStockIndex(stockCodeList, shuaxinStatu, shuaxinbool, "MarketGzFragment");
    }

    /**
     * With sticky = true, EventBus also delivers the latest sticky ChangeEvent at registration
     * time, not only the events posted afterward.
     */
    @Subscribe(priority = 0, sticky = true, threadMode = ThreadMode.MAIN)
    public void onQuoteStkDataCallback(ChangeEvent changeEvent) {

        // Only replies tagged for this fragment are applied; a null or empty list keeps the
        // current rows.
        if (changeEvent.getTag().equals("MarketGzFragment")) {
            List<Lightingphp.StkData> stkDatas = changeEvent.getRepDataQuoteStkDataList();
            if (null != stkDatas && !stkDatas.isEmpty()) {
                //更新数据
                stkDataList.clear();
                stkDataList.addAll(stkDatas);
                marketStockIndexListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //最新
            case R.id.plate_item_industry_title_t1:
                fragmentMarketStockIndexListBinding.plateItemIndustryTitleT2.setCompoundDrawables(null, null, icon_null, null);
                fragmentMarketStockIndexListBinding.plateItemIndustryTitleT3.setCompoundDrawables(null, null, icon_null, null);
                shuaxinStatu = "ZuiXinJia";
                // Example: the first click on t1 sets pxType to 1 and sends false with the up
                // arrow, and the next click sends true with the down arrow.
                if (pxType == 0) {
                    pxType = 1;
                    shuaxinbool = false;
                    StockInterface.getQuoteStkDataStockIndex(stockCodeList, shuaxinStatu, shuaxinbool, "MarketGzFragment");
                    fragmentMarketStockIndexListBinding.plateItemIndustryTitleT1.setCompoundDrawables(null, null, drawable_up, null);
                } else {
                    pxType = 0;
                    shuaxinbool = true;
                    StockInterface.getQuoteStkDataStockIndex(stockCodeList, shuaxinStatu, shuaxinbool, "MarketGzFragment");
                    fragmentMarketStockIndexListBinding.plateItemIndustryTitleT1.setCompoundDrawables(null, null, drawable_down, null);
                }
                // Each branch resets the other two arrows, sets its own arrow and then records its
                // column index here.
                number = 1;
                break;
            case R.id.plate_item_industry_title_t2:
                fragmentMarketStockIndexListBinding.plateItemIndustryTitleT1.setCompoundDrawables(null, null, icon_null, null);
                fragmentMarketStockIndexListBinding.plateItemIndustryTitleT3.setCompoundDrawables(null, null, icon_null, null);
                shuaxinStatu = "ZhangFu";
                if (pxType == 0) {
                    pxType = 1;
                    shuaxinbool = false;
                    StockInterface.getQuoteStkDataStockIndex(stockCodeList, shuaxinStatu, shuaxinbool, "MarketGzFragment");
                    fragmentMarketStockIndexListBinding.plateItemIndustryTitleT2.setCompoundDrawables(null, null, drawable_up, null);
                } else {
                    pxType = 0;
                    shuaxinbool = true;
                    StockInterface.getQuoteStkDataStockIndex(stockCodeList, shuaxinStatu, shuaxinbool, "MarketGzFragment");
                    fragmentMarketStockIndexListBinding.plateItemIndustryTitleT2.setCompoundDrawables(null, null, drawable_down, null);
                }
                number =0;
                break;
            case R.id.plate_item_industry_title_t3:
                fragmentMarketStockIndexListBinding.plateItemIndustryTitleT1.setCompoundDrawables(null, null, icon_null, null);
                fragmentMarketStockIndexListBinding.plateItemIndustryTitleT2.setCompoundDrawables(null, null, icon_null, null);
                shuaxinStatu = "ZhangDie";
                if (pxType == 0) {
                    pxType = 1;
                    shuaxinbool = false;
                    StockInterface.getQuoteStkDataStockIndex(stockCodeList, shuaxinStatu, shuaxinbool, "MarketGzFragment");
                    fragmentMarketStockIndexListBinding.plateItemIndustryTitleT3.setCompoundDrawables(null, null, drawable_up, null);
                } else {
                    pxType = 0;
                    shuaxinbool = true;
                    StockInterface.getQuoteStkDataStockIndex(stockCodeList, shuaxinStatu, shuaxinbool, "MarketGzFragment");
                    fragmentMarketStockIndexListBinding.plateItemIndustryTitleT3.setCompoundDrawables(null, null, drawable_down, null);
                }
                number = 2;
                break;
            default:
                break;
        }
        // Runs for every click, including ids that reach the default branch, so the adapter
        // redraws with the current number.
        marketStockIndexListAdapter.haveChoice = number;
        marketStockIndexListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
