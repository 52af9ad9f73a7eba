/*
 * Shows the user's saved watchlist stocks as a quote list that can be sorted by any of fifteen
 * columns, with a MarketHsTopFragment child above it. onCreateView inflates the binding, starts
 * the loading animation, builds the adapter in initView, registers on EventBus and wires the
 * column buttons. onResume schedules refreshData after 30 ms and the periodic runnable after 5 s.
 * refreshData reads stock codes from Realm and requests quotes tagged "OptionalMarket", whose
 * reply lands in onQuoteStkDataCallback. The runnable posts a "market_fragment_refresh" string
 * that onEventMainThread turns back into refreshData, while onClick updates number and upOrDown so
 * later refreshes keep the chosen sort.
 */
package com.welritor.ysj.activity.optional.layout;

import LIGHTINGPHP.Lightingphp;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.welritor.ysj.R;
import com.welritor.ysj.activity.optional.SearchStockActivity;
import com.welritor.ysj.adapter.optional.OptionalMarketListAdapter;
import com.welritor.ysj.base.entity.event.ChangeEvent;
import com.welritor.ysj.base.entity.realm.OptionalStock;
import com.welritor.ysj.base.entity.realm.OptionalStockIndex;
import com.welritor.ysj.base.interfaces.StockInterface;
import com.welritor.ysj.base.utils.CommonTool;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.databinding.FragmentOptionalMarketBinding;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OptionalHsFragment extends Fragment implements View.OnClickListener {

    /**
     * Empty list handed to the adapter at construction; quote replies replace the adapter's own
     * list, not this one.
     */
    private List<Lightingphp.StkData> stkDataList = new ArrayList<>();
    /**
     * Watchlist codes in orderId order, rebuilt by each refreshData and reused by onClick for its
     * sorted requests.
     */
    private ArrayList<String> stockCodeList = new ArrayList<>();
    /**
     * Runs the delayed refresh, the periodic runnable and its rescheduling, all posted from this
     * class.
     */
    Handler handler = new Handler();

    /**
     * Sort toggle for the current column: 0 goes with upOrDown true and drawable_down, 1 with
     * false and drawable_up.
     */
    private int pxType = 0;
    private OptionalMarketListAdapter optionalMarketListAdapter;

    private Drawable drawable_up;
    private Drawable drawable_down;
    private Drawable icon_null;

    private AnimationDrawable mAnimationDrawable;

    private ArrayList<String> stockCodeIndexList = new ArrayList<>();
    private List<OptionalStockIndex> optionalStockIndexs;

    private FragmentOptionalMarketBinding fragmentOptionalMarketBinding;

    /**
     * Sort keys by column; the index of each key matches the index of its button in buttons, and
     * number indexes both.
     */
    private String[] str_key = new String[]{"ZhangFu", "ZuiXinJia", "ZhangDie",
            "FenZhongZhangFu5", "KaiPanJia", "ZuiGaoJia", "ZuiDiJia", "ChengJiaoLiang",
            "ChengJiaoE", "HuanShou", "ZhenFu", "LiangBi", "ShiYingLv", "ZongShiZhi",
            "LiuTongShiZhi",};

    /**
     * Index of the current sort column into buttons and str_key; it starts at 0, which is
     * "ZhangFu".
     */
    private int number = 0;
    private boolean upOrDown = true;
    /**
     * Stays true until the first column click; while true, refreshData sends an empty sort key
     * instead of str_key[number].
     */
    private boolean isFirst = true;
    private List<Button> buttons = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentOptionalMarketBinding = FragmentOptionalMarketBinding.inflate(inflater);
        fragmentOptionalMarketBinding.imgProgress.setImageResource(R.drawable.loading_frame);
        mAnimationDrawable = (AnimationDrawable) fragmentOptionalMarketBinding.imgProgress.getDrawable();
        if (!mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
        // initView must run after the binding exists, because it attaches the adapter and
        // listeners to views in the binding.
        initView();

        // Paired with the unregister in onDestroyView, so each view creation registers once.
        EventBus.getDefault().register(this);

        // Clearing first keeps the list at exactly fifteen buttons if the view is created again
        // for the same instance, so positions stay aligned with str_key.
        buttons.clear();
        buttons.add(fragmentOptionalMarketBinding.marketRbtnZf);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnZx);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnZd);
        buttons.add(fragmentOptionalMarketBinding.marketRbtn5zf);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnKp);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnZg);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnZdj);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnZs);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnZe);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnHs);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnZfl);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnLb);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnSy);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnZsz);
        buttons.add(fragmentOptionalMarketBinding.marketRbtnLtsz);

        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setOnClickListener(this);
        }

        return fragmentOptionalMarketBinding.getRoot();
    }

    /**
     * Reloads watchlist and index codes from Realm and requests fresh quotes for both; the stock
     * quote reply arrives asynchronously in onQuoteStkDataCallback.
     */
    private void refreshData() {
        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm gives detached objects, so they stay readable after realm.close below.
        List<OptionalStock> optionalStockList = realm.copyFromRealm(realm.where(OptionalStock.class)
                .findAllSorted("orderId", Sort.ASCENDING));
        stockCodeList.clear();
        for (OptionalStock optionalStock : optionalStockList) {
            stockCodeList.add(optionalStock.getStockCode());
        }
        stopLoading();
        if (isFirst) {
            // Before any column is chosen the default column shows the neutral icon, and the
            // request is sent with an empty sort key.
            buttons.get(number).setCompoundDrawables(null, null, icon_null, null);
            StockInterface.getQuoteStkData(stockCodeList, "", true, "OptionalMarket");
        } else {
            // After a click, each refresh repeats the chosen column and direction, so the periodic
            // reload keeps the user's sort.
            StockInterface.getQuoteStkData(stockCodeList, str_key[number], upOrDown, "OptionalMarket");
        }

        stockCodeIndexList.clear();
        optionalStockIndexs = realm.copyFromRealm(realm.where(OptionalStockIndex.class)
                .findAllSorted("orderId", Sort.ASCENDING));
        // The index query is copied before this close; the loop below reads only the detached
        // copies.
        realm.close();
        for (OptionalStockIndex optionalStockIndex : optionalStockIndexs) {
            stockCodeIndexList.add(optionalStockIndex.getStockCode());
        }
        StockInterface.getQuoteDyna(stockCodeIndexList);
        // Forces the data-binding views to rebind at once.
        fragmentOptionalMarketBinding.invalidateAll();
    }

    /**
     * Hides the add-stock prompt's container and the error view, shows the progress area and
     * restarts the animation if it is stopped.
     */
    protected void showLoading() {
        ((View) fragmentOptionalMarketBinding.zxtj.getParent()).setVisibility(View.GONE);
        fragmentOptionalMarketBinding.llProgressBar.setVisibility(View.VISIBLE);
        fragmentOptionalMarketBinding.llErrorRefresh.setVisibility(View.GONE);
        if (!mAnimationDrawable.isRunning()) {
            mAnimationDrawable.start();
        }
    }

    protected void stopLoading() {
        if (mAnimationDrawable.isRunning()) {
            mAnimationDrawable.stop();
        }
        fragmentOptionalMarketBinding.llProgressBar.setVisibility(View.GONE);
    }

    private void initView() {
        drawable_up = getResources().getDrawable(R.mipmap.icon_up);
        // setCompoundDrawables draws with the drawable's own bounds, so each icon is given its
        // intrinsic size here.
        drawable_up.setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());

        drawable_down = getResources().getDrawable(R.mipmap.icon_down);
        drawable_down.setBounds(0, 0, drawable_down.getMinimumWidth(), drawable_down.getMinimumHeight());

        icon_null = getResources().getDrawable(R.mipmap.icon_null_g);
        icon_null.setBounds(0, 0, icon_null.getMinimumWidth(), icon_null.getMinimumHeight());

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // Screen width goes to the adapter together with the header scroll view.
        int width = wm.getDefaultDisplay().getWidth();
        optionalMarketListAdapter = new OptionalMarketListAdapter(getActivity(), stkDataList,
                fragmentOptionalMarketBinding.headerScrollView, width, 0);

        fragmentOptionalMarketBinding.scrollList.setAdapter(optionalMarketListAdapter);

        // The child fragment manager may already hold a restored MarketHsTopFragment; the check
        // keeps a second one from being added.
        if (getChildFragmentManager().findFragmentById(R.id.optional_stockindex) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.optional_stockindex, new MarketHsTopFragment()).commit();
        }

        //打开股票搜索
        fragmentOptionalMarketBinding.zxtj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().startActivity(new Intent(getActivity(), SearchStockActivity.class));
            }
        });

        //实现失败刷新

        fragmentOptionalMarketBinding.llErrorRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onResume posts runnable again, so removing it first keeps two timer chains from
                // running at once.
                handler.removeCallbacks(runnable);
                onResume();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuoteStkDataCallback(ChangeEvent changeEvent) {
        // Quote replies for other screens share this event type; only the "OptionalMarket" tag is
        // handled here.
        if (changeEvent.getTag().equals("OptionalMarket")) {
            stopLoading();
            // A null list means the request failed, so the retry view is shown; an empty list
            // means no stocks are saved, which shows the add-stock prompt instead.
            if (changeEvent.getRepDataQuoteStkDataList() == null) {
                fragmentOptionalMarketBinding.llErrorRefresh.setVisibility(View.VISIBLE);
            } else {
                fragmentOptionalMarketBinding.llErrorRefresh.setVisibility(View.GONE);
                if (changeEvent.getRepDataQuoteStkDataList().size() > 0) {
                    ((View) fragmentOptionalMarketBinding.zxtj.getParent()).setVisibility(View.GONE);
                } else {
                    ((View) fragmentOptionalMarketBinding.zxtj.getParent()).setVisibility(View.VISIBLE);
                }
                optionalMarketListAdapter.stkDataList = changeEvent.getRepDataQuoteStkDataList();
                // Tells the adapter which column is the sort column, matching number.
                optionalMarketListAdapter.haveChoice = number;
                optionalMarketListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles a column header click. For example, with number 0, a click on column 3 resets all
     * icons, sets pxType 0 and upOrDown true, shows the down icon and requests str_key[3] with
     * true. A second click on column 3 sets pxType 1 and requests false with the up icon, and a
     * third click returns to true.
     */
    @Override
    public void onClick(View v) {
        isFirst = false;
        for (int i = 0; i < buttons.size(); i++) {
            // Only the button whose id matches the clicked view acts; the other iterations do
            // nothing.
            if (buttons.get(i).getId() == v.getId()) {
                //设置所有button
                for (int j = 0; j < buttons.size(); j++) {
                    buttons.get(j).setCompoundDrawables(null, null, icon_null, null);
                }

                if (number != i) {
                    pxType = 0;
                    // On a column change, also sends the block-quote request with the new key
                    // before reloading the watchlist sorted by that key.
                    StockInterface.getQuoteBKHYStkData(-1, 20, str_key[i],
                            true, 0);
                    upOrDown = true;
                    buttons.get(i).setCompoundDrawables(null, null, drawable_down, null);
                    StockInterface.getQuoteStkData(stockCodeList, str_key[i], true, "OptionalMarket");
                } else {
                    if (pxType == 0) {
                        pxType = 1;
                        StockInterface.getQuoteStkData(stockCodeList, str_key[i],
                                false, "OptionalMarket");
                        buttons.get(i).setCompoundDrawables(null, null, drawable_up, null);
                        upOrDown = false;
                    } else {
                        pxType = 0;
                        StockInterface.getQuoteStkData(stockCodeList, str_key[i],
                                true, "OptionalMarket");
                        buttons.get(i).setCompoundDrawables(null, null, drawable_down, null);
                        upOrDown = true;
                    }
                }
                // Saved after the branch, so the comparison above still sees the column chosen
                // before this click.
                number = i;
            }
        }
        optionalMarketListAdapter.haveChoice = number;
        optionalMarketListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        // The first refresh runs 30 ms after resume, and the periodic timer starts 5 s after
        // resume.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        }, 30);
        handler.postDelayed(runnable, 1000 * 5);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Only the runnable field is removed here; its removal stops the periodic chain.
        handler.removeCallbacks(runnable);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * 按设置的刷新间隔定时发出刷新事件
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // 定时器代码
            long delayTime = 1000 * 5;
            if (CommonTool.isWifiConnected(getActivity())) {
                int wifiItem = Utils.getIntValue(getActivity(), "refreshWifiItem");
                if (wifiItem == 1) {
                    delayTime = 1000 * 5;
                } else {
                    return;
                }
            } else {
                int dataItem = Utils.getIntValue(getActivity(), "refreshDataItem");

                if (dataItem == 1) {
                    delayTime = 1000 * 5;
                } else if (dataItem == 2) {
                    delayTime = 1000 * 15;
                } else if (dataItem == 3) {
                    delayTime = 1000 * 30;
                } else if (dataItem == 4) {
                    delayTime = 1000 * 60;
                } else {
                    return;
                }
            }

            // With no network the refresh event is skipped for this tick, but the timer is still
            // rescheduled.
            if (CommonTool.isNetworkAvailable(getActivity())) {
                EventBus.getDefault().post("market_fragment_refresh");
            }

            handler.postDelayed(this, delayTime);// 打开定时器，执行操作
        }
    };

    /**
     * Receives every String posted on the default bus; only the refresh marker from runnable
     * triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String changeEvent) {
        if (changeEvent.equals("market_fragment_refresh")) {
            refreshData();
        }
    }
}
