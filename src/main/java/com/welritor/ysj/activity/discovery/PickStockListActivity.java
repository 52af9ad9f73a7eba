/*
 * Shows the result list of a stock screen. The caller passes a JSON string extra "condition",
 * which gets page_now 1 and page_size 10 added, is URL-encoded and sent as the "condition"
 * parameter of the multi-factor stock request. The returned records are appended to the list
 * PickStockAdapter shows. Without the extra nothing is requested.
 */
package com.welritor.ysj.activity.discovery;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.welritor.ysj.R;
import com.welritor.ysj.adapter.PickStockAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.utils.LogUtils;
import com.welritor.ysj.base.utils.StringUtil;
import com.welritor.ysj.databinding.ActivityPickStockListBinding;
import com.welritor.ysj.model.MultiFactorStock;
import com.welritor.ysj.network.HttpMethods;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PickStockListActivity extends BaseActivity {

    private ActivityPickStockListBinding binding;
    private PickStockAdapter pickStockAdapter;
    private JSONObject jsonObject;
    private String condition;
    /**
     * The adapter holds this same list, so records added here appear after notifyDataSetChanged.
     */
    private List<MultiFactorStock.Records> dataList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_stock_list);
        initView();
    }

    private void initView() {
        binding.titleName.setText("智能选股");
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataList = new ArrayList<>();
        pickStockAdapter = new PickStockAdapter(this, dataList);
        binding.pickStockList.setLayoutManager(new LinearLayoutManager(this));
        binding.pickStockList.setAdapter(pickStockAdapter);
        condition = this.getIntent().getStringExtra("condition");
        if (condition != null) {
            LogUtils.i("condition", condition);
            // Precondition: the extra is a JSON object string, since parseObject throws otherwise
            // and onCreate fails. For example, {"x":1} gains page_now 1 and page_size 10, so only
            // the first page of ten is requested.
            jsonObject = JSONObject.parseObject(condition);
            jsonObject.put("page_now", 1);
            jsonObject.put("page_size", 10);
            getMultiFactorStock(StringUtil.urlEncode(jsonObject.toString()));
        }
    }

    /**
     * Takes the already-encoded string. Errors are ignored, so a failed request leaves the list
     * empty.
     */
    private void getMultiFactorStock(String condition) {
        Map<String, String> map = new HashMap<>();
        map.put("condition", condition);
        HttpMethods.getInstance().getMultiFactorStock(map, new Observer<MultiFactorStock>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MultiFactorStock multiFactorStock) {
                if (multiFactorStock != null) {
                    // Records are appended rather than replacing the list, so each emitted page
                    // adds to what is shown.
                    dataList.addAll(multiFactorStock.getRecords());
                    pickStockAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
