/*
 * Shows a sortable quote list for the codes stored as SilverStockCodeIndex rows, with a
 * LayouHotGoodsFragment child and two copies of the sort buttons. initData reads the codes from
 * Realm and asks SilverInterface for quotes sorted by str_key[number] with the flag upOrDown,
 * tagged with this class name. The TDDynaEvent carrying that tag replaces the adapter's rows. One
 * button set scrolls with the list as a header, and a copy in floatBar appears once the list
 * scrolls past its first item. A click picks a column, toggles its direction and re-requests
 * quotes; resume and a refresh string re-request with the remembered column and direction.
 */
package com.welritor.ysj.activity.optional.layout;

import LIGHTINGSG.Lightingsg;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;

import com.welritor.ysj.R;
import com.welritor.ysj.adapter.optional.MarketSilverAdapter;
import com.welritor.ysj.base.entity.event.TDDynaEvent;
import com.welritor.ysj.base.entity.realm.SilverStockCodeIndex;
import com.welritor.ysj.base.interfaces.SilverInterface;
import com.welritor.ysj.databinding.FragmentGoldMarketAddBinding;
import com.welritor.ysj.databinding.FragmentGoldMarketBinding;
import com.welritor.ysj.databinding.FragmentGoldMarketScrollBinding;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketSilverFragment extends SupportFragment implements View.OnClickListener {

    /**
     * Main layout holding the list, the floating bar and the second copy of the sort buttons.
     */
    private FragmentGoldMarketBinding binding;
    /**
     * Inflated without a parent and attached as the first, non-selectable list header.
     */
    private FragmentGoldMarketAddBinding bindingAdd;
    /**
     * Second list header, holding the sort buttons that scroll with the list.
     */
    private FragmentGoldMarketScrollBinding bindingScroll;

    private Drawable drawable_up;
    private Drawable drawable_down;
    private Drawable icon_null;

    private MarketSilverAdapter adapter;
    private List<Lightingsg.DynaData> stkDataList = new ArrayList<>();

    /**
     * Sort buttons in the scrolling header; position i sorts by str_key[i].
     */
    private List<Button> buttons = new ArrayList<>();
    /**
     * The same buttons in the floating bar, in the same order, so one index addresses a column in
     * both button lists and in str_key.
     */
    private List<Button> buttons2 = new ArrayList<>();
    private List<SilverStockCodeIndex> tdStocks;

    private ArrayList<String> tdStockList = new ArrayList<>();

    /**
     * Sort keys sent to SilverInterface, one per button position; its eleven entries must line up
     * with the eleven buttons in each list.
     */
    private String str_key[] = {
            "ZuiXinJia",
            "ZhangDie",
            "ZhangDieFu",
            "KaiPanJia",
            "ZuiGaoJia",
            "ZuiDiJia",
            "ZuoShouPanJia",
            "MaiRuJia1",
            "MaiChuJia1",
            "ChengJiaoLiang",
            "ChengJiaoJinE"};

    private int number = 0; //选中的项
    private int pxType = 0; //排序方式：0 代表降序， 1 代表升序
    private boolean ShowSecond = false; //是否显示二重标题栏  true 显示
    /**
     * Direction flag of the last request, reused by initData so that resume or refresh keeps the
     * chosen sort; true is sent together with pxType 0.
     */
    private boolean upOrDown = false;

    private boolean isFirst = true;

    /**
     * Scratch list holding whichever button set is visible; it is rebuilt on every click.
     */
    private List<Button> buttons3 = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGoldMarketBinding.inflate(inflater);
        bindingAdd = FragmentGoldMarketAddBinding.inflate(LayoutInflater.from(getActivity()));
        bindingScroll = FragmentGoldMarketScrollBinding.inflate(LayoutInflater.from(getActivity()));
        EventBus.getDefault().register(this);
        initView();
        initData();
        return binding.getRoot();
    }

    private void initView() {
        drawable_up = getResources().getDrawable(R.mipmap.icon_up);
        drawable_up.setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());
        drawable_down = getResources().getDrawable(R.mipmap.icon_down);
        drawable_down.setBounds(0, 0, drawable_down.getMinimumWidth(), drawable_down.getMinimumHeight());
        icon_null = getResources().getDrawable(R.mipmap.icon_null_g);
        icon_null.setBounds(0, 0, icon_null.getMinimumWidth(), icon_null.getMinimumHeight());

        buttons.clear();
        buttons.add(bindingScroll.gbZuixin1);
        buttons.add(bindingScroll.gbZhangdie2);
        buttons.add(bindingScroll.gbZhangdiefu3);
        buttons.add(bindingScroll.gbPriceBegin4);
        buttons.add(bindingScroll.gbPriceTop5);
        buttons.add(bindingScroll.gbPriceBottom6);
        buttons.add(bindingScroll.gbPriceYesterday7);
        buttons.add(bindingScroll.gbPriceIn8);
        buttons.add(bindingScroll.gbPriceOut9);
        buttons.add(bindingScroll.gbChengjialiang10);
        buttons.add(bindingScroll.gbChengjiae11);
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setOnClickListener(this);
        }
        buttons2.clear();
        buttons2.add(binding.gbZuixin1);
        buttons2.add(binding.gbZhangdie2);
        buttons2.add(binding.gbZhangdiefu3);
        buttons2.add(binding.gbPriceBegin4);
        buttons2.add(binding.gbPriceTop5);
        buttons2.add(binding.gbPriceBottom6);
        buttons2.add(binding.gbPriceYesterday7);
        buttons2.add(binding.gbPriceIn8);
        buttons2.add(binding.gbPriceOut9);
        buttons2.add(binding.gbChengjialiang10);
        buttons2.add(binding.gbChengjiae11);
        for (int i = 0; i < buttons2.size(); i++) {
            buttons2.get(i).setOnClickListener(this);
        }
        // Both headers are added before setAdapter; the null data and false flag make them
        // unselectable rows at list positions 0 and 1.
        binding.goldScrollList.addHeaderView(bindingAdd.getRoot(), null, false);
        binding.goldScrollList.addHeaderView(bindingScroll.getRoot(), null, false);

        // The adapter gets the shared row list, which the event handler refills in place, and both
        // header scroll views.
        adapter = new MarketSilverAdapter(_mActivity, stkDataList, bindingScroll.headerScrollView, 0, binding.headerScrollView);
        binding.goldScrollList.setAdapter(adapter);
        binding.goldScrollList.setSelection(0);

        binding.goldScrollList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Once the first header row has scrolled off (first visible index 1 or more) the
                // floating bar is shown, and ShowSecond records which button set is visible for
                // onClick.
                if (firstVisibleItem >= 1) {
                    ShowSecond = true;
                    binding.floatBar.setVisibility(View.VISIBLE);
                } else {
                    ShowSecond = false;
                    binding.floatBar.setVisibility(View.GONE);
                }
            }
        });

        // The child fragment manager restores its children when the fragment is recreated, so the
        // child is added only when the container is empty, which avoids a duplicate.
        if (getChildFragmentManager().findFragmentById(R.id.optional_stockindex) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.optional_stockindex, new LayouHotGoodsFragment()).commit();
        }
    }

    /**
     * Reloads the codes on every call so added or removed rows are picked up, then requests quotes
     * with the remembered sort; the answer arrives later as a TDDynaEvent.
     */
    private void initData() {

        tdStockList.clear();
        Realm realm = Realm.getDefaultInstance();
        tdStocks = realm.copyFromRealm(realm.where(SilverStockCodeIndex.class).findAll());
        realm.close();
        for (SilverStockCodeIndex stock : tdStocks) {
            tdStockList.add(stock.getStockCode());
        }
        SilverInterface.getAllQuoteDyna(tdStockList, str_key[number], upOrDown, "MarketSilverFragment");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TDDynaEvent event) {
        // Events with another tag are ignored; this tag matches the one passed to every
        // getAllQuoteDyna call here.
        if (event.getTag().equalsIgnoreCase("MarketSilverFragment")) {
            List<Lightingsg.DynaData> dataList = event.getDataList();
            // A null or empty result keeps the rows already shown.
            if (dataList != null && !dataList.isEmpty()) {
                stkDataList.clear();
                stkDataList.addAll(dataList);
                // The selected column is handed to the adapter through its static field before the
                // redraw.
                MarketSilverAdapter.haveChoice = number;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {

        isFirst = false;

        buttons3.clear();
        // Ids are matched against the visible set, so a tap on either copy resolves to the same
        // column index.
        if (ShowSecond) {
            for (int i = 0; i < buttons.size(); i++) {
                buttons3.add(buttons.get(i));
            }
        } else {
            for (int i = 0; i < buttons2.size(); i++) {
                buttons3.add(buttons2.get(i));
            }
        }

        for (int i = 0; i < buttons3.size(); i++) {
            if (buttons3.get(i).getId() == v.getId()) {
                // Every icon in both sets is reset to the neutral one before the chosen column
                // gets its arrow.
                for (int j = 0; j < buttons3.size(); j++) {
                    buttons.get(j).setCompoundDrawables(null, null, icon_null, null);
                    buttons2.get(j).setCompoundDrawables(null, null, icon_null, null);
                }
                // A different column starts at pxType 0 with flag true and the down arrow.
                // Repeating the same column alternates between pxType 1 with flag false and the up
                // arrow, and pxType 0 with flag true and the down arrow. For example, tapping
                // column 2 when it is not selected sends ZhangDieFu with true; a second tap sends
                // it with false.
                if (number != i) {
                    pxType = 0;
                    buttons2.get(i).setCompoundDrawables(null, null, drawable_down, null);
                    buttons.get(i).setCompoundDrawables(null, null, drawable_down, null);
                    SilverInterface.getAllQuoteDyna(tdStockList, str_key[i], true, "MarketSilverFragment");
                    upOrDown = true;
                } else {
                    if (pxType == 0) {
                        pxType = 1;
                        SilverInterface.getAllQuoteDyna(tdStockList, str_key[i], false, "MarketSilverFragment");
                        buttons.get(i).setCompoundDrawables(null, null, drawable_up, null);
                        buttons2.get(i).setCompoundDrawables(null, null, drawable_up, null);
                        upOrDown = false;
                    } else {
                        pxType = 0;
                        SilverInterface.getAllQuoteDyna(tdStockList, str_key[i], true, "MarketSilverFragment");
                        buttons.get(i).setCompoundDrawables(null, null, drawable_down, null);
                        buttons2.get(i).setCompoundDrawables(null, null, drawable_down, null);
                        upOrDown = true;
                    }

                }
                number = i;
            }
        }
        // Runs even when no button matched, so the adapter redraws with the unchanged column.
        MarketSilverAdapter.haveChoice = number;
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String s) {
        // A posted refresh string re-requests the quotes with the current column and direction.
        if (s.equals("market_fragment_refresh")) {
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the register in onCreateView, so events stop when the view
        // is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
