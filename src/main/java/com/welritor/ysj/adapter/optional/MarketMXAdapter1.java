/*
 * Binds trade ticks from the static list to reused row bindings. Each row shows the time, the
 * price scaled by 10000 in the colour from setColor, and the volume scaled by 100 in the buy or
 * the sell column according to trade direction. dataList, the context and the colour must be set
 * before the list view asks for rows.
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
 * 市场详情-MX
 */
public class MarketMXAdapter1 extends BaseAdapter
{
    /**
     * Static, so every instance of this class shares one list.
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
        // Uses the first 14 characters of the time's decimal string; a shorter value throws
        // StringIndexOutOfBoundsException.
        binding.mxTime.setText(Utils.getDateDays(aa.substring(0,14),1));
        //成交价
        long ps = dataList.get(position).getChengJiaoJia();
        long num = dataList.get(position).getChengJiaoLiang();
        // The price has four implied decimals: 123400 shows as 12.34.
        binding.mxNew.setText(Utils.replareZero(String.format("%.02f", ps / 10000.0f) ));
        binding.mxNew.setTextColor(color);
        // Integer division by 100, so 2550 shows as 25; both columns get this text, and the
        // direction check below only toggles which one is visible.
        binding.mxXsSale.setText(Utils.replareZero(String.format("%d", num / 100)));
        binding.mxXsBuy.setText(Utils.replareZero(String.format("%d", num / 100)));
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
