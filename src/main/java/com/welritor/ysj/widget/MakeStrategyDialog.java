/*
 * Title-less dialog with a transparent background that asks for a name and hands it to a listener
 * once it passes length and StringUtil checks. Confirm either shows a toast and stays open, or
 * dismisses; cancel and the back key just dismiss. clearStrategy empties the field so the dialog
 * can be reused.
 */
package com.welritor.ysj.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.welritor.ysj.R;
import com.welritor.ysj.base.utils.StringUtil;
import com.welritor.ysj.base.utils.Utils;

public class MakeStrategyDialog extends Dialog {
    private Context context;
    private OnConfirmListener onConfirmListener;
    private EditText editText;

    public MakeStrategyDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    private void initView() {
        // requestFeature has to run before setContentView, or the window rejects it.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        setContentView(R.layout.dialog_make_strategy);
        setCanceledOnTouchOutside(false);

        ImageView cancelBtn = (ImageView) findViewById(R.id.make_strategy_cancel);
        editText = (EditText) findViewById(R.id.make_strategy_edit);
        Button confirmBtn = (Button) findViewById(R.id.make_strategy_confirm);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Replaces any filters from the layout with the single filter StringUtil builds.
        editText.setFilters(new InputFilter[]{StringUtil.getInputFilter(context)});

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the text is not checked at all and the dialog just closes.
                if (onConfirmListener != null) {
                    String name = editText.getText().toString();
                    int length = name.length();
                    // Empty text passes both length checks; lengths 1 to 3 and above 10 keep the
                    // dialog open, e.g. "abc" shows the minimum-length toast.
                    if (length > 0 && length < 4) {
                        Utils.showShortToast(context, "昵称长度最少4个字符");
                        return;
                    } else if (length > 10) {
                        Utils.showShortToast(context, "昵称长度最多10个字符");
                        return;
                    } else if (StringUtil.checkTS(name)) {
                        onConfirmListener.onConfirm(name);
                    }
                }
                dismiss();
            }
        });
    }

    // 清除策略名
    public void clearStrategy() {
        if (editText != null) {
            editText.setText("");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            result = true;
        }
        return result;
    }

    public interface OnConfirmListener {
        void onConfirm(String name);
    }
}
