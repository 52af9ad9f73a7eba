/*
 * Shows a list of bitmaps as image cells and reports taps, by adapter position, to one optional
 * listener. The adapter keeps the caller's own list rather than a copy. The caller changes that
 * list and then notifies the adapter, and the listener decides what a tap on each cell means.
 */
package com.welritor.ysj.activity.myself.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.databinding.PublishAdviceItemBinding;

import java.util.ArrayList;

/**
 * 反馈图片网格，末格为添加图片的占位图
 */
public class PublishImageAdapter extends RecyclerView.Adapter<PublishImageAdapter.ViewHolder> {
    private Context context;
    private ArrayList<Bitmap> bitmaps;
    /**
     * May stay null; taps are then ignored.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public PublishImageAdapter(Context context, ArrayList<Bitmap> bitmaps) {
        this.context = context;
        this.bitmaps = bitmaps;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated through PublishAdviceItemBinding, which the holder keeps, so binding needs no
        // view lookups.
        return new ViewHolder(PublishAdviceItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Each cell shows bitmaps.get(position), so the list's order is the grid's order.
        holder.binding.publishAdviceImg.setImageBitmap(bitmaps.get(position));
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at tap time, not captured at bind, so it stays right
                    // after inserts or removals. It can be RecyclerView.NO_POSITION while a layout
                    // change is pending.
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One cell per bitmap; an empty list shows nothing.
        return bitmaps.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private PublishAdviceItemBinding binding;

        public ViewHolder(PublishAdviceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
