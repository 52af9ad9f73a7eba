/*
 * Shows message as a centred popup over the activity's decor view, vibrates briefly, and schedules
 * the dismissal on the text view itself. Each showPopupWindow call builds a new view and popup, so
 * repeated calls stack rather than replace one another.
 */
package com.welritor.ysj.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A short message in a popup over the screen, with a vibration; it closes by itself after the
 * Toast duration it is given.
 */
public class DialogPopupVibration {

    private final Context context;
    private final String message;
    private final int duration;

    /**
     * context must be an Activity, because showPopupWindow casts it to reach the window. duration
     * is compared with Toast.LENGTH_LONG only.
     */
    public DialogPopupVibration(Context context, String message, int duration) {
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    public void showPopupWindow() {
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0xCC333333);
        // Padding is given in raw pixels, not dp, so it looks smaller on denser screens.
        text.setPadding(40, 24, 40, 24);
        final PopupWindow popupWindow = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
        text.postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, duration == Toast.LENGTH_LONG ? 3500 : 2000);
    }
}
