/*
 * Fills each list row from one F10CpbdCjhbDetailData entry through a data-binding object. A row
 * shows the getYybmc text and the larger of getMrje and getMcje, formatted with two decimals and
 * the 万元 suffix, in the single text colour given to the constructor.
 */
package com.welritor.ysj.adapter.optional;

import LIGHTINGF10.F10Data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welritor.ysj.databinding.MarketOneDetailRankItemBinding;

import java.util.List;

public class RankListAdapter extends BaseAdapter {
    private Context mContext;
    public List<F10Data.F10CpbdCjhbDetailData> dataList;
    private int textColor;

    public RankListAdapter(Context context, List<F10Data.F10CpbdCjhbDetailData> stkDataList, int textColor) {
        mContext = context;
        dataList = stkDataList;
        this.textColor = textColor;
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dataList != null ? dataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        F10Data.F10CpbdCjhbDetailData dataEntity = dataList.get(position);
        MarketOneDetailRankItemBinding mMarketOneDetailRankItemBinding;
        // The binding is stored as the row's tag, so a recycled row reuses it instead of inflating
        // again.
        if (convertView == null) {
            mMarketOneDetailRankItemBinding = MarketOneDetailRankItemBinding.inflate(LayoutInflater.from(mContext));
            convertView = mMarketOneDetailRankItemBinding.getRoot();
            convertView.setTag(mMarketOneDetailRankItemBinding);
        } else {
            mMarketOneDetailRankItemBinding = (MarketOneDetailRankItemBinding) convertView.getTag();
        }
        if (dataEntity != null) {
            mMarketOneDetailRankItemBinding.marketOneDetailRankItemT1.setText(dataEntity.getYybmc());//营业厅名称
            double mrje = dataEntity.getMrje();
            double mcje = dataEntity.getMcje();
            // Only the larger amount is shown: with mrje 120.5 and mcje 300.0 the cell reads
            // "300.00万元".
            double max = Math.max(mrje, mcje);

            mMarketOneDetailRankItemBinding.marketOneDetailRankItemT3.setText(String.format("%.02f万元", max));
            // The colour is set on every bind, so a recycled row never keeps another colour.
            mMarketOneDetailRankItemBinding.marketOneDetailRankItemT3.setTextColor(textColor);

        }
        return convertView;
    }

}
