/*
 * Shows a list of multi-factor stock records as rows and opens a detail screen for the tapped row.
 * onCreateViewHolder inflates a pick_stock_item binding. onBindViewHolder fills the name, code,
 * price and change from the record at that position. The row click joins the market and stock
 * codes to choose between the index detail screen and the single-stock detail screen. The adapter
 * keeps a reference to the list it was given, so later changes to that list appear after the usual
 * notify calls.
 */
package com.welritor.ysj.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.R;
import com.welritor.ysj.activity.optional.MarketOneDetailActivity;
import com.welritor.ysj.activity.optional.StockIndexDetailActivity;
import com.welritor.ysj.base.utils.StringUtil;
import com.welritor.ysj.databinding.PickStockItemBinding;
import com.welritor.ysj.model.MultiFactorStock;

import java.util.List;

public class PickStockAdapter extends RecyclerView.Adapter<PickStockAdapter.BindViewHolder> {

    private Context context;
    private List<MultiFactorStock.Records> dataList;

    public PickStockAdapter(Context context, List<MultiFactorStock.Records> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public PickStockAdapter.BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pick_stock_item, parent, false);
        return new BindViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PickStockAdapter.BindViewHolder holder, int position) {
        PickStockItemBinding binding = (PickStockItemBinding) holder.getBinding();
        final MultiFactorStock.Records records = dataList.get(position);
        binding.pickStockName.setText(records.getStock_name());
        binding.pickStockCode.setText(records.getStock_code());
        // Price is shown with two decimals, e.g. 12.3 becomes "12.30", and the change gets a
        // percent sign, e.g. -1.5 becomes "-1.50%".
        binding.pickStockItem1.setText(String.format("%.2f", Double.valueOf(records.getCurrent_price())));
        binding.pickStockItem2.setText(String.format("%.2f%%", Double.valueOf(records.getFluctuation())));
        // Colors the change text from its value through StringUtil.
        StringUtil.setStockTextColor(records.getFluctuation(), binding.pickStockItem2);
        // Hidden on every bind, so these rows show only price and change next to the name and
        // code.
        binding.pickStockItem3.setVisibility(View.GONE);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The market code goes first. For example, "SH" and "000123" give "SH000123",
                // which matches "SH000" and opens the index screen, while "SZ" and "000123" give
                // "SZ000123" and open the single-stock screen.
                String stock_code = records.getMarket_code() + records.getStock_code();
                if (stock_code.startsWith("SH000") || stock_code.startsWith("SZ399")) {
                    intent.setClass(context, StockIndexDetailActivity.class);
                } else {
                    intent.setClass(context, MarketOneDetailActivity.class);
                }
                // Both screens receive the joined code under the "StockCode" key.
                intent.putExtra("StockCode", stock_code);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Keeps the generic binding so onBindViewHolder can cast it to PickStockItemBinding; the cast
     * holds because onCreateViewHolder always inflates that layout.
     */
    class BindViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public BindViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
