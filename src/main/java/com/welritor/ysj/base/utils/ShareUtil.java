/*
 * Builds the share text only when the user picks a target in the ShareWindow, then starts an
 * ACTION_SEND intent aimed at the app for that pick. The pick's index selects the package, so the
 * window's targets and PACKAGES must stay in the same order.
 */
package com.welritor.ysj.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.welritor.ysj.base.dialog.ShareWindow;
import com.welritor.ysj.base.model.ShareEntity;

/**
 * Shares a link through the system share sheet: the ShareWindow picks WeChat, Moments, QQ or
 * Qzone, and the text goes to that app, or to the chooser when it is not installed.
 */
public class ShareUtil {

    /**
     * Indexes 0 and 1 name the same package, so those two picks open the same app. An index
     * outside 0..3 throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] PACKAGES = {"com.tencent.mm", "com.tencent.mm", "com.tencent.mobileqq", "com.qzone"};
    private static ShareUtil instance;

    public interface OnShareCompleteListener {
        void onComplete();
    }

    public static ShareUtil getInstance() {
        if (instance == null) {
            instance = new ShareUtil();
        }
        return instance;
    }

    public void share(Activity activity, View parent, ShareEntity shareEntity) {
        share(activity, parent, shareEntity, null);
    }

    /**
     * listener is told once the share intent has been started.
     */
    public void share(Activity activity, View parent, ShareEntity shareEntity, OnShareCompleteListener listener) {
        ShareWindow shareWindow = new ShareWindow(activity);
        shareWindow.setOnShareWindowShowListener(index -> {
            StringBuilder text = new StringBuilder();
            // Null or empty parts are skipped and the rest are joined by newlines: title "A",
            // empty content and url "u" give "A", a newline, then "u".
            for (String part : new String[]{shareEntity.getTitle(), shareEntity.getContent(), shareEntity.getUrl()}) {
                if (!TextUtils.isEmpty(part)) {
                    text.append(text.length() == 0 ? "" : "\n").append(part);
                }
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, shareEntity.getTitle());
            intent.putExtra(Intent.EXTRA_TEXT, text.toString());
            intent.setPackage(PACKAGES[index]);
            // A null result means no installed app in that package takes text/plain. Clearing the
            // package before wrapping lets the chooser list every app that can take the text.
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                intent.setPackage(null);
                intent = Intent.createChooser(intent, shareEntity.getTitle());
            }
            activity.startActivity(intent);
            if (listener != null) {
                listener.onComplete();
            }
        });
        shareWindow.show(parent);
    }
}
