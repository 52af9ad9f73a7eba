/*
 * Shows a list of extra chat actions by name, with an icon chosen from each name, and passes taps
 * to a listener that the caller sets. The names come straight from dataList. Apart from that list
 * and the listener, the adapter keeps no state.
 */
package com.welritor.ysj.activity.myself.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.R;
import com.welritor.ysj.databinding.CustomServiceMoreItemBinding;

import java.util.List;

public class CustomServiceMoreAdapter extends RecyclerView.Adapter<CustomServiceMoreAdapter.BindViewHolder> {
    private Context context;
    private List<String> dataList;
    private LayoutInflater inflater;

    public CustomServiceMoreAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
        // One inflater is created here and reused for every row that is created.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CustomServiceMoreItemBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.custom_service_more_item, parent, false);
        BindViewHolder viewHolder = new BindViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BindViewHolder holder, final int position) {
        CustomServiceMoreItemBinding binding = (CustomServiceMoreItemBinding) holder.getBinding();
        final String name = dataList.get(position);
        binding.customServiceMoreName.setText(name);
        binding.customServiceMoreImg.setImageResource(getImageResource(name));
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener has been set, taps are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, name);
                }
            }
        });
    }

    /**
     * Matches the exact name. Any name not listed, including one with extra spaces, falls back to
     * the same camera icon that "拍照" uses.
     */
    private int getImageResource(String name) {
        int imageId;
        switch (name) {
            case "拍照":
                imageId = R.mipmap.custom_service_camera;
                break;
            case "照片":
                imageId = R.mipmap.custom_service_photo;
                break;
            case "股票":
                imageId = R.mipmap.custom_service_stock;
                break;
            default:
                imageId = R.mipmap.custom_service_camera;
                break;
        }
        return imageId;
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
     * The caller implements this to learn which action was tapped, by position and by name.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, String name);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
