/*
 * Builds a popup that inflates its layout through the view binding, adds a padded text hint in
 * code and sizes the window to the content's own width.
 */
package com.welritor.ysj.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welritor.ysj.base.databinding.AlertBackTopWindowBinding;
import com.welritor.ysj.base.utils.DimensionUtil;

/**
 * The hint, shown under an article's title bar, that a tap on the title goes back to the top. Its
 * width is known before it shows, so it can be centred; a tap anywhere closes it.
 */
public class AlertBackTopWindow extends PopupWindow {

    public AlertBackTopWindow(Context context) {
        super(context);
        // The binding's root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout root = (LinearLayout) AlertBackTopWindowBinding.inflate(LayoutInflater.from(context)).getRoot();
        TextView hint = new TextView(context);
        int padding = DimensionUtil.dip2px(context, 8);
        hint.setPadding(padding, padding, padding, padding);
        hint.setText("点击标题可返回顶部");
        hint.setTextColor(Color.WHITE);
        hint.setBackgroundColor(Color.parseColor("#CC333333"));
        root.addView(hint);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
        // The window has no size before it shows, so the content is measured here. Passing
        // UNSPECIFIED as the whole spec sets no limit, so getMeasuredWidth is the width the
        // content asks for.
        root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setWidth(root.getMeasuredWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, even a transparent one, is what lets the popup receive outside
        // touches and close on them, together with setOutsideTouchable.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }
}
