/*
 * RecyclerView version of the hot-item card. onCreateViewHolder inflates card_market_hot_item
 * through data binding and wraps it in ViewHolder. onBindViewHolder casts that binding back to
 * CardMarketHotItemBinding and fills in the title, its change and an optional sub item. Changes of
 * zero or above are colored red and those below zero green. Tapping a card starts
 * PlateIndustryDetailActivity with the same extras as HotIndustryAdapter. dataList must not be
 * null, because getItemCount calls size() on it directly.
 */
package com.welritor.ysj.adapter.optional;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.R;
import com.welritor.ysj.activity.optional.PlateIndustryDetailActivity;
import com.welritor.ysj.base.entity.MarketHotEntity;
import com.welritor.ysj.databinding.CardMarketHotItemBinding;

import java.util.List;

public class LayoutMarketHotAdapter extends RecyclerView.Adapter<LayoutMarketHotAdapter.ViewHolder> {

    public List<MarketHotEntity> dataList;
    private Context context;


    public LayoutMarketHotAdapter(Context context, List<MarketHotEntity> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * The position serves as the id. RecyclerView reads ids only when stable ids are enabled.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so that the layout params resolve against it. attachToRoot is false
        // because RecyclerView attaches the view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_market_hot_item
                , parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MarketHotEntity entity = dataList.get(position);
        // The cast holds because every holder comes from onCreateViewHolder, which always inflates
        // card_market_hot_item.
        CardMarketHotItemBinding binding = (CardMarketHotItemBinding) holder.getBinding();

        // Positions 0, 3, 6 and so on hide itemLine. Other positions do not touch its visibility.
        if (position % 3 == 0) {
            binding.itemLine.setVisibility(View.GONE);
        }

        binding.itemName.setText(entity.getTitleName());
        // The raw change is divided by 100, so 1234 shows as "12.34%".
        binding.itemZhangfu.setText(String.format("%.02f%%", entity.getTitleZhangFu() / 100F));
        int red_color = ContextCompat.getColor(context, R.color.color_red);
        int green_color = ContextCompat.getColor(context, R.color.color_green);

        if(entity.getTitleZhangFu() >= 0){
            binding.itemZhangfu.setTextColor(red_color);
        }else {
            binding.itemZhangfu.setTextColor(green_color);
        }

        // The sub price and sub change share one color. It is set before the null check below, so
        // it applies even when those texts end up empty.
        if(entity.getSubZhangFu() >= 0){
            binding.itemTopPrice.setTextColor(red_color);
            binding.itemTopZhangfu.setTextColor(red_color);
        }else{
            binding.itemTopPrice.setTextColor(green_color);
            binding.itemTopZhangfu.setTextColor(green_color);
        }

        // Clearing the sub texts when there is no sub code stops a recycled holder from showing
        // the previous item's sub values.
        if (entity.getSubCode() != null) {
            binding.itemTopName.setText(entity.getSubName());
            binding.itemTopZhangfu.setText(String.format("%.02f%%", entity.getSubZhangFu() / 100F));
            // The sub price is divided by 10000, so 123400 prints as "12.34".
            binding.itemTopPrice.setText(String.format("%.02f", entity.getSubPrice() / 10000F));
        } else {
            binding.itemTopName.setText("");
            binding.itemTopZhangfu.setText("");
            binding.itemTopPrice.setText("");
        }


        // A new listener is set on each bind, so the tap always uses the entity bound at this
        // position. The rise flag is strictly above zero, unlike the red coloring, which includes
        // zero.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent detail_intent = new Intent(context, PlateIndustryDetailActivity.class);
                detail_intent.putExtra("StockCode", entity.getTitleCode());
                detail_intent.putExtra("StockNumber", entity.getTitleCode().substring(2));
                detail_intent.putExtra("StockName", entity.getTitleName());
                detail_intent.putExtra("ZhangFlag", entity.getTitleZhangFu() > 0);
                detail_intent.putExtra("IntentType", "0");
                context.startActivity(detail_intent);
            }
        });

    }


    /**
     * Holds the generic ViewDataBinding. onBindViewHolder casts it to the generated card binding
     * type.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }

}
