/*
 * Shows menu entries from a list of label strings, and each row displays the label and a matching
 * icon. The label also drives navigation: a tap hands it to StartUtils.startAct, so the same
 * string picks both the icon and the destination. The icon comes from getMenuImg's fixed table of
 * labels to resources.
 */
package com.welritor.ysj.activity.discovery.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welritor.ysj.R;
import com.welritor.ysj.databinding.ItemMenuBinding;
import com.welritor.ysj.utils.StartUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 部分目录列表的Adapter
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.BindViewHolder> {

    private List<String> list = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;

    public MenuAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public BindViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        ItemMenuBinding binding = (ItemMenuBinding) DataBindingUtil.inflate(inflater, R.layout.item_menu, parent, false);
        return new BindViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final BindViewHolder holder, int position) {
        ItemMenuBinding binding = (ItemMenuBinding) holder.getBinding();
        binding.tv.setText(list.get(position));
        binding.im.setImageResource(getMenuImg(list.get(position)));
        // When tapped, the lambda reads the label at the position captured during binding. If the
        // list changes without the adapter being notified, that position may hold a different
        // entry.
        binding.getRoot().setOnClickListener(v -> StartUtils.startAct(mContext, list.get(position)));
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class BindViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public BindViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * Matches the label exactly against six fixed strings, and any other label, including one with
     * extra whitespace, leaves imgId at 0. A null label throws, because a switch on a String calls
     * hashCode.
     */
    private int getMenuImg(String s) {
        int imgId = 0;
        switch (s) {
            case "文字直播":
                imgId = R.mipmap.menu_wzzb;
                break;
            case "视频直播":
                imgId = R.mipmap.menu_spzb;
                break;
            case "智能诊股":
                imgId = R.mipmap.menu_znzg;
                break;
            case "智能选股":
                imgId = R.mipmap.menu_znxg;
                break;
            case "游戏世界":
                imgId = R.mipmap.menu_yxsj;
                break;
            case "商城":
                imgId = R.mipmap.menu_sc;
                break;
        }
        return imgId;
    }

}
