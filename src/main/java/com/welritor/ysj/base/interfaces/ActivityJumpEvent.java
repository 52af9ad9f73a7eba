/*
 * Mutable holder that bundles an Intent, a target class name and a Context into one object. All
 * three are set by the constructor, and each can be read or replaced through its getter and
 * setter.
 */
package com.welritor.ysj.base.interfaces;

import android.content.Context;
import android.content.Intent;

public class ActivityJumpEvent {
    private Intent intent;//跳转的意图
    private String jumpClassName;//跳转到的类名称
    /**
     * Kept as a strong reference for as long as this object is reachable. Anything that keeps the
     * event keeps the Context alive too.
     */
    private Context context;

    public ActivityJumpEvent(Intent intent, String jumpClassName, Context context) {
        this.intent = intent;
        this.jumpClassName = jumpClassName;
        this.context = context;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public String getJumpClassName() {
        return jumpClassName;
    }

    public void setJumpClassName(String jumpClassName) {
        this.jumpClassName = jumpClassName;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
