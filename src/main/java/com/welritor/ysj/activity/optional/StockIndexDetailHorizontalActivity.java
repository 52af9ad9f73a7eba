/*
 * Reuses the stock's landscape detail screen for an index: the parent builds the screen, and this
 * subclass swaps in the index list adapter and hides the order-book views instead of filling them.
 */
package com.welritor.ysj.activity.optional;

import android.view.View;

import com.welritor.ysj.adapter.optional.StockIndexDetailHorizontalAdapter;

/**
 * Landscape chart of an index, opened from StockIndexDetailActivity: the stock's landscape
 * screen without the order book, which an index has not.
 */
public class StockIndexDetailHorizontalActivity extends MarketOneDetailHorizontalActivity {

    @Override
    protected void initDialog() {
        super.initDialog();
        // Set after super, so this is the adapter the list keeps.
        binding.horizontailListview.setAdapter(new StockIndexDetailHorizontalAdapter(this));
    }

    @Override
    protected void initOrderBook() {
        binding.detailMoreData2.setVisibility(View.GONE);
        binding.detailMoreRadioGroup.setVisibility(View.GONE);
        binding.detailMoreViewpager.setVisibility(View.GONE);
    }
}
