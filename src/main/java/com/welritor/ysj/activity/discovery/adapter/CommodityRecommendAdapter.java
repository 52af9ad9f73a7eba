/*
 * Shows a list of cloud data-store records in a RecyclerView, and each row only loads the record's
 * courseImage URL into an image through Glide. The constructor keeps the caller's list by
 * reference, onCreateViewHolder inflates the data-bound item layout, and onBindViewHolder reads
 * the record at the given position. setList swaps in a new list and redraws every row.
 */
package com.welritor.ysj.activity.discovery.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.avos.avoscloud.AVObject;
import com.bumptech.glide.Glide;
import com.welritor.ysj.R;
import com.welritor.ysj.databinding.ItemCommodityRecommendBinding;

import java.util.ArrayList;
import java.util.List;

public class CommodityRecommendAdapter extends RecyclerView.Adapter<CommodityRecommendAdapter.BindViewHolder> {
    private Context mContext;
    /**
     * The constructor replaces this with its argument, so the empty ArrayList only exists until
     * construction finishes.
     */
    private List<AVObject> list = new ArrayList<>();
    private LayoutInflater inflater;

    public CommodityRecommendAdapter(Context mContext, List<AVObject> list) {
        super();
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCommodityRecommendBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_commodity_recommend, parent, false);
        return new BindViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(BindViewHolder holder, int position) {

        ItemCommodityRecommendBinding binding = (ItemCommodityRecommendBinding) holder.getBinding();
        final AVObject avObject = list.get(position);

        // The courseImage string is passed to Glide as stored, and Glide loads it asynchronously
        // into courseImg.
        Glide.with(mContext).load(avObject.getString("courseImage")).into(binding.courseImg);

    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes whenever rows are inserted or
        // removed before it.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<AVObject> list) {
        // Keeps the given reference without copying it, and notifyDataSetChanged makes
        // RecyclerView rebind all visible rows from the new list.
        this.list = list;
        this.notifyDataSetChanged();
    }

    class BindViewHolder extends RecyclerView.ViewHolder
    {
        private ViewDataBinding binding;
        public BindViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }


    }
}
