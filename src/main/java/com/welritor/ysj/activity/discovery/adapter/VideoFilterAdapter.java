/*
 * Lists filter names in a RecyclerView. Each row is a data-bound text view, and its color marks
 * whether it is the selected index. The adapter never changes the public checkedPosition field
 * itself, so a new value shows only after the adapter is notified. A click reports the tapped
 * row's position and name to the registered listener, if there is one.
 */
package com.welritor.ysj.activity.discovery.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.databinding.VideoFilterItemBinding;

import java.util.List;

/**
 * Filter names, one row each. The row at checkedPosition shows in red; the window moves it.
 */
public class VideoFilterAdapter extends RecyclerView.Adapter<VideoFilterAdapter.ViewHolder> {

    private Context context;
    private List<String> dataList;
    private OnItemClickListener onItemClickListener;
    /**
     * Starts at 0, so the first row is highlighted until this value changes. A value outside
     * 0..size-1 highlights no row.
     */
    public int checkedPosition = 0;

    public VideoFilterAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(VideoFilterItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final String name = dataList.get(position);
        holder.binding.filterName.setText(name);
        // Both colors are set on every bind, because a recycled view keeps the color of the row it
        // showed before.
        holder.binding.filterName.setTextColor(Color.parseColor(position == checkedPosition ? "#e94f53" : "#333333"));
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at click time, so the index stays right if rows moved
                    // after binding; it can be NO_POSITION (-1) while a change is pending. The
                    // name, by contrast, is the one captured when the row was bound.
                    onItemClickListener.onItemClick(holder.getAdapterPosition(), name);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private VideoFilterItemBinding binding;

        public ViewHolder(VideoFilterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String name);
    }
}
