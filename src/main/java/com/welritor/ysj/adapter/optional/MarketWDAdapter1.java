/*
 * Fills the sell-side rows of the five-level quote list, one row per StkDataWD, each with title,
 * price, quantity and a green bar sized by its quantity. The owner sets dataList, maxShuliang, the
 * context and the price color before the list draws: getCount reads dataList, and getView needs
 * the context to inflate rows and resolve the bar color.
 */
package com.welritor.ysj.adapter.optional;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.welritor.ysj.R;
import com.welritor.ysj.base.entity.StkDataWD;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.databinding.FragmentMarketOneDetailWdItem2Binding;

import java.util.List;

/**
 * 市场详情-五档 卖盘
 */
public class MarketWDAdapter1 extends BaseAdapter
{
    /**
     * Must be non-null before the list asks for its size; rows appear in its order.
     */
    public List<StkDataWD> dataList;
    /**
     * The largest quantity of both sides: each row's bar is its quantity's share of it.
     */
    public long maxShuliang = 1;
    /**
     * Quantities are shown divided by this: 100 (shares to lots) for stocks, 1 for gold TD.
     */
    private int unit;
    /**
     * Used to inflate rows and look up the bar color, so setContext must run before the first
     * getView.
     */
    private Context context;
    /**
     * Price text color for every row; it stays 0 until setColor runs.
     */
    private int color;

    public MarketWDAdapter1(int unit)
    {
        this.unit = unit;
    }

    public void setContext(Context context){
        this.context = context;
    }

    public void setColor(int color)
    {
        this.color = color;
    }

    @Override
    public int getCount()
    {
        return dataList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        FragmentMarketOneDetailWdItem2Binding binding;
        // The binding is stored as the row's tag, so a recycled row reuses it without inflating
        // again.
        if(convertView == null){
            binding = FragmentMarketOneDetailWdItem2Binding.inflate(LayoutInflater.from(context));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        }else {
            binding = (FragmentMarketOneDetailWdItem2Binding) convertView.getTag();
        }
        StkDataWD data = dataList.get(position);
        binding.wdTitle.setText(data.getTitle());
        // The price is divided by the entry's own getUNIT, not by this adapter's unit.
        binding.wdPrice.setText(Utils.replareZero(String.format("%.02f", data.getPrice() / data.getUNIT())));
        binding.wdPrice.setTextColor(color);
        // Integer division drops the remainder: 12,345 shares with unit 100 show as 123.
        binding.wdShuliang.setText(Utils.replareZero(String.format("%d", data.getShuliang() / unit)));
        binding.wdBar.setBackgroundColor(ContextCompat.getColor(context, R.color.color_green));
        // The cast comes before the division so the ratio keeps its fraction; width 0 lets the
        // weight alone size the bar, e.g. 3,000 against a maximum of 12,000 gives weight 0.25.
        binding.wdBar.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, (float) data.getShuliang() / maxShuliang));
        return convertView;
    }
}
