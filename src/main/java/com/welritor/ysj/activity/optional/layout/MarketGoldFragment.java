/*
 * Shows quotes for the stock codes stored in Realm as a list that can be sorted by any of eleven
 * column headers. initData reads the stored codes and asks TDStockInterface for quotes sorted by
 * str_key[number] with direction flag upOrDown. The reply comes back as a TDDynaEvent tagged
 * "MarketGoldFragment", and its rows replace stkDataList. The eleven headers exist twice: once as
 * a header row inside the list and once in a floating bar that appears after the list scrolls.
 * onClick keeps the arrow icons of both rows in step. Data is requested again on resume and on a
 * "market_fragment_refresh" string event.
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
import com.welritor.ysj.adapter.optional.MarketGoldAdapter;
import com.welritor.ysj.base.entity.event.TDDynaEvent;
import com.welritor.ysj.base.entity.realm.TDStockCodeIndex;
import com.welritor.ysj.base.interfaces.TDStockInterface;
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

public class MarketGoldFragment extends SupportFragment implements View.OnClickListener {

    private MarketGoldAdapter adapter;
    private FragmentGoldMarketBinding binding;
    private FragmentGoldMarketAddBinding bindingAdd;
    private FragmentGoldMarketScrollBinding bindingScroll;
    private Drawable drawable_up;
    private Drawable drawable_down;
    private Drawable icon_null;
    private List<TDStockCodeIndex> tdStocks;
    /**
     * The adapter holds this same list instance, so it is refilled in place and never reassigned.
     */
    private List<Lightingsg.DynaData> stkDataList = new ArrayList<>();
    /**
     * buttons holds the headers of the in-list scroll header and buttons2 the matching ones of the
     * fragment's own layout; position i in either list pairs with str_key[i].
     */
    private List<Button> buttons = new ArrayList<>();
    private List<Button> buttons2 = new ArrayList<>();
    private ArrayList<String> tdStockList = new ArrayList<>();
    /**
     * Sort keys indexed by the same position as the header buttons, so the two lists and this
     * array must stay the same length and order.
     */
    private String[] str_key = {"ZuiXinJia", "ZhangDie", "ZhangDieFu", "KaiPanJia", "ZuiGaoJia",
            "ZuiDiJia", "ZuoShouPanJia", "MaiRuJia1", "MaiChuJia1", "ChengJiaoLiang", "ChengJiaoJinE"};
    /**
     * Index into str_key of the column currently sorted; 0 at start, so the first request uses
     * "ZuiXinJia".
     */
    private int number = 0;
    /**
     * Alternates 0 and 1 on repeated clicks of the same column to flip the sort direction.
     */
    private int pxType = 0;
    private boolean ShowSecond = false;     //判断当前显示的是否是Scroll第二个标题栏
    /**
     * Direction flag that initData sends; onClick keeps it equal to the flag of the last request
     * so that resume and refresh reuse the same order.
     */
    private boolean upOrDown = false;
    private boolean isFirst = true; //用于判断是否为第一次
    /**
     * Scratch list that onClick refills on every click with whichever header row it searches.
     */
    private List<Button> buttons3 = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Three separate bindings: the main layout is returned as the view, and the other two
        // become list headers in initView.
        binding = FragmentGoldMarketBinding.inflate(inflater);
        bindingAdd = FragmentGoldMarketAddBinding.inflate(LayoutInflater.from(getActivity()));
        bindingScroll = FragmentGoldMarketScrollBinding.inflate(LayoutInflater.from(getActivity()));
        //注册EventBus
        EventBus.getDefault().register(this);
        // initView must run before any TDDynaEvent arrives, because it creates the adapter that
        // onEventMainThread updates.
        initView();
        initData();
        return binding.getRoot();
    }


    private void initView() {

        // Bounds are set once here because setCompoundDrawables draws a drawable only at the
        // bounds it already has.
        drawable_up = getResources().getDrawable(R.mipmap.icon_up);
        drawable_up.setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());

        drawable_down = getResources().getDrawable(R.mipmap.icon_down);
        drawable_down.setBounds(0, 0, drawable_down.getMinimumWidth(), drawable_down.getMinimumHeight());

        icon_null = getResources().getDrawable(R.mipmap.icon_null_g);
        icon_null.setBounds(0, 0, icon_null.getMinimumWidth(), icon_null.getMinimumHeight());

        // Clearing first keeps the lists at eleven entries if initView runs again for a new view.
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

        // Headers take list positions 0 and 1 and are passed as not selectable, so rows start at
        // position 2.
        binding.goldScrollList.addHeaderView(bindingAdd.getRoot(), null, false);
        binding.goldScrollList.addHeaderView(bindingScroll.getRoot(), null, false);

        // The adapter gets both header scroll views, the in-list one and the floating one,
        // together with the shared row list.
        adapter = new MarketGoldAdapter(_mActivity, stkDataList, bindingScroll.headerScrollView, 0, binding.headerScrollView);
        binding.goldScrollList.setAdapter(adapter);
        //滚动到listview的第一项
        binding.goldScrollList.setSelection(0);
        //设置listview滚动事件
        binding.goldScrollList.setOnScrollListener(new AbsListView.OnScrollListener() {
            /**
             * @param view
             * @param scrollState 一共三种状态
             *                    0 表示不滑动，没有事件发生
             *                    1 表示手指按在屏幕上并滑动
             *                    2 表示当前正在快速滑动
             *                    滑动状态的监听
             */
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            /**
             * @param view
             * @param firstVisibleItem 首个可视元素位置
             * @param visibleItemCount 可视区域元素总数
             * @param totalItemCount   元素总数
             *                         listview滚动事件。这是属于滚动的全过程，当用户手指按在屏幕上时，该方法不阻塞就不断地执行。
             */
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // A firstVisibleItem of 1 or more means the bindingAdd header at position 0 has
                // scrolled off. The floating header bar is then shown, and ShowSecond records this
                // for onClick.
                if (firstVisibleItem >= 1) {
                    ShowSecond = true;
                    binding.floatBar.setVisibility(View.VISIBLE);
                } else {
                    ShowSecond = false;
                    binding.floatBar.setVisibility(View.GONE);
                }
            }
        });

        // Adds the child only when the slot is empty, so a child already restored by the child
        // fragment manager is not added a second time.
        if (getChildFragmentManager().findFragmentById(R.id.optional_stockindex) == null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.optional_stockindex, new LayouHotGoodsFragment())
                    .commit();
        }
    }

    private void initData() {
        // Cleared so that repeated calls from onResume and the refresh event do not pile up codes.
        tdStockList.clear();
        //获取数据库中已存储的股票代码。
        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm returns unmanaged copies, so tdStocks stays readable after the realm is
        // closed on the next line.
        tdStocks = realm.copyFromRealm(realm.where(TDStockCodeIndex.class).findAll());
        realm.close();
        for (TDStockCodeIndex stock : tdStocks) {
            tdStockList.add(stock.getStockCode());
        }
        //按当前排序方式请求数据
        TDStockInterface.getAllQuoteDyna(tdStockList, str_key[number], upOrDown, "MarketGoldFragment");
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TDDynaEvent tdDynaEvent) {

        // Other screens use the same event type, so only replies tagged for this fragment are
        // applied.
        if (tdDynaEvent.getTag().equalsIgnoreCase("MarketGoldFragment")) {
            //更新数据
            List<Lightingsg.DynaData> dataList = tdDynaEvent.getDataList();
            // A null or empty reply leaves the rows already on screen.
            if (null != dataList && !dataList.isEmpty()) {
                //更新数据
                stkDataList.clear();
                stkDataList.addAll(dataList);
                // haveChoice tells the adapter which column is the sort column.
                adapter.haveChoice = number;
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onClick(View v) {

        isFirst = false;
        buttons3.clear();
        // Picks the header row to search according to whether the floating bar is showing.
        if (ShowSecond) {
            for (int i = 0; i < buttons.size(); i++) {
                buttons3.add(buttons.get(i));
            }
        } else {
            for (int i = 0; i < buttons2.size(); i++) {
                buttons3.add(buttons2.get(i));
            }
        }


        // Both bindings have the same generated field names, so the buttons share ids, and
        // matching v's id in either list gives the column index i.
        for (int i = 0; i < buttons3.size(); i++) {
            if (buttons3.get(i).getId() == v.getId()) {
                // Resets the arrow on every column of both header rows before the clicked column
                // gets its arrow.
                for (int j = 0; j < buttons3.size(); j++) {
                    buttons.get(j).setCompoundDrawables(null, null, icon_null, null);
                    buttons2.get(j).setCompoundDrawables(null, null, icon_null, null);
                }
                // Example: with number 0, a click on column 1 resets pxType to 0, requests
                // "ZhangDie" with true, shows the down arrow and then sets number to 1.
                if (number != i) {
                    pxType = 0;
                    buttons2.get(i).setCompoundDrawables(null, null, drawable_down, null);
                    buttons.get(i).setCompoundDrawables(null, null, drawable_down, null);
                    TDStockInterface.getAllQuoteDyna(tdStockList, str_key[i], true, "MarketGoldFragment");
                    upOrDown = true;
                } else {
                    // Example: repeated clicks on column 1 alternate between false with the up
                    // arrow (pxType 1) and true with the down arrow (pxType 0).
                    if (pxType == 0) {
                        pxType = 1;
                        TDStockInterface.getAllQuoteDyna(tdStockList, str_key[i], false, "MarketGoldFragment");
                        buttons.get(i).setCompoundDrawables(null, null, drawable_up, null);
                        buttons2.get(i).setCompoundDrawables(null, null, drawable_up, null);
                        upOrDown = false;
                    } else {
                        pxType = 0;
                        TDStockInterface.getAllQuoteDyna(tdStockList, str_key[i], true, "MarketGoldFragment");
                        buttons.get(i).setCompoundDrawables(null, null, drawable_down, null);
                        buttons2.get(i).setCompoundDrawables(null, null, drawable_down, null);
                        upOrDown = true;
                    }

                }
                number = i;
            }
        }
        // Runs even when no button matched, and then only redraws the rows with the unchanged
        // column.
        adapter.haveChoice = number;
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String tag) {

        // This subscriber receives every String event on the bus, so only this exact tag triggers
        // a reload.
        if (tag.equals("market_fragment_refresh")) {
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onCreateView, which runs again whenever the view is
        // recreated.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first display this follows the initData call made in onCreateView, so two requests
        // are sent.
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
