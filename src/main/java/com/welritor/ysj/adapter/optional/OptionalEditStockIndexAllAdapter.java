/*
 * Shows each map of the given list as one centered TextView, recycling cells and recoloring each
 * one on every bind.
 */
package com.welritor.ysj.adapter.optional;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Grid of every index (item_text, item_code); those already chosen (item_choice "1") show in red.
 */
public class OptionalEditStockIndexAllAdapter extends BaseAdapter {
    /**
     * Holds the caller's list itself rather than a copy, so later edits to it show on the next
     * redraw.
     */
    private List<HashMap<String, Object>> dataList;
    private Context mContext;

    public OptionalEditStockIndexAllAdapter(Context context, List<HashMap<String, Object>> data) {
        mContext = context;
        dataList = data;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled cell can be cast because this method only ever returns TextViews.
        TextView textView = (TextView) view;
        if (textView == null) {
            textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            // Gravity and the 24 px vertical padding are set only when a cell is created; recycled
            // cells keep them.
            textView.setPadding(0, 24, 0, 24);
        }
        HashMap<String, Object> item = dataList.get(i);
        textView.setText((String) item.get("item_text"));
        // The color is reset on every call because a recycled cell may still carry the previous
        // item's red; any value other than the string "1", null included, counts as not chosen.
        textView.setTextColor(Color.parseColor("1".equals(item.get("item_choice")) ? "#ed4e48" : "#333333"));
        return textView;
    }
}
