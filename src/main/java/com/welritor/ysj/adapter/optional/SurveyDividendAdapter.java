/*
 * Lists dividend and share-distribution records, one row per F10Data.F10GbfhFhkg entry, showing a
 * four-character year, the plan text and a date formatted by StringUtil.getSimpleDate. Rows reuse
 * their binding through the view tag.
 */
package com.welritor.ysj.adapter.optional;

import LIGHTINGF10.F10Data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welritor.ysj.base.utils.StringUtil;
import com.welritor.ysj.databinding.FragmentMarketOneDetailSurveyDividendItemBinding;

import java.util.List;

public class SurveyDividendAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * This field is static, so the assignment in the constructor replaces the list seen by every
     * instance of this adapter.
     */
    public static List<F10Data.F10GbfhFhkg> dataList;

    public SurveyDividendAdapter(Context mContext, List<F10Data.F10GbfhFhkg> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public int getCount() {
        // A null list reports zero rows, which means getView, which does not check for null, is
        // never reached.
        return dataList != null ? dataList.size() : 0;
    }

    public Object getItem(int position) {
        return dataList != null ? dataList.get(position) : null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        F10Data.F10GbfhFhkg entity = dataList.get(position);
        FragmentMarketOneDetailSurveyDividendItemBinding binding;
        if (convertView == null) {


            binding = FragmentMarketOneDetailSurveyDividendItemBinding.inflate(LayoutInflater.from(mContext));
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (FragmentMarketOneDetailSurveyDividendItemBinding) convertView.getTag();
        }

        if (entity != null) {
            // Only the first four characters of getQxbgq are shown, so that value needs at least
            // four characters or substring throws.
            binding.marketOneDetail1SurveyDividendNdTv.setText(entity.getQxbgq().substring(0, 4));
            binding.marketOneDetail1SurveyDividendFaTv.setText(entity.getFhkgXinXi());
            binding.marketOneDetail1SurveyDividendCqrTv.setText(StringUtil.getSimpleDate(entity.getCqcxr()));
        }

        return convertView;
    }

}
