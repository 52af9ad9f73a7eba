// Stand-in for LeanCloud IM's AVIMMessage: content plus the id, sender and time the server gives it.
package com.avos.avoscloud.im.v2;

public abstract class AVIMMessage {

    String messageId;
    String from;
    private long timestamp;

    public abstract String getContent();

    public String getMessageId() {
        return messageId;
    }

    public String getFrom() {
        return from;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
