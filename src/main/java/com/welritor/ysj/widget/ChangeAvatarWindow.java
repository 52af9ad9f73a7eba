/*
 * A full-screen, focusable PopupWindow inflated through ChangeAvatarWindowBinding and shown at the
 * bottom of a parent view. One onClick handles every view: camera reports 0, album reports 1, and
 * cancel or a tap on the root dismisses the window.
 */
package com.welritor.ysj.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.welritor.ysj.databinding.ChangeAvatarWindowBinding;

/**
 * 更换头像的底部弹窗：拍照(0)、从相册选择(1)、取消
 */
public class ChangeAvatarWindow extends PopupWindow implements View.OnClickListener {
    private ChangeAvatarWindowBinding binding;
    private OnItemClickListener onItemClickListener;

    public ChangeAvatarWindow(Context context, OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        binding = ChangeAvatarWindowBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup receive key events such as back.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        binding.avatarCamera.setOnClickListener(this);
        binding.avatarAlbum.setOnClickListener(this);
        binding.avatarCancel.setOnClickListener(this);
        // The root fills the screen, so a tap outside the buttons lands here and dismisses.
        binding.getRoot().setOnClickListener(this);
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Choosing 0 or 1 doesn't dismiss the window; closing it is left to the listener.
        if (v == binding.avatarCamera) {
            onItemClickListener.onItem(0);
        } else if (v == binding.avatarAlbum) {
            onItemClickListener.onItem(1);
        } else {
            dismiss();
        }
    }

    public interface OnItemClickListener {
        void onItem(int position);
    }
}
