/*
 * Fills trade-list rows from the static tick list, reusing each row's binding kept in its tag. A
 * row shows the time, the price scaled by 10000 in the colour given to setColor, and the volume
 * scaled by 100 in either the buy or the sell column depending on trade direction.
 */
package com.welritor.ysj.adapter.optional;

import LIGHTINGPHP.Lightingphp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.databinding.FragmentMarketOneDetailMxItem2Binding;

import java.util.List;

/**
 * 自选股详情-MX
 */
public class MarketMXAdapter2 extends BaseAdapter
{
    /**
     * Static: every instance of this class reads the same list, and getCount throws
     * NullPointerException until it is assigned.
     */
    public static List<Lightingphp.FenBiChengJiao> dataList;
    private Context context;

    public void setContext(Context context){
        this.context = context;
    }

    @Override
    public int getCount()
    {
            return dataList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return position;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        FragmentMarketOneDetailMxItem2Binding binding;
        if(convertView == null){
            binding = FragmentMarketOneDetailMxItem2Binding.inflate(LayoutInflater.from(context));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        }else {
            binding = (FragmentMarketOneDetailMxItem2Binding) convertView.getTag();
        }

        //交易时间
        String aa=""+dataList.get(position).getShiJian();
        aa.substring(0,10);
        // Passes the first 14 characters of the time's decimal form to Utils.getDateDays; fewer
        // digits throw StringIndexOutOfBoundsException.
        binding.mxTime.setText(Utils.getDateDays(aa.substring(0,14),1));
        //成交价
        long ps = dataList.get(position).getChengJiaoJia();
        long num = dataList.get(position).getChengJiaoLiang();
        // Four implied decimals: 56780 becomes 5.678, formatted as 5.68.
        binding.mxNew.setText(Utils.replareZero(String.format("%.02f", ps / 10000.0f) ));
        binding.mxNew.setTextColor(color);
        binding.mxXsSale.setText(Utils.replareZero(String.format("%d", num / 100)));
        binding.mxXsBuy.setText(Utils.replareZero(String.format("%d", num / 100)));
        // Direction 1 shows the buy column and hides the sell one, and any other value does the
        // opposite; both columns hold the same volume divided by 100.
        if (dataList.get(position).getMaiMaiFangXiang() == 1)
        {//买
            binding.mxXsSale.setVisibility(View.GONE);
            binding.mxXsBuy.setVisibility(View.VISIBLE);
        } else
        {
            binding.mxXsBuy.setVisibility(View.GONE);binding.mxXsSale.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private int color;

    public void setColor(int color)
    {
        this.color = color;
    }
}
