/*
 * Wraps a plain Dialog around a data-bound layout with a cancel view and a confirm view. Each show
 * call sets the confirm text and replaces its click handler with one bound to the given listener,
 * so only the latest listener runs. Cancel, an outside touch and the back key all close the dialog
 * without calling it.
 */
package com.welritor.ysj.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.welritor.ysj.R;
import com.welritor.ysj.databinding.DialogMyselfCallBinding;

public class MySelfCallDialog {
    private Context context;
    private DialogMyselfCallBinding binding;
    private Dialog dialog;
    private OnConfirmListener onConfirmListener;

    public MySelfCallDialog(Context context) {
        this.context = context;

        binding = DialogMyselfCallBinding.inflate(LayoutInflater.from(context));

        binding.dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Content is laid out to match the parent in both directions.
        dialog.setContentView(binding.getRoot(), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)); // 设置布局
    }

    public void dismiss() {
        // Checks isShowing first, so the confirm and cancel paths can both call dismiss.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show(String content, final OnConfirmListener onConfirmListener) {
        // 文字提醒
        binding.dialogSure.setText(content);
        binding.dialogSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the dialog still closes.
                if (onConfirmListener != null) {
                    onConfirmListener.onSure();
                }
                dismiss();
            }
        });
        dialog.show();
    }

    public interface OnConfirmListener {
        void onSure();
    }
}
