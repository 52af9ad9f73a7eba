/*
 * Full-screen popup that reuses the filter window layout to show AVObject teachers in a
 * four-column grid. Unlike the filter window, a tap here never changes the adapter's checked
 * position. It only forwards taps on an item other than the one the adapter reports as checked,
 * leaving the checked state to the adapter or the caller, who can then call refreshData to redraw.
 * Tapping the bottom view closes the popup.
 */
package com.welritor.ysj.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.avos.avoscloud.AVObject;
import com.welritor.ysj.activity.discovery.adapter.VideoTeacherAdapter;
import com.welritor.ysj.databinding.VideoFilterWindowBinding;

import java.util.List;

public class VideoTeacherWindow extends PopupWindow {
    private OnItemClickListener onItemClickListener;
    private VideoFilterWindowBinding binding;
    private VideoTeacherAdapter videoTeacherAdapter;

    public VideoTeacherWindow(Context context, List<AVObject> dataList) {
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

        // 加载讲师列表
        videoTeacherAdapter = new VideoTeacherAdapter(context, dataList);
        // Four columns per row, so item i lands in row i / 4 and column i % 4; e.g. item 5 sits in
        // the second row, second column.
        binding.videoFilterList.setLayoutManager(new GridLayoutManager(context, 4));
        binding.videoFilterList.setAdapter(videoTeacherAdapter);
        videoTeacherAdapter.setOnItemClickListener(new VideoTeacherAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AVObject avObject) {
                // Taps on the checked item are ignored, and nothing here updates the checked
                // position.
                if (position != videoTeacherAdapter.getCheckedPosition()) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, avObject);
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

    // 刷新数据
    public void refreshData() {
        // Redraws every cell from the adapter's current data and checked position.
        videoTeacherAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, AVObject avObject);
    }
}
