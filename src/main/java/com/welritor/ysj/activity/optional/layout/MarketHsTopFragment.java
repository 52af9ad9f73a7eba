/*
 * Shows the three market index quotes at the top of the market screen and opens the index detail
 * screen when one of them is tapped. Each onResume reads the stored indexes from Realm in orderId
 * order, keeping detached copies for the names and a parallel list of their codes. On the first
 * resume it also asks StockInterface for dynamic quotes of those codes. Quotes arrive as sticky
 * StockIndexDynaChangeEvent posts on the main thread, and the handler fills slot n from the nth
 * quote and the nth stored index, so both lists must share one order. Clicks read the same two
 * lists by position to build the detail intent.
 */
package com.welritor.ysj.activity.optional.layout;

import LIGHTINGPHP.Lightingphp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.R;
import com.welritor.ysj.activity.optional.StockIndexDetailActivity;
import com.welritor.ysj.base.entity.event.StockIndexDynaChangeEvent;
import com.welritor.ysj.base.entity.realm.OptionalStockIndex;
import com.welritor.ysj.base.interfaces.StockInterface;
import com.welritor.ysj.databinding.LayoutQxFragmentBinding;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:行情模块头部的大盘三指数显示
 */
public class MarketHsTopFragment extends Fragment implements View.OnClickListener {

    /**
     * Generated binding for layout_qx_fragment; it is set in onCreateView and used by every later
     * method, so none of them may run before the view exists.
     */
    private LayoutQxFragmentBinding binding;

    /**
     * Latest quote list taken from an event; onClick only checks its size to decide whether a
     * tapped slot has data yet.
     */
    private List<Lightingphp.QuoteDynaSingle> listData = new ArrayList<>();

    //大盘指数动态代码
    private ArrayList<String> stockCodeIndexList = new ArrayList<>();

    /**
     * Detached Realm copies in orderId order; entry n supplies the name for slot n, both in the
     * header and in the click intent.
     */
    List<OptionalStockIndex> optionalStockIndexs = new ArrayList<>();

    /**
     * Lets the quote request go out once per fragment instance, while names and codes are still
     * reloaded on every resume.
     */
    private boolean isFirst = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated before registering because a sticky subscriber is handed the
        // last posted quote event during registration, which runs the handler at once and needs
        // the views.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_qx_fragment, container, false);
        EventBus.getDefault().register(this);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.stockLinear01.setOnClickListener(this);
        binding.stockLinear02.setOnClickListener(this);
        binding.stockLinear03.setOnClickListener(this);
    }

    /**
     * Rebuilds the code list from the same orderId-sorted result as the names, so codes and names
     * stay index-aligned; copyFromRealm detaches the objects so they remain readable after
     * realm.close().
     */
    private void initStockName() {
        Realm realm = Realm.getDefaultInstance();
        optionalStockIndexs = realm.copyFromRealm(realm.where(OptionalStockIndex.class).findAllSorted("orderId", Sort.ASCENDING));
        realm.close();
        stockCodeIndexList.clear();
        for (OptionalStockIndex optionalStockIndex : optionalStockIndexs) {
            stockCodeIndexList.add(optionalStockIndex.getStockCode());
        }
        Log.e("SDVDSLKVNDSLV", "=========stockCodeIndexList========" + stockCodeIndexList);
        if (isFirst) {
            StockInterface.getQuoteDyna(stockCodeIndexList);
            isFirst = false;
        }
    }

    /**
     * Each raw quote value is scaled before formatting: change and latest price are divided by
     * 10000, percent change by 100. A raw change of 123456 shows as "12.35" and a raw percent of
     * 152 as "1.52%". A change of zero or more uses the red triangle and red text; only a negative
     * change uses green.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StockIndexDynaChangeEvent event) {
        // Events can arrive when the fragment has no host; getResources() throws when the fragment
        // is not added, so the handler stops here.
        if (!isAdded()) {
            onDestroy();
            return;
        }
        listData = event.getDataList();
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set first,
        // here to the drawable's minimum size.
        Drawable drawable_up = getResources().getDrawable(R.mipmap.sc_triangle_red);
        drawable_up.setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());
        Drawable drawable_down = getResources().getDrawable(R.mipmap.sc_triangle_green);
        drawable_down.setBounds(0, 0, drawable_down.getMinimumWidth(), drawable_down.getMinimumHeight());
        int color_red = ContextCompat.getColor(getActivity(), R.color.color_red);
        int color_green = ContextCompat.getColor(getActivity(), R.color.color_green);

        List<Lightingphp.QuoteDynaSingle> dynaSingleList = event.getDataList();
        if (dynaSingleList != null) {
            //【1】
            if (dynaSingleList.size() > 0) {
                if (optionalStockIndexs == null) return;
                double stock_1 = dynaSingleList.get(0).getData().getZhangDie() / 10000f;
                if (optionalStockIndexs.size() == 0) {
                }
                // The name is written only when a stored index exists for this slot; otherwise the
                // label keeps its previous text.
                if (optionalStockIndexs != null && !optionalStockIndexs.isEmpty()) {
                    binding.marketName1.setText(optionalStockIndexs.get(0).getStockName());
                }
                binding.marketPrice1.setText(String.format("%.02f", dynaSingleList.get(0).getData().getZuiXinJia() / 10000f));
                binding.marketUp1.setText(String.format("%.02f", stock_1));
                binding.marketLevel1.setText(String.format("%.02f%%", dynaSingleList.get(0).getData().getZhangFu() / 100f));
                if (stock_1 >= 0) {
                    binding.marketPrice1.setCompoundDrawables(drawable_up, null, null, null);
                    binding.marketPrice1.setTextColor(color_red);
                    binding.marketUp1.setTextColor(color_red);
                    binding.marketLevel1.setTextColor(color_red);
                } else {
                    binding.marketPrice1.setCompoundDrawables(drawable_down, null, null, null);
                    binding.marketPrice1.setTextColor(color_green);
                    binding.marketUp1.setTextColor(color_green);
                    binding.marketLevel1.setTextColor(color_green);
                }
            }
            //【2】
            if (dynaSingleList.size() > 1) {
                double stock_2 = dynaSingleList.get(1).getData().getZhangDie() / 10000f;
                if (optionalStockIndexs.size() > 1) {
                    binding.marketName2.setText(optionalStockIndexs.get(1).getStockName());
                }
                binding.marketPrice2.setText(String.format("%.02f", dynaSingleList.get(1).getData().getZuiXinJia() / 10000f));
                binding.marketLevel2.setText(String.format("%.02f%%", dynaSingleList.get(1).getData().getZhangFu() / 100f));
                binding.marketUp2.setText(String.format("%.02f", stock_2));
                if (stock_2 >= 0) {
                    binding.marketPrice2.setCompoundDrawables(drawable_up, null, null, null);
                    binding.marketPrice2.setTextColor(color_red);
                    binding.marketUp2.setTextColor(color_red);
                    binding.marketLevel2.setTextColor(color_red);
                } else {
                    binding.marketPrice2.setCompoundDrawables(drawable_down, null, null, null);
                    binding.marketPrice2.setTextColor(color_green);
                    binding.marketUp2.setTextColor(color_green);
                    binding.marketLevel2.setTextColor(color_green);
                }
            }
            //【3】
            if (dynaSingleList.size() > 2) {
                double stock_3 = event.getDataList().get(2).getData().getZhangDie() / 10000f;
                if (optionalStockIndexs.size() > 2) {
                    binding.marketName3.setText(optionalStockIndexs.get(2).getStockName());
                }
                binding.marketPrice3.setText(String.format("%.02f", dynaSingleList.get(2).getData().getZuiXinJia() / 10000f));
                binding.marketUp3.setText(String.format("%.02f", stock_3));
                binding.marketLevel3.setText(String.format("%.02f%%", dynaSingleList.get(2).getData().getZhangFu() / 100f));
                if (stock_3 >= 0) {
                    binding.marketPrice3.setCompoundDrawables(drawable_up, null, null, null);
                    binding.marketPrice3.setTextColor(color_red);
                    binding.marketUp3.setTextColor(color_red);
                    binding.marketLevel3.setTextColor(color_red);
                } else {
                    binding.marketPrice3.setCompoundDrawables(drawable_down, null, null, null);
                    binding.marketPrice3.setTextColor(color_green);
                    binding.marketUp3.setTextColor(color_green);
                    binding.marketLevel3.setTextColor(color_green);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so changes to the stored indexes show up in the names and codes
        // when the screen returns.
        initStockName();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops delivery of quote events; pairs with the register in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // The intent is built first, and each case adds the extras for its own slot before the
        // shared startActivity below.
        Intent intent = new Intent(getActivity(), StockIndexDetailActivity.class);

        switch (view.getId()) {
            case R.id.stock_linear01://第一组指数01

                // With no quote received yet, the tap on the first slot does nothing.
                if (listData.size() == 0) return;
                // Both lists must reach this position before their entries are read, so get(0)
                // cannot go out of range.
                if (stockCodeIndexList.size() >= 1 && listData.size() >= 1) {
                    intent.putExtra("StockCode", stockCodeIndexList.get(0)); //股票代码
                    // Sends the code without its first two characters, so a stored code needs at
                    // least two characters.
                    intent.putExtra("StockNumber", stockCodeIndexList.get(0).substring(2)); //股票数字代码
                    intent.putExtra("StockName", optionalStockIndexs.get(0).getStockName()); //股票名称
                    intent.putExtra("ZhangFlag", true); //证券状态
                    intent.putExtra("IntentType", "0");  //状态标记
                }
                break;

            case R.id.stock_linear02://第一组指数02

                if (listData.size() == 1) return;

                if (stockCodeIndexList.size() >= 2 && listData.size() >= 2) {
                    intent.putExtra("StockCode", stockCodeIndexList.get(1)); //股票代码
                    intent.putExtra("StockNumber", stockCodeIndexList.get(1).substring(2)); //股票数字代码
                    intent.putExtra("StockName", optionalStockIndexs.get(1).getStockName()); //股票名称
                    intent.putExtra("ZhangFlag", true); //证券状态
                    intent.putExtra("IntentType", "0");  //状态标记
                }
                break;
            case R.id.stock_linear03://第一组指数03

                if (listData.size() == 2) return;

                if (stockCodeIndexList.size() >= 3 && listData.size() >= 3) {
                    intent.putExtra("StockCode", stockCodeIndexList.get(2)); //股票代码
                    intent.putExtra("StockNumber", stockCodeIndexList.get(2).substring(2)); //股票数字代码
                    intent.putExtra("StockName", optionalStockIndexs.get(2).getStockName()); //股票名称
                    intent.putExtra("ZhangFlag", true); //证券状态
                    intent.putExtra("IntentType", "0");  //状态标记
                }
                break;

        }
        startActivity(intent);
    }
}
