/*
 * Status dialog with an image, text, confirm and cancel buttons, and an optional three-second
 * countdown that closes it. Callers set type, image, content and button look before showing.
 * Confirm closes and reports the stored type, such as ORDER_NOW, SUCCESS or FAIL, to the listener.
 * showTimer both reveals the countdown views and starts the timer, while hideTimer only hides the
 * views.
 */
package com.welritor.ysj.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.welritor.ysj.base.utils.DimensionUtil;
import com.welritor.ysj.databinding.DialogPublicStatusBinding;

public class PublicStatusDialog extends Dialog {
    /**
     * Values meant for setType; the dialog only stores the type and passes it back on confirm.
     */
    public static final int ORDER_NOW = 0;
    public static final int SUCCESS = 1;
    public static final int FAIL = 2;

    private Context context;
    private CountDownTimer countTimer;
    private DialogPublicStatusBinding binding;
    private OnConfirmListener onConfirmListener;
    private int type;

    public PublicStatusDialog(Context context) {
        super(context);
        this.context = context;

        initView();
    }

    private void initView() {
        // 透明
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        // 视图
        binding = DialogPublicStatusBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);

        // 关闭计时器
        countTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.dialogTime.setText(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };

        // 点击事件
        binding.dialogCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.dialogConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes before calling back; a missing listener is skipped.
                dismiss();
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(type);
                }
            }
        });
    }

    // 设置类型
    public void setType(int type) {
        this.type = type;
    }

    // 设置状态
    public void setStatusImg(int resource) {
        binding.dialogStatusImg.setImageResource(resource);
    }

    // 设置内容
    public void setDialogContent(Spanned content) {
        binding.dialogContent.setText(content);
    }

    public void setDialogContent(String content) {
        binding.dialogContent.setText(content);
    }

    // 隐藏计时器
    public void hideTimer() {
        // Hides the views only; a countdown already started by showTimer keeps running and still
        // dismisses when it finishes.
        binding.dialogTime.setVisibility(View.GONE);
        binding.dialogTimeText.setVisibility(View.GONE);
    }

    // 显示计时器
    public void showTimer() {
        binding.dialogTime.setVisibility(View.VISIBLE);
        binding.dialogTimeText.setVisibility(View.VISIBLE);
        countTimer.start();
    }

    public void setConfirmBtn(String content) {
        binding.dialogConfirmBtn.setText(content);
    }

    public void setConfirmBackground(int res) {
        binding.dialogConfirmBtn.setBackgroundResource(res);
        // Fixed 220 by 36 dp size, converted to pixels for the current screen density, regardless
        // of the background's own size.
        binding.dialogConfirmBtn.setWidth(DimensionUtil.dip2px(context, 220f));
        binding.dialogConfirmBtn.setHeight(DimensionUtil.dip2px(context, 36f));
    }

    // 设置监听
    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(int type);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back dismisses and is consumed; other keys return false.
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            result = true;
        }
        return result;
    }
}
