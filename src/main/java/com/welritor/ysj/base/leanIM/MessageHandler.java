/*
 * Receives each typed message the SDK hands to this handler and republishes it on the default
 * EventBus, so screens subscribe to ImTypeMessageEvent and never talk to the SDK.
 */
package com.welritor.ysj.base.leanIM;

import android.content.Context;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.AVIMTypedMessageHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands every typed IM message the client receives on to the chat screens as an ImTypeMessageEvent.
 */
public class MessageHandler extends AVIMTypedMessageHandler<AVIMTypedMessage> {

    public MessageHandler(Context context) {
    }

    @Override
    public void onMessage(AVIMTypedMessage message, AVIMConversation conversation, AVIMClient client) {
        // Only the message is passed on: the conversation and client arguments are dropped. A post
        // that finds no registered subscriber is not kept for later.
        EventBus.getDefault().post(new ImTypeMessageEvent(message));
    }
}
