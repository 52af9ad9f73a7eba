/*
 * A popup menu of six K-line periods, shown below an anchor view. The constructor inflates the
 * binding, routes each choice's click to this class, and makes the window focusable and
 * dismissible by an outside touch. On a click, onClick picks a display label, a request string and
 * a text size, passes them to the caller's listener, then closes the popup.
 */
package com.welritor.ysj.base.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.welritor.ysj.base.R;
import com.welritor.ysj.base.databinding.DialogMarketMonthKBinding;

/*
 * 市场分钟K线、月K线的选择弹出框
 */

public class MarketKLinePop extends PopupWindow implements View.OnClickListener {
    private Context context;
    private DialogMarketMonthKBinding binding;
    /**
     * Holds the label, request value and text size of the last choice. A click on a view that
     * matches no choice resends these unchanged, so they start as the 1分钟 choice.
     */
    private String showStr = "1分钟";
    private String dialogStr = "1min";//带传参字符串
    /**
     * Must be non-null, because both the dismiss callback and onClick call it without a check.
     */
    private OnClickListener onClickListenerT = null;
    private int textSize=11;//字体的大小根据字符长度不同而不同

    public MarketKLinePop(Context context, OnClickListener onClickListener) {
        this.context = context;
        this.onClickListenerT = onClickListener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DialogMarketMonthKBinding.inflate(inflater);
        binding.dialogChoice1.setOnClickListener(this);//1 分钟
        binding.dialogChoice2.setOnClickListener(this);//5 分钟
        binding.dialogChoice3.setOnClickListener(this);//15分钟
        binding.dialogChoice4.setOnClickListener(this);//30分钟
        binding.dialogChoice5.setOnClickListener(this);//60分钟
        binding.dialogChoice6.setOnClickListener(this);//月 k
        // Fires on every dismissal, including the one onClick triggers, so a selection reaches the
        // listener as onClick followed by onDismiss.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                onClickListenerT.onDismiss();
            }
        });
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key and back input. With outside touch enabled and a
        // background set, a tap outside closes it and so fires onDismiss.
        setFocusable(true);
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
    }

    public void show(View view) {
        // The background is set again before each show, then the popup is anchored below the given
        // view.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        showAsDropDown(view);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_choice1){//1 分钟
            // Text size varies with the label: 1分钟 and 5分钟 get 12, the two-digit minute labels get
            // 11, and 月K gets 14.
            textSize=12;
            showStr = "1分钟";
            dialogStr = "1min";
        }else if (v.getId() == R.id.dialog_choice2){//5 分钟
            textSize=12;
            showStr = "5分钟";
            dialogStr = "5min";
        }else if (v.getId() == R.id.dialog_choice3){//15分钟
            textSize=11;
            showStr = "15分钟";
            dialogStr = "15min";
        }else if (v.getId() == R.id.dialog_choice4){//30分钟
            textSize=11;
            showStr = "30分钟";
            dialogStr = "30min";
        }else if (v.getId() == R.id.dialog_choice5){//60分钟
            textSize=11;
            showStr = "60分钟";
            dialogStr = "60min";
        }else if (v.getId() == R.id.dialog_choice6){//月 k
            textSize=14;
            showStr = "月K";
            dialogStr = "month";
        }
        // The listener is notified before dismiss(), so it sees the new values before its
        // onDismiss runs.
        onClickListenerT.onClick(dialogStr,showStr,textSize);
        dismiss();
    }

    public interface OnClickListener {
        void onDismiss();
        void onClick(String val,String text,int textSize);
    }
}
