/*
 * Searches a local Realm table of stock codes as the user types on an in-app keyboard, and lists
 * the stored search history when the input is empty. Every text change, every resume and every
 * history clear goes through search. search rebuilds dataList, flags each row by whether it is
 * already in OptionalStock, adds or removes the clear-history footer and hands the list to the
 * adapter. Tapping a row records it in HistoryOptionalStock and then opens a detail screen chosen
 * by the code's prefix. One Realm instance, opened with the activity, serves every query and
 * transaction and is closed in onDestroy.
 */
package com.welritor.ysj.activity.optional;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.welritor.ysj.R;
import com.welritor.ysj.adapter.optional.SearchStockAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.entity.realm.OptionalStock;
import com.welritor.ysj.base.entity.realm.StockCodeIndex;
import com.welritor.ysj.base.model.HistoryOptionalStock;
import com.welritor.ysj.databinding.ActivitySearchStockBinding;
import com.welritor.ysj.databinding.ClearHistroyBinding;
import com.welritor.ysj.widget.KeyActivity;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索股票: by code, pinyin initials or name, typed on the app's keyboard; with no text the
 * search history shows. A row opens its detail screen, its icon adds or removes it from 自选.
 */
public class SearchStockActivity extends BaseActivity {

    private ActivitySearchStockBinding binding;
    private SearchStockAdapter adapter;
    private KeyActivity keyActivity;
    private View clearView;
    /**
     * Rows currently shown. Each search replaces this with a new list and passes it to the
     * adapter, so the item click listener indexes the same list the adapter last received.
     */
    private List<StockCodeIndex> dataList = new ArrayList<>();
    /**
     * Obtained when the activity object is constructed, on the main thread, and closed in
     * onDestroy. All queries and both transactions in this class use it.
     */
    private Realm realm = Realm.getDefaultInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_stock);

        keyActivity = new KeyActivity(this, this, binding.stockEditText, binding.stockListView, binding.keyboardLayout);
        // 只用本页的键盘
        binding.stockEditText.setInputType(InputType.TYPE_NULL);
        // The field takes no system input, so each tap has to bring back KeyActivity's keyboard
        // explicitly. The keyboard is also shown once at start, right after this.
        binding.stockEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyActivity.showKeyboard();
            }
        });
        keyActivity.showKeyboard();

        binding.cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //清除历史记录
        clearView = ClearHistroyBinding.inflate(getLayoutInflater()).getRoot();
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes every history row synchronously. The empty query then runs straight
                // away, so the list empties and the footer goes away in the same click.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.delete(HistoryOptionalStock.class);
                    }
                });
                search("");
            }
        });

        adapter = new SearchStockAdapter(this);
        binding.stockListView.setAdapter(adapter);
        binding.stockListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position maps straight into dataList because the list has no header views. The
                // footer is added as non-selectable, so it never reaches this listener.
                openDetail(dataList.get(position));
            }
        });

        binding.stockEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so input made only of spaces counts as empty and shows the history
                // instead of a search.
                search(s.toString().trim());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 详情页可能改了自选
        search(binding.stockEditText.getText().toString().trim());
    }

    /**
     * Builds the rows for s: history rows converted to StockCodeIndex when s is empty, otherwise
     * at most 20 matches sorted by stockCode. In both cases every row then gets its 自选 flag from a
     * fresh count, so a change made on a detail screen shows up after onResume.
     */
    private void search(String s) {
        dataList = new ArrayList<>();
        if (s.isEmpty()) {
            for (HistoryOptionalStock history : realm.where(HistoryOptionalStock.class).findAll()) {
                StockCodeIndex stock = new StockCodeIndex();
                stock.setStockCode(history.getStockCode());
                stock.setStockName(history.getStockName());
                dataList.add(stock);
            }
        } else {
            //搜索代码、拼音、名称
            RealmResults<StockCodeIndex> found = realm.where(StockCodeIndex.class)
                    .contains("stockCode", s, Case.INSENSITIVE)
                    .or()
                    .contains("shortCode", s, Case.INSENSITIVE)
                    .or()
                    .contains("stockName", s)
                    .findAllSorted("stockCode");
            // stockCode and shortCode match case-insensitively; stockName matches only as typed.
            // Only the first 20 sorted hits are detached with copyFromRealm, so setting the flag
            // below changes no stored data. For example, 57 hits keep the first 20 codes in
            // stockCode order, and 7 hits keep all 7.
            dataList.addAll(realm.copyFromRealm(found.subList(0, found.size() > 20 ? 20 : found.size())));
        }
        for (StockCodeIndex stock : dataList) {
            stock.setOptionalStock(realm.where(OptionalStock.class).equalTo("stockCode", stock.getStockCode()).count() > 0);
        }
        // The footer is always removed first and re-added only for a non-empty history list. This
        // keeps it from being added twice and from appearing under search results.
        binding.stockListView.removeFooterView(clearView);
        if (s.isEmpty() && dataList.size() > 0) {
            binding.stockListView.addFooterView(clearView, null, false);
        }
        adapter.setData(dataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Writes a history row before navigating. copyToRealmOrUpdate replaces an existing row that
     * has the same primary key instead of inserting another.
     */
    private void openDetail(final StockCodeIndex stock) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                HistoryOptionalStock history = new HistoryOptionalStock();
                history.setStockCode(stock.getStockCode());
                history.setStockName(stock.getStockName());
                realm.copyToRealmOrUpdate(history);
            }
        });
        String code = stock.getStockCode();
        String detail;
        // The prefix picks the screen: SH000 and SZ399 codes open the index detail, BK codes open
        // the plate detail, and every other code opens the single-stock detail.
        if (code.startsWith("SH000") || code.startsWith("SZ399")) {
            detail = "StockIndexDetailActivity";
        } else if (code.startsWith("BK")) {
            detail = "PlateIndustryDetailActivity";
        } else {
            detail = "MarketOneDetailActivity";
        }
        // 按类名打开, 详情页不必与本页同在构建中
        Intent intent = new Intent();
        intent.setClassName(this, SearchStockActivity.class.getPackage().getName() + "." + detail);
        intent.putExtra("StockCode", code);
        // Drops the two-character market prefix, e.g. SZ399001 gives 399001.
        intent.putExtra("StockNumber", code.substring(2));
        intent.putExtra("StockName", stock.getStockName());
        intent.putExtra("IntentType", "0");
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }
}
