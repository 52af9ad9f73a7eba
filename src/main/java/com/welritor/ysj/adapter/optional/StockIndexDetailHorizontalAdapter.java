/*
 * Backs the indicator strip of the horizontal index-detail screen with seven fixed labels, VOL
 * through BOLL, each shown in a recycled list item. A click stores the row's position through
 * Utils.putIntValue under "zhibiao_index" and then calls the activity's setZhibiaoView to refresh
 * the indicator chart. The adapter holds the activity and uses it for inflation as well as for
 * every callback.
 */
package com.welritor.ysj.adapter.optional;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welritor.ysj.activity.optional.StockIndexDetailHorizontalActivity;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.databinding.MarketOneDetailListitemBinding;

import java.util.ArrayList;
import java.util.List;

//横屏指标
public class StockIndexDetailHorizontalAdapter extends BaseAdapter {

    /**
     * Filled once in the constructor and never changed, so getCount is always seven, and a label's
     * index here is exactly the value saved when it is tapped.
     */
    List<String> listData = new ArrayList<>();
    private StockIndexDetailHorizontalActivity activity;


    public StockIndexDetailHorizontalAdapter(StockIndexDetailHorizontalActivity activity) {
        this.activity = activity;

        listData
                .add("VOL");
        listData.add("MACD");
        listData.add("KDJ");
        listData.add("RSI");
        listData.add("BIAS");
        listData.add("CCI");
        listData.add("BOLL");

    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which stays stable because the labels are fixed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView,
                        ViewGroup parent) {


        MarketOneDetailListitemBinding binding;

        // When a view is recycled, its binding comes back from the tag set at inflation rather
        // than being inflated again.
        if (convertView == null) {
            binding = MarketOneDetailListitemBinding.inflate(LayoutInflater.from(activity));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (MarketOneDetailListitemBinding) convertView.getTag();
        }


        binding.marketOneDetailText.setText(listData.get(position));

        // The listener is set again on each bind so that a reused row captures its current
        // position instead of a stale one.
        binding.marketOneDetailText.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                // The index is saved first, before the activity redraws.
                Utils.putIntValue(activity, "zhibiao_index", position);
                if (position < 0)
                    return;
                switch (position) {
                    case 10:
                        for (int i = 0; i < activity.yValsKline.size(); i++) {
                            activity.yValsKline.get(i).setData(activity.dealMa(activity.yValsKline, i));
                        }
                        activity.setMaLableVlaue(activity.yValsKline.size() - 1);
                        activity.binding.marketOneDetailKline.invalidate();
                        break;
                    default:
                        activity.setZhibiaoView();
                        break;
                }
            }
        });

        return convertView;
    }

    class ViewHolder {

        TextView textView;
    }


}
