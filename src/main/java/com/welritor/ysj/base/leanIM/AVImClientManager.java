/*
 * Keeps one process-wide manager, created lazily under the class lock, that holds the client id
 * last passed to open and the client made for it. getClient and getClientId return null until open
 * has run.
 */
package com.welritor.ysj.base.leanIM;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;

/**
 * Holds the one IM client of the app: open() opens it for a client id, and the chat screens then
 * take the client and its id from here.
 */
public class AVImClientManager {

    private static AVImClientManager imClientManager;

    private AVIMClient avimClient;
    private String clientId;

    public synchronized static AVImClientManager getInstance() {
        if (null == imClientManager) {
            imClientManager = new AVImClientManager();
        }
        return imClientManager;
    }

    public void open(String clientId, AVIMClientCallback callback) {
        // This is set before the open call, so getClientId returns the id even before the callback
        // has reported success or failure.
        this.clientId = clientId;
        avimClient = AVIMClient.getInstance(clientId);
        avimClient.open(callback);
    }

    public AVIMClient getClient() {
        return avimClient;
    }

    public String getClientId() {
        return clientId;
    }
}
