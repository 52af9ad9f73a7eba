/*
 * Carries one received typed message, unchanged, from MessageHandler to EventBus subscribers of
 * this type. The final field fixes it at construction.
 */
package com.welritor.ysj.base.leanIM;

import com.avos.avoscloud.im.v2.AVIMTypedMessage;

/**
 * A typed IM message the client received, as MessageHandler posts it on EventBus.
 */
public class ImTypeMessageEvent {
    public final AVIMTypedMessage message;

    public ImTypeMessageEvent(AVIMTypedMessage message) {
        this.message = message;
    }
}
