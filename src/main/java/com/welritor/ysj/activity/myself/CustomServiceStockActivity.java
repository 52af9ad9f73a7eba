/*
 * Shows the user's watchlist and recent-history stocks from the local Realm database and a live
 * search over the full stock index, and returns a picked stock to the calling screen. initView
 * loads both stored lists once, copies them into plain lists and binds each to its own adapter;
 * every adapter shares one click handler. Each text change in the search box runs getAllStock,
 * which queries StockCodeIndex through the activity-wide Realm instance, rebuilds allStockList in
 * place and refreshes its adapter. That Realm instance stays open for the activity's life and is
 * closed in onDestroy.
 */
package com.welritor.ysj.activity.myself;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.welritor.ysj.R;
import com.welritor.ysj.activity.myself.adapter.CustomServiceStockAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.entity.realm.OptionalStock;
import com.welritor.ysj.base.entity.realm.StockCodeIndex;
import com.welritor.ysj.base.model.HistoryOptionalStock;
import com.welritor.ysj.databinding.ActivityCustomServiceStockBinding;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class CustomServiceStockActivity extends BaseActivity {
    private ActivityCustomServiceStockBinding binding;

    /**
     * serviceStockAdapter draws the watchlist and allStockAdapter the search results;
     * allStockAdapter keeps the same list object, so getAllStock refreshes it by clearing and
     * refilling allStockList rather than by building a new adapter.
     */
    private CustomServiceStockAdapter serviceStockAdapter;
    private CustomServiceStockAdapter allStockAdapter;

    /**
     * optionalStockList is a detached copy of the stored watchlist, and dataList is the separate
     * list handed to the watchlist adapter.
     */
    private List<OptionalStock> optionalStockList, dataList;
    private List<OptionalStock> allStockList;
    private OptionalStock optionalStock1;

    private List<StockCodeIndex> stockCodeIndexList = new ArrayList<StockCodeIndex>();

    /**
     * Opened when the activity object is built, used by every search query and closed only in
     * onDestroy.
     */
    Realm realm = Realm.getDefaultInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_service_stock);

        setTitleTop(this, binding.layoutTitle.getRoot());
        initView();
    }

    private void initView() {
        binding.layoutTitle.titleText.setText("股票");
        binding.layoutTitle.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // This local instance shadows the field. Only the watchlist and history lookups below use it.
        Realm realm = Realm.getDefaultInstance();

        //自选股列表加载
        optionalStockList = realm.copyFromRealm(realm.where(OptionalStock.class).findAllSorted("orderId", Sort.ASCENDING));
        // The "watchlist" heading is shown only when at least one watchlist row exists.
        if (optionalStockList != null && optionalStockList.size() > 0) {
            binding.optionalStockText.setVisibility(View.VISIBLE);
        } else {
            binding.optionalStockText.setVisibility(View.GONE);
        }

        //历史股票
        final List<OptionalStock> historyStockList = new ArrayList<>();

        RealmResults<HistoryOptionalStock> historyOptionalStocks = realm.where(HistoryOptionalStock.class).findAll();
        realm.close();
        if (historyOptionalStocks != null && historyOptionalStocks.size() > 0) {
            binding.historyStockText.setVisibility(View.VISIBLE);
            binding.historyStockClear.setVisibility(View.VISIBLE);
            for (HistoryOptionalStock historyOptionalStock : historyOptionalStocks) {
                // Each history row is turned into a new OptionalStock holding only code and name,
                // so the history list can be drawn by the same adapter type as the other two
                // lists.
                OptionalStock optionalStock = new OptionalStock();
                optionalStock.setStockCode(historyOptionalStock.getStockCode());
                optionalStock.setStockName(historyOptionalStock.getStockName());
                historyStockList.add(optionalStock);
            }
        } else {
            binding.historyStockText.setVisibility(View.GONE);
            binding.historyStockClear.setVisibility(View.GONE);
        }

        final CustomServiceStockAdapter historyStockAdapter = new CustomServiceStockAdapter(CustomServiceStockActivity.this, historyStockList);
        binding.historyStockList.setLayoutManager(new LinearLayoutManager(CustomServiceStockActivity.this));
        binding.historyStockList.setNestedScrollingEnabled(false);
        binding.historyStockList.setAdapter(historyStockAdapter);
        onClickItem(historyStockAdapter);
        // Deletes every history row inside a Realm transaction, then empties the in-memory list
        // and redraws, so the screen matches the database without running the query again.
        binding.historyStockClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Realm realm = Realm.getDefaultInstance();
                final RealmResults<HistoryOptionalStock> historyStocks = realm.where(HistoryOptionalStock.class).findAll();
                //清空数据列表
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        historyStocks.deleteAllFromRealm();
                    }
                });
                historyStockList.clear();
                historyStockAdapter.notifyDataSetChanged();
                binding.historyStockText.setVisibility(View.GONE);
                binding.historyStockClear.setVisibility(View.GONE);
            }
        });

        dataList = new ArrayList<>();
        if (optionalStockList != null && optionalStockList.size() > 0) {
            dataList.addAll(optionalStockList);
        }
        serviceStockAdapter = new CustomServiceStockAdapter(this, dataList);
        binding.optionalStockList.setLayoutManager(new LinearLayoutManager(this));
        binding.optionalStockList.setNestedScrollingEnabled(false);
        binding.optionalStockList.setAdapter(serviceStockAdapter);
        onClickItem(serviceStockAdapter);


        //所有个股
        allStockList = new ArrayList<>();
        // Starts empty; rows appear only after the search text changes.
        allStockAdapter = new CustomServiceStockAdapter(this, allStockList);
        binding.allStockList.setLayoutManager(new LinearLayoutManager(this));
        binding.allStockList.setNestedScrollingEnabled(false);
        binding.allStockList.setAdapter(allStockAdapter);
        onClickItem(allStockAdapter);

        //editText 搜索内容 根据搜索添加允许的个股
        binding.serviceStockEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //根据内容改变
                getAllStock(s.toString());

                //查询数据库 创建列表
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //点击事件
    private void onClickItem(CustomServiceStockAdapter serviceStockAdapter) {
        // One handler serves all three lists. A tap returns the stock only when its code passes
        // the prefix test; otherwise nothing happens and the screen stays open.
        serviceStockAdapter.setOnItemClickListener(new CustomServiceStockAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OptionalStock optionalStock) {
                String stockCode = optionalStock.getStockCode();
                // This is a substring test, not a prefix test. For example, "SZ300750" passes,
                // while search rows starting with "SH900", "SZ200", "SH000" or "SZ399" match none
                // of these strings and cannot be picked.
                if (stockCode.contains("SZ300") || stockCode.contains("SH600") || stockCode.contains("SH601") || stockCode.contains("SH603")
                        || stockCode.contains("SZ000") || stockCode.contains("SZ002") || stockCode.contains("SH730")) {
                    Intent intent = new Intent(CustomServiceStockActivity.this, CustomServiceActivity.class);
                    intent.putExtra("stockName", optionalStock.getStockName());
                    intent.putExtra("stockCode", optionalStock.getStockCode());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    //根据条件查询所有个股获取数据
    private List<OptionalStock> getAllStock(String s) {
        // Matches the text against code, short code (case-insensitive) or name. It then takes up
        // to 20 sorted hits from each of two prefix groups, flags hits already in the watchlist,
        // and puts up to 20 of them into allStockList.
        final List<StockCodeIndex> mStockCodeIndex = new ArrayList<>();
        //搜索代码、拼音、名称
        RealmQuery<StockCodeIndex> where =
                realm.where(StockCodeIndex.class)
                        .beginGroup()
                        .contains("stockCode", s.toString())
                        .or()
                        .contains("shortCode", s.toString(), Case.INSENSITIVE)
                        .or()
                        .contains("stockName", s.toString())
                        .endGroup();

        // where2 and where3 repeat the same text group because each one is then narrowed by its
        // own prefix group.
        RealmQuery<StockCodeIndex> where2 =
                realm.where(StockCodeIndex.class)
                        .beginGroup()
                        .contains("stockCode", s.toString())
                        .or()
                        .contains("shortCode", s.toString(), Case.INSENSITIVE)
                        .or()
                        .contains("stockName", s.toString())
                        .endGroup();

        RealmQuery<StockCodeIndex> where3 =
                realm.where(StockCodeIndex.class)
                        .beginGroup()
                        .contains("stockCode", s.toString())
                        .or()
                        .contains("shortCode", s.toString(), Case.INSENSITIVE)
                        .or()
                        .contains("stockName", s.toString())
                        .endGroup();
        //按条件查询出所有的数据
        mStockCodeIndex.clear();
        // The first group covers the listed share-code prefixes, sorted by stockCode.
        RealmResults<StockCodeIndex> stockCodeIndex2 =
                where2.beginGroup().beginsWith("stockCode", "SZ300").or().beginsWith("stockCode", "SH600").
                        or().beginsWith("stockCode", "SH601").or().beginsWith("stockCode", "SH603")
                        .or().beginsWith("stockCode", "SH900")
                        .or().beginsWith("stockCode", "SZ000").or().beginsWith("stockCode", "SZ002")
                        .or().beginsWith("stockCode", "SZ200").or().beginsWith("stockCode", "SH730")
                        .endGroup().findAllSorted("stockCode");
        // realm.copyFromRealm来解除对象管理
        mStockCodeIndex.addAll(realm.copyFromRealm(stockCodeIndex2.subList(0, stockCodeIndex2.size() > 20 ? 20 : stockCodeIndex2.size())));

        // The second group covers codes starting with "SH000" or "SZ399", and is appended after
        // the first group.
        RealmResults<StockCodeIndex> stockCodeIndex3 =
                where3.beginGroup().beginsWith("stockCode", "SH000").or().beginsWith("stockCode", "SZ399").endGroup().findAllSorted("stockCode");
        // realm.copyFromRealm来解除对象管理
        mStockCodeIndex.addAll(realm.copyFromRealm(stockCodeIndex3.subList(0, stockCodeIndex3.size() > 20 ? 20 : stockCodeIndex3.size())));
        RealmResults<OptionalStock> optionalStock = realm.where(OptionalStock.class).findAll();

        // For each watchlist row, marks the first search hit with the same code, ignoring case,
        // via setOptionalStock.
        for (int i = 0; i < optionalStock.size(); i++) {
            String stockCode = optionalStock.get(i).getStockCode();
            int size = mStockCodeIndex.size();
            for (int j = 0; j < size; j++) {
                if (stockCode.equalsIgnoreCase(mStockCodeIndex.get(j).getStockCode())) {
                    mStockCodeIndex.get(j).setOptionalStock(true);
                    break;
                }
            }
        }

        Log.e("StockCodeTAG", "股票搜索返回数据" + mStockCodeIndex.size());
        allStockList.clear();
        int indexSize = mStockCodeIndex.size();
        // The cap of 20 applies again across both groups. With 20 hits in the first group and 5 in
        // the second, mStockCodeIndex holds 25, but only the first 20 are shown, all from the
        // first group.
        for (int i = 0; i < (indexSize > 20 ? 20 : indexSize); i++) {
            StockCodeIndex stockCodeIndex1 = mStockCodeIndex.get(i);
            optionalStock1 = new OptionalStock();
            optionalStock1.setStockName(stockCodeIndex1.getStockName());
            optionalStock1.setStockCode(stockCodeIndex1.getStockCode());
            allStockList.add(optionalStock1);
        }
        allStockAdapter.notifyDataSetChanged();
        // Empty text always hides the result list, whatever the queries returned; otherwise the
        // list is shown only when it has rows.
        if (s.isEmpty()) {
            binding.allStockList.setVisibility(View.GONE);
        } else {
            binding.allStockList.setVisibility(allStockList.size() > 0 ? View.VISIBLE : View.GONE);
        }
        // The returned list is the same object the adapter draws.
        return allStockList;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the activity-wide Realm instance opened at construction.
        realm.close();
    }

}
