/*
 * Provides one shared instance, built eagerly when the class loads. getProductServer has an empty
 * body, so calling it changes no state.
 */
package com.welritor.ysj.base.net;

import android.content.Context;

/**
 * Where the app would look up its product's servers at start. Here every server is named by host
 * in its interface (quote, gold, silver, REST) and the LeanCloud stand-in needs no set-up, so there
 * is nothing to look up.
 */
public class AppHttpUtils {
    private static final AppHttpUtils instance = new AppHttpUtils();

    public static AppHttpUtils getInstance() {
        return instance;
    }

    public void getProductServer(Context context) {
    }
}
