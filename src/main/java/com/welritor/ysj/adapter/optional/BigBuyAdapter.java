/*
 * Feeds a ListView with the inner rows of one entry in a list of F10Data.F10DstxDzjyOutput
 * objects, and the index number picks that entry. getCount, getItem and getView all read
 * dataList.get(number).getDataList(), so number must be a valid index whenever dataList is
 * non-null.
 */
package com.welritor.ysj.adapter.optional;

import LIGHTINGF10.F10Data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welritor.ysj.databinding.MarketOneDetailBigbuyItemBinding;

import java.util.List;

public class BigBuyAdapter extends BaseAdapter {
    private Context context;
    /**
     * Both fields are static, so every instance shares them, and the latest constructor call
     * decides what all instances show.
     */
    public static List<F10Data.F10DstxDzjyOutput> dataList;
    public static int number = 0;

    public BigBuyAdapter(Context context, List<F10Data.F10DstxDzjyOutput> dataList , int number) {
        this.dataList = dataList;
        this.context = context;
        this.number = number;
    }

    @Override
    public int getCount() {
        // A null outer list gives zero rows. An empty list, or a number out of range, throws
        // instead.
        return dataList != null ? dataList.get(number).getDataList().size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return dataList != null ? dataList.get(number).getDataList().get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MarketOneDetailBigbuyItemBinding view_holder;
        // A new row inflates its binding and stores it in the view tag. A recycled row reads the
        // binding back from the tag, so the tag must always hold this binding type.
        if (view == null) {
            view_holder = MarketOneDetailBigbuyItemBinding.inflate(LayoutInflater.from(context));
            view = view_holder.getRoot();
            view.setTag(view_holder);
        } else {
            view_holder = (MarketOneDetailBigbuyItemBinding) view.getTag();
        }
        if (dataList != null) {
            // Two decimals plus a unit suffix, so a price of 12.5 shows as "12.50元".
            view_holder.marketOneDetailBigbuyCjjTv.setText(String.format("%.02f元", dataList.get(number).getDataList().get(i).getJg()));
            view_holder.marketOneDetailBigbuyCjlTv.setText(String.format("%.02f万股", dataList.get(number).getDataList().get(i).getCjl()));
            view_holder.marketOneDetailBigbuyCjeTv.setText(String.format("%.02f万元", dataList.get(number).getDataList().get(i).getCjje()));
            view_holder.marketOneDetailBigbuyMfTv.setText(dataList.get(number).getDataList().get(i).getMf());
            view_holder.marketOneDetailBigbuyMf2Tv.setText(dataList.get(number).getDataList().get(i).getMf2());
        }
        return view;
    }
}
