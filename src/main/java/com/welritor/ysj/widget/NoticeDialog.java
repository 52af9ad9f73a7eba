/*
 * Shows a data-bound notice with one button in a plain Dialog. The button starts as a plain close;
 * setOnConfirmListener or show(content, listener) replace its handler with one that closes first
 * and then calls the listener. setContent followed by show() displays text without touching the
 * handler, so a listener set earlier stays in force.
 */
package com.welritor.ysj.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.welritor.ysj.R;
import com.welritor.ysj.databinding.DialogNoticeBinding;

public class NoticeDialog {
    private Context context;
    private Dialog dialog;
    private DialogNoticeBinding binding;
    private OnConfirmListener onConfirmListener;

    public NoticeDialog(Context context) {
        this.context = context;

        binding = DialogNoticeBinding.inflate(LayoutInflater.from(context));
        binding.vibrationCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(binding.getRoot(), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)); // 设置布局
    }

    public boolean isShowing() {
        // Returns false when no dialog exists instead of throwing.
        return dialog == null ? false : dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // 设置内容
    public void setContent(String content) {
        if (binding != null) {
            binding.vibrationContent.setText(content);
        }
    }

    // 显示对话框
    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    // 设置点击事件
    public void setOnConfirmListener(final OnConfirmListener onConfirmListener) {
        // Overwrites the default close handler; the listener is called without a null check, so it
        // must not be null.
        binding.vibrationCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onConfirmListener.onSure();
            }
        });
    }

    /**
     * Sets the text and the handler in one step, then shows; as with setOnConfirmListener, the
     * listener is invoked unchecked after dismiss.
     */
    public void show(String content, final OnConfirmListener onConfirmListener) {
        // 文字提醒
        binding.vibrationContent.setText(content);
        binding.vibrationCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onConfirmListener.onSure();
            }
        });
        dialog.show();
    }

    public interface OnConfirmListener {
        void onSure();
    }
}
