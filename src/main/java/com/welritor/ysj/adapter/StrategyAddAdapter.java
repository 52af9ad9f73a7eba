/*
 * Lists strategy condition names as rows and lets an outside listener handle taps. Each bind
 * writes the name and restores the default text color, hidden content and background. The click
 * handler passes the row root, name view and content view to the registered OnClickItemListener,
 * which applies any selection styling. resetCondition only asks the list to rebind, and that
 * rebind undoes the styling on every row.
 */
package com.welritor.ysj.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welritor.ysj.R;
import com.welritor.ysj.databinding.ItemStrategyAddBinding;

import java.util.ArrayList;
import java.util.List;

public class StrategyAddAdapter extends RecyclerView.Adapter<StrategyAddAdapter.BindViewHolder> {

    private Context context;
    private List<String> dataList;
    private List<String> selectedList;
    private OnClickItemListener onClickItemListener;

    public StrategyAddAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.selectedList = new ArrayList<>();
    }

    /**
     * Can be set after rows are bound, because the click handler reads this field when tapped.
     */
    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public void resetCondition() {
        // Rebinding each row is what clears selection styling, since onBindViewHolder reapplies
        // the defaults.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_strategy_add, parent, false);
        return new BindViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindViewHolder holder, int position) {
        final ItemStrategyAddBinding binding = (ItemStrategyAddBinding) holder.getBinding();
        String name = dataList.get(position);
        binding.stockConditionName.setText(name);
        // Default styling is applied on every bind, so a recycled row never keeps the styling
        // the listener gave another condition.
        binding.stockConditionName.setTextColor(Color.parseColor("#343b43"));
        binding.stockConditionContent.setVisibility(View.GONE);
        binding.getRoot().setBackgroundResource(R.drawable.corner_back_back);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a tap does nothing.
                if (onClickItemListener != null) {
                    onClickItemListener.onClickItem(binding.getRoot(), binding.stockConditionName, binding.stockConditionContent);
                }
            }
        });
    }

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

    /**
     * Receives the tapped row's root along with its name and content text views, so the
     * implementer can restyle them directly.
     */
    public interface OnClickItemListener {
        void onClickItem(View view, TextView nameView, TextView contentView);
    }
}
