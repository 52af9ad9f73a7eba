package com.welritor.ysj.activity.optional;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.welritor.ysj.R;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.databinding.MarketOneDetailTop10StockOwnerBinding;

/**
 * 十大流通股东, opened from the holders card of the stock's F10 survey.
 */
public class Top10StockOwnerActivity extends BaseActivity {

    private MarketOneDetailTop10StockOwnerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.market_one_detail_top10_stock_owner);
        binding.titleText.setText("十大流通股东");
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
