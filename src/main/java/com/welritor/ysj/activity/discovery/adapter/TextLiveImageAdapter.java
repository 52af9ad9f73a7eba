/*
 * Feeds a RecyclerView from a list of image URL strings. Each holder keeps the data binding of one
 * item layout, and binding a position loads that list entry into the holder's image view through
 * Glide.
 */
package com.welritor.ysj.activity.discovery.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.welritor.ysj.R;
import com.welritor.ysj.databinding.ItemTextLiveImageBinding;

import java.util.List;

/**
 * The pictures of a multi-image live message, one cell per image URL.
 */
public class TextLiveImageAdapter extends RecyclerView.Adapter<TextLiveImageAdapter.BindViewHolder> {

    private Context mContext;
    private List<String> list;
    private LayoutInflater inflater;

    /**
     * The list is held by reference, so when the caller changes it the change shows only after the
     * caller notifies this adapter.
     */
    public TextLiveImageAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTextLiveImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_text_live_image, parent, false);
        return new BindViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindViewHolder holder, int position) {
        // Glide cancels any earlier load into the same view, so a recycled holder does not keep
        // showing the previous row's picture.
        Glide.with(mContext).load(list.get(position)).into(holder.binding.im);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class BindViewHolder extends RecyclerView.ViewHolder {
        private ItemTextLiveImageBinding binding;

        BindViewHolder(ItemTextLiveImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
