/*
 * Shows an untitled confirmation dialog with cancel and confirm buttons. Confirm posts the string
 * "call_phone" on the default EventBus and then closes, while cancel only closes. For confirm to
 * have any effect, something registered on that bus must handle the event.
 */
package com.welritor.ysj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.welritor.ysj.R;

import org.greenrobot.eventbus.EventBus;

public class AlertAccessDialog extends Dialog {

    private TextView cancelBtn;
    private TextView comfirmBtn;

    public AlertAccessDialog(Context context) {
        super(context);
        initView();
    }

    private void initView(){
        // requestFeature has to come before setContentView or the window throws, so these steps
        // must stay in this order.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_alert_access);
        // Taps outside do not close it; only the two buttons or the back key do.
        setCanceledOnTouchOutside(false);

        cancelBtn = findViewById(R.id.cancel_btn);
        comfirmBtn = findViewById(R.id.confirm_btn);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertAccessDialog.this.dismiss();
            }
        });

        comfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post("call_phone");
                AlertAccessDialog.this.dismiss();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        boolean handle = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertAccessDialog.this.dismiss();
            handle = true;
        }
        return handle;
    }

}
