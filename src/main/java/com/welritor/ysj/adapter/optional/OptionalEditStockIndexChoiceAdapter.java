/*
 * Feeds a list of saved OptionalStockIndex entries into a plain list view, one row per entry
 * showing name, price and percentage text. getView reuses a recycled row by keeping its data
 * binding in the view tag. It then colours the numbers red or green from the entry's isZhangFlag.
 */
package com.welritor.ysj.adapter.optional;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welritor.ysj.base.entity.realm.OptionalStockIndex;
import com.welritor.ysj.databinding.LayoutOptionalEditStockindexItemChoiceBinding;

import java.util.List;

public class OptionalEditStockIndexChoiceAdapter extends BaseAdapter {
    public List<OptionalStockIndex> dataList;
    private Context mContext;

    public OptionalEditStockIndexChoiceAdapter(Context context, List<OptionalStockIndex> data) {
        mContext = context;
        dataList = data;
    }

    public List<OptionalStockIndex> getDataList() {
        return dataList;
    }

    /**
     * Only swaps the reference; the list redraws after notifyDataSetChanged is called.
     */
    public void setDataList(List<OptionalStockIndex> data) {
        dataList = data;
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns null rather than failing when no list has been set.
        return dataList != null ? dataList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final OptionalStockIndex entitiy = dataList.get(i);
        LayoutOptionalEditStockindexItemChoiceBinding binding;
        // A new row is inflated only when no recycled view is given; the binding is stored as its
        // tag so later calls can skip the lookup.
        if (view == null) {
            binding = LayoutOptionalEditStockindexItemChoiceBinding.inflate(LayoutInflater.from(mContext));
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (LayoutOptionalEditStockindexItemChoiceBinding) view.getTag();
        }

        if (entitiy != null) {
            binding.optionalEditselfItemChoiceName.setText(entitiy.getStockName());//股票名
            binding.optionalEditselfItemChoiceNumber.setText(entitiy.getZuixinjia());//数字
            binding.optionalEditselfItemChoicePercent.setText(entitiy.getZhangfu());//百分比
            // Both numeric fields share one colour: red when the flag is set, green otherwise.
            if (entitiy.isZhangFlag()) {
                binding.optionalEditselfItemChoiceNumber.setTextColor(Color.parseColor("#ed4e48"));
                binding.optionalEditselfItemChoicePercent.setTextColor(Color.parseColor("#ed4e48"));
            } else {
                binding.optionalEditselfItemChoiceNumber.setTextColor(Color.parseColor("#5da81a"));
                binding.optionalEditselfItemChoicePercent.setTextColor(Color.parseColor("#5da81a"));
            }
        }
        return view;
    }
}
