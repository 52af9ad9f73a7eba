// Stand-in for LeanCloud IM's AVIMTypedMessageHandler: receives the typed messages sent to a client.
package com.avos.avoscloud.im.v2;

public abstract class AVIMTypedMessageHandler<T extends AVIMTypedMessage> {

    public void onMessage(T message, AVIMConversation conversation, AVIMClient client) {
    }
}
