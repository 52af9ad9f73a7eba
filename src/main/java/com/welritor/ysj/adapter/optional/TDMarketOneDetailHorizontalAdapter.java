/*
 * Drives the indicator picker on the horizontal detail screen with seven fixed labels, VOL to
 * BOLL, bound into recycled list items. Tapping a label hands its position to Utils.putIntValue as
 * "zhibiao_index" and then calls setZhibiaoView on the activity to redraw the indicator area. The
 * activity is held as the inflation context and as the receiver of every click.
 */
package com.welritor.ysj.adapter.optional;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welritor.ysj.activity.optional.TDMarketOneDetailHorizontalActivity;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.databinding.MarketOneDetailListitemBinding;

import java.util.ArrayList;
import java.util.List;

public class TDMarketOneDetailHorizontalAdapter extends BaseAdapter {

    /**
     * The order here fixes the index saved for each label, with VOL at 0 and BOLL at 6, and the
     * list is never changed after the constructor.
     */
    List<String> listData = new ArrayList<>();
    private TDMarketOneDetailHorizontalActivity activity;


    public TDMarketOneDetailHorizontalAdapter(TDMarketOneDetailHorizontalActivity activity) {
        this.activity = activity;

        listData.add("VOL");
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView,
                        ViewGroup parent) {


        MarketOneDetailListitemBinding binding;

        // A new row is inflated only when nothing is recycled, and its binding is stored in the
        // tag so later reuse of the view skips inflation.
        if (convertView == null) {
            binding = MarketOneDetailListitemBinding.inflate(LayoutInflater.from(activity));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (MarketOneDetailListitemBinding) convertView.getTag();
        }


        binding.marketOneDetailText.setText(listData.get(position));

        // The listener is replaced on each bind, so a recycled row carries the position it
        // currently shows.
        binding.marketOneDetailText.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                // The position is stored before the activity redraws.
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
