/*
 * Backs a list of MarketHotEntity rows, each pairing a title item with an optional sub item.
 * getView fills a cached LayoutHotItemBinding with the values. It colors the title change red for
 * zero or above and green below, and picks a red or green background from the sub change. A tap
 * opens PlateIndustryDetailActivity with the title code, number, name and a rise flag. The list is
 * kept by reference, so the caller's later changes show after notifyDataSetChanged.
 */
package com.welritor.ysj.adapter.optional;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welritor.ysj.R;
import com.welritor.ysj.activity.optional.PlateIndustryDetailActivity;
import com.welritor.ysj.base.entity.MarketHotEntity;
import com.welritor.ysj.databinding.LayoutHotItemBinding;

import java.util.ArrayList;
import java.util.List;

public class HotIndustryAdapter extends BaseAdapter {

    /**
     * The constructor replaces this empty list with its argument, which may be null. getCount then
     * returns 0, so the ListView never calls getView for it.
     */
    public List<MarketHotEntity> listData = new ArrayList<>();
    private Context context;


    public HotIndustryAdapter(List<MarketHotEntity> optionalDataList, Context context) {
        this.listData = optionalDataList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return listData != null ? listData.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return listData != null ? listData.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // entity is final so that the click listener below can capture it. Each bind replaces the
        // listener, so a recycled row opens the item it now shows.
        final MarketHotEntity entity = listData.get(i);
        LayoutHotItemBinding binding;

        if (view == null) {
            binding = LayoutHotItemBinding.inflate(LayoutInflater.from(context));
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (LayoutHotItemBinding) view.getTag();
        }

        binding.itemName.setText(entity.getTitleName());
        // substring(2) drops the first two characters, so "SH000001" shows as "000001". A code
        // shorter than two characters throws.
        binding.itemCode.setText(entity.getTitleCode().substring(2));
        // The raw change is divided by 100 and printed with a percent sign, so 1234 shows as
        // "12.34%".
        binding.itemZhangfu.setText(String.format("%.02f%%", entity.getTitleZhangFu() / 100F));

        // Without a sub code the three sub fields are set to empty, so a recycled row keeps no
        // text from its previous item.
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

        Drawable green_shape = ContextCompat.getDrawable(context, R.drawable.coner_back_green5);
        Drawable red_shape = ContextCompat.getDrawable(context, R.drawable.coner_back_red5);

        int red_color = ContextCompat.getColor(context, R.color.color_red);
        int green_color = ContextCompat.getColor(context, R.color.color_green);

        // A zero change counts as a rise and is colored red.
        if (entity.getTitleZhangFu() >= 0) {
            binding.itemZhangfu.setTextColor(red_color);
        } else {
            binding.itemZhangfu.setTextColor(green_color);
        }
        // This background check runs even when the sub code is null and the sub texts were cleared
        // above.
        if (entity.getSubZhangFu() >= 0) {
            binding.itemLinear.setBackground(red_shape);
        } else {
            binding.itemLinear.setBackground(green_shape);
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent detail_intent = new Intent(context, PlateIndustryDetailActivity.class);
                detail_intent.putExtra("StockCode", entity.getTitleCode());
                detail_intent.putExtra("StockNumber", entity.getTitleCode().substring(2));
                detail_intent.putExtra("StockName", entity.getTitleName());
                // This flag is strictly greater than zero, so a zero change sends false although
                // it was colored red above.
                detail_intent.putExtra("ZhangFlag", entity.getTitleZhangFu() > 0);
                detail_intent.putExtra("IntentType", "0");
                context.startActivity(detail_intent);
            }
        });

        return view;
    }

}
