/*
 * Lists seven fixed indicator labels. On a tap it stores the tapped position under "zhibiao_index"
 * via Utils, then calls back into the owning activity to refresh its indicator view. The activity
 * is held directly so the click handler can reach its public fields and methods.
 */
package com.welritor.ysj.adapter.optional;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welritor.ysj.activity.optional.MarketOneDetailHorizontalActivity;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.databinding.MarketOneDetailListitemBinding;

import java.util.ArrayList;
import java.util.List;

public class MarketOneDetailHorizontalAdapter extends BaseAdapter
{
    /**
     * Order matters: a label's index here is the value saved on tap, so VOL is 0 and BOLL is 6.
     */
    List<String> listData = new ArrayList<>();
    private MarketOneDetailHorizontalActivity activity;

    public MarketOneDetailHorizontalAdapter(MarketOneDetailHorizontalActivity activity)
    {
        this.activity = activity;
        listData.add("VOL");listData.add("MACD");listData.add("KDJ");
        listData.add("RSI");listData.add("BIAS");listData.add("CCI");listData.add("BOLL");
    }

    @Override
    public int getCount()
    {
        return listData.size();
    }

    @Override
    public Object getItem(int position)
    {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        MarketOneDetailListitemBinding binding;
        if(convertView == null){
            // The activity doubles as the Context for inflation, and the binding is kept as the
            // tag so recycled rows skip inflating.
            binding = MarketOneDetailListitemBinding.inflate(LayoutInflater.from(activity));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        }else {
            binding = (MarketOneDetailListitemBinding) convertView.getTag();
        }

        binding.marketOneDetailText.setText(listData.get(position));

        // A new listener is attached on every bind so a recycled row reports the position it now
        // shows, not the one it was first built for.
        binding.marketOneDetailText.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The index is persisted before the activity is called, so the stored value
                // already holds the new choice when the refresh runs.
                Utils.putIntValue(activity, "zhibiao_index", position);
                switch (position)
                {
                    case 10:
                        //固定N日均线
                        for (int i = 0; i < activity.yValsKline.size(); i++) {
                            activity.yValsKline.get(i).setData(activity.dealMa(activity.yValsKline, i));
                        }
                        //处理均线的指标值
                        activity.setMaLableVlaue(activity.yValsKline.size() - 1);
                        activity.binding.marketOneDetailKline.invalidate();//刷新k线
                        break;
                    default:
                        activity.setZhibiaoView();
                        break;
                }
            }
        });

        return convertView;
    }

    class ViewHolder{
        TextView textView;
    }

}
