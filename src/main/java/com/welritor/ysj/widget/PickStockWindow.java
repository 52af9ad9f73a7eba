/*
 * Bottom-anchored popup that lets the user pick one string from a WheelView and reports it to a
 * listener. show dims the host activity's window by lowering its alpha, and the dismiss listener
 * restores full alpha, so the restore runs however the popup closes. setData copies the list and
 * resets the wheel to the first entry. Confirm passes a non-null selection on and closes.
 */
package com.welritor.ysj.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welritor.ysj.R;

import java.util.ArrayList;
import java.util.List;

public class PickStockWindow extends PopupWindow{
    private LayoutInflater inflater;
    private Activity activity;
    private WheelView pickerView;
    private List<String> dataList = new ArrayList<>();
    private OnSelectedListener onSelectedListener;

    private WindowManager.LayoutParams lp;
    private Window window;

    public PickStockWindow(Activity context) {
        super(context);
        activity = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    private void initView() {
        window = activity.getWindow();
        // lp is the activity window's attribute object; show and the dismiss listener change its
        // alpha and write it back with setAttributes.
        lp = window.getAttributes();

        View view = inflater.inflate(R.layout.dialog_pick_stock, null);
        setContentView(view);

        // 设置Popwindow宽高
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置点击外部区域，可隐藏
        setFocusable(true);
        // Focusable plus outside-touchable lets a tap outside close the popup, which also runs the
        // dismiss listener.
        setOutsideTouchable(true);
        setAnimationStyle(R.style.AnimBottom);
        // 此为内置颜色，也可自己在color里面定义一个
        ColorDrawable dw = new ColorDrawable();
        setBackgroundDrawable(dw);

        // 初始化数据
        TextView confirmBtn = (TextView) view.findViewById(R.id.pick_stock_confirm);
        pickerView = (WheelView) view.findViewById(R.id.pick_view);
        pickerView.setOffset(2);
        // Selection 0 is set again in setData once items arrive.
        pickerView.setSeletion(0);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = pickerView.getSeletedItem();
                // A null selection closes without notifying the listener.
                if (name == null) {
                    dismiss();
                } else {
                    if (onSelectedListener != null) {
                        onSelectedListener.onSelected(name);
                    }
                    dismiss();
                }
            }
        });

        // 设置监听
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.8 alpha set in show, whether the popup closed by confirm or by an
                // outside tap.
                lp.alpha = 1f;
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(lp);
            }
        });
    }

    public void setData(List<String> dataList) {
        if (dataList != null) {
            this.dataList.clear();
            this.dataList.addAll(dataList);

            // The wheel receives the caller's list, not the internal copy.
            pickerView.setItems(dataList);
            pickerView.setSeletion(0);
        }
    }

    // 显示对话框
    public void show(View parent) {
        // Shows nothing if the window attributes were not captured in initView.
        if (window != null && lp != null) {
            lp.alpha = 0.8f;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(lp);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    public interface OnSelectedListener {
        void onSelected(String name);
    }
}
