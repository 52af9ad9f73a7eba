/*
 * Lists shareholder rows from an F10 holders result. The caller fills the public dataList, and
 * getView binds each Holder's name, holding and ratio into a row layout, reusing row bindings
 * through view tags.
 */
package com.welritor.ysj.adapter.optional;

import LIGHTINGF10.F10Data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welritor.ysj.databinding.MarketOneDetailTop10StockOwnerItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The holders of one date: name, shares (万股) and share of the float.
 */
public class Top10StockOwnerAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Starts empty, so before data arrives the list shows no rows instead of failing; the caller
     * fills or replaces it.
     */
    public List<F10Data.F10GdjcSdltgdOutput.Holder> dataList = new ArrayList<>();

    public Top10StockOwnerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MarketOneDetailTop10StockOwnerItemBinding binding;
        // The binding is kept as the row's tag so a recycled row skips inflation.
        if (convertView == null) {
            binding = MarketOneDetailTop10StockOwnerItemBinding.inflate(LayoutInflater.from(mContext));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (MarketOneDetailTop10StockOwnerItemBinding) convertView.getTag();
        }
        F10Data.F10GdjcSdltgdOutput.Holder holder = dataList.get(position);
        binding.top10NameTv.setText(holder.getGdmc());
        // Two decimals, so 1234.5 prints as "1234.50".
        binding.top10CgslTv.setText(String.format("%.02f", holder.getCgsl()));
        // %% prints a literal percent sign, so 12.3456 shows as "12.35%".
        binding.top10BlTv.setText(String.format("%.02f%%", holder.getZltgbl()));
        return convertView;
    }
}
