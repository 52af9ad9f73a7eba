// Stand-in for LeanCloud IM's AVIMConversation: a _Conversation row of LeanStore (members in "m");
// sent messages are kept as _Message rows and reach the handlers of the other members' open clients.
package com.avos.avoscloud.im.v2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.avos.avoscloud.LeanStore;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AVIMConversation {

    private final AVIMClient client;
    private final String conversationId;

    AVIMConversation(AVIMClient client, String conversationId) {
        this.client = client;
        this.conversationId = conversationId;
    }

    public void join(AVIMConversationCallback callback) {
        AVIMClient.inBackground(() -> {
            client.checkOpen();
            synchronized (LeanStore.class) {
                List<String> members = members();
                if (!members.contains(client.getClientId())) {
                    members.add(client.getClientId());
                    Map<String, Object> fields = new HashMap<>();
                    fields.put("m", members);
                    AVIMClient.save("_Conversation", conversationId, fields);
                }
            }
            return null;
        }, (none, e) -> callback.done(e));
    }

    public void sendMessage(AVIMMessage message, AVIMConversationCallback callback) {
        sendMessage(message, new AVIMMessageOption(), callback);
    }

    /** Gives the message its id, sender and time, keeps it unless transient, and delivers a copy. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void sendMessage(AVIMMessage message, AVIMMessageOption option, AVIMConversationCallback callback) {
        AVIMClient.inBackground(() -> {
            client.checkOpen();
            List<String> members = members();
            if (!members.contains(client.getClientId())) {
                throw new AVIMException(client.getClientId() + " is not a member of conversation " + conversationId);
            }
            Map<String, Object> row = new HashMap<>();
            row.put("conv", conversationId);
            row.put("from", client.getClientId());
            row.put("content", message.getContent());
            row.put("createdAt", new Date());
            if (!option.isTransient) {
                row = AVIMClient.save("_Message", null, row);
            }
            message.messageId = (String) row.get("objectId");
            message.from = client.getClientId();
            message.setTimestamp(((Date) row.get("createdAt")).getTime());
            for (String member : members) {
                // Only members whose client is open at send time get the message, and the sender
                // gets no copy; others never have it pushed later, unlike the service, which
                // delivers missed messages once they reconnect.
                AVIMClient to = member.equals(client.getClientId()) ? null : AVIMClient.openClient(member);
                if (to != null) {
                    AVIMMessage copy = message(row);
                    AVIMConversation conversation = new AVIMConversation(to, conversationId);
                    for (AVIMTypedMessageHandler handler : AVIMMessageManager.handlers(copy.getClass())) {
                        LeanStore.post(() -> handler.onMessage((AVIMTypedMessage) copy, conversation, to));
                    }
                }
            }
            return null;
        }, (none, e) -> callback.done(e));
    }

    /** The latest messages, oldest first. */
    public void queryMessages(int limit, AVIMMessagesQueryCallback callback) {
        queryMessages(null, Long.MAX_VALUE, limit, callback);
    }

    /** The messages before the given one (or, if it is not kept, up to its time), oldest first. */
    public void queryMessages(String msgId, long timestamp, int limit, AVIMMessagesQueryCallback callback) {
        AVIMClient.inBackground(() -> {
            client.checkOpen();
            List<Map<String, Object>> rows = LeanStore.select("_Message", row -> conversationId.equals(row.get("conv")));
            int end = 0;
            while (end < rows.size() && !rows.get(end).get("objectId").equals(msgId)
                    && ((Date) rows.get(end).get("createdAt")).getTime() <= timestamp) {
                end++;
            }
            List<AVIMMessage> messages = new ArrayList<>();
            for (Map<String, Object> row : rows.subList(Math.max(0, end - limit), end)) {
                messages.add(message(row));
            }
            return messages;
        }, callback::done);
    }

    @SuppressWarnings("unchecked")
    private List<String> members() throws AVIMException {
        List<Map<String, Object>> rows = LeanStore.select("_Conversation", row -> conversationId.equals(row.get("objectId")));
        if (rows.isEmpty()) {
            throw new AVIMException("Conversation " + conversationId + " not found.");
        }
        List<String> members = (List<String>) rows.get(0).get("m");
        return members == null ? new ArrayList<>() : members;
    }

    /** The message as a receiver gets it: parsed again from its content. */
    private static AVIMMessage message(Map<String, Object> row) {
        JSONObject content = JSON.parseObject((String) row.get("content"));
        // Every delivered or queried message is rebuilt as an AVIMTextMessage whatever class was
        // sent, unlike the SDK, which picks the message class from _lctype.
        AVIMTextMessage text = new AVIMTextMessage();
        text.setText(content.getString("_lctext"));
        text.setAttrs(content.getJSONObject("_lcattrs"));
        AVIMMessage message = text;
        message.messageId = (String) row.get("objectId");
        message.from = (String) row.get("from");
        message.setTimestamp(((Date) row.get("createdAt")).getTime());
        return message;
    }
}
