/*
 * Full-screen popup with a semi-transparent backdrop that lists filter names in a vertical
 * RecyclerView. The window tracks the checked row itself: it writes the adapter's checkedPosition,
 * redraws, then reports the new choice. Tapping the row that is already checked does nothing.
 * Tapping the bottom view closes the popup.
 */
package com.welritor.ysj.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.welritor.ysj.activity.discovery.adapter.VideoFilterAdapter;
import com.welritor.ysj.databinding.VideoFilterWindowBinding;

import java.util.List;

public class VideoFilterWindow extends PopupWindow {
    private OnItemClickListener onItemClickListener;
    private VideoFilterWindowBinding binding;

    public VideoFilterWindow(Context context, List<String> dataList) {
        binding = VideoFilterWindowBinding.inflate(LayoutInflater.from(context));

        // 设置弹出窗体的View
        setContentView(binding.getRoot());
        // 设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x44000000);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);
        setOutsideTouchable(true);

        // 加载筛选列表
        final VideoFilterAdapter videoFilterAdapter = new VideoFilterAdapter(context, dataList);
        binding.videoFilterList.setLayoutManager(new LinearLayoutManager(context));
        binding.videoFilterList.setAdapter(videoFilterAdapter);
        videoFilterAdapter.setOnItemClickListener(new VideoFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String name) {
                // Only a change of row updates checkedPosition and notifies, so reselecting the
                // current filter fires no callback; e.g. with row 0 checked, tapping row 2 sets 2
                // and reports (2, name).
                if (position != videoFilterAdapter.checkedPosition) {
                    videoFilterAdapter.checkedPosition = position;
                    // Full refresh so that both the old and the new checked rows redraw.
                    videoFilterAdapter.notifyDataSetChanged();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, name);
                    }
                }
            }
        });

        // 点击空白关闭
        binding.videoFilterBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String name);
    }
}
