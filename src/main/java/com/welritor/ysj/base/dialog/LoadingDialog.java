/*
 * Shows a titleless, transparent-backed loading dialog whose message and box size callers can
 * change. The constructor sets up the layout and looks up both views, so the setters work on a
 * freshly built dialog.
 */
package com.welritor.ysj.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welritor.ysj.base.R;

public class LoadingDialog extends Dialog {
    private TextView loadingText;
    private RelativeLayout container;

    public LoadingDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // The feature must be requested before setContentView below, or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_loading);
        // Outside taps do not close the dialog; the back key, handled in onKeyDown, does.
        setCanceledOnTouchOutside(false);
        loadingText = (TextView) findViewById(R.id.loading_text);
        container = (RelativeLayout) findViewById(R.id.loading_relative);
    }

    public void setLoadingText(String text) {
        loadingText.setText(text);
    }

    public void setLoadingSize(int width, int height) {
        // Edits the container's existing params in place; the values are in pixels.
        container.getLayoutParams().width = width;
        container.getLayoutParams().height = height;
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back dismisses and consumes the event; any other key returns false without calling
        // Dialog's own handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return false;
    }
}
