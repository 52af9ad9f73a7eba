// Stand-in for LeanCloud IM's AVIMClient: one per client id, in this process; an open client
// receives the messages sent to its conversations (rows of _Conversation in LeanStore).
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.LeanStore;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

public class AVIMClient {

    private static final Map<String, AVIMClient> CLIENTS = new HashMap<>();
    private final String clientId;
    private volatile boolean open;

    private AVIMClient(String clientId) {
        this.clientId = clientId;
    }

    public static synchronized AVIMClient getInstance(String clientId) {
        return CLIENTS.computeIfAbsent(clientId, AVIMClient::new);
    }

    // The in-process connection never pauses or drops, so no event reaches the handler.
    public static void setClientEventHandler(AVIMClientEventHandler handler) {
    }

    public String getClientId() {
        return clientId;
    }

    public void open(AVIMClientCallback callback) {
        // Opening only sets the flag, so it never fails and needs no connection. LeanCloud's open
        // logs in to the IM server and can hand an error to the callback.
        open = true;
        LeanStore.post(() -> callback.done(this, null));
    }

    public void close(AVIMClientCallback callback) {
        open = false;
        LeanStore.post(() -> callback.done(this, null));
    }

    public AVIMConversation getConversation(String conversationId) {
        return new AVIMConversation(this, conversationId);
    }

    public AVIMConversationQuery getQuery() {
        return new AVIMConversationQuery(this);
    }

    /** Members are the ids given and this client; a unique one reuses the conversation of the same members. */
    public void createConversation(List<String> members, String name, Map<String, Object> attributes, boolean isTransient,
                                   boolean isUnique, AVIMConversationCreatedCallback callback) {
        inBackground(() -> {
            checkOpen();
            Set<String> all = new HashSet<>(members);
            all.add(clientId);
            synchronized (LeanStore.class) {
                List<Map<String, Object>> same = !isUnique ? Collections.emptyList() : LeanStore.select("_Conversation",
                        row -> Boolean.TRUE.equals(row.get("unique")) && row.get("m") instanceof List && all.equals(new HashSet<>((List<?>) row.get("m"))));
                if (!same.isEmpty()) {
                    return new AVIMConversation(this, (String) same.get(0).get("objectId"));
                }
                Map<String, Object> fields = new HashMap<>();
                fields.put("name", name);
                fields.put("m", new ArrayList<>(all));
                fields.put("c", clientId);
                fields.put("tr", isTransient);
                fields.put("unique", isUnique);
                fields.put("attr", attributes);
                return new AVIMConversation(this, (String) save("_Conversation", null, fields).get("objectId"));
            }
        }, callback::done);
    }

    void checkOpen() throws AVIMException {
        if (!open) {
            throw new AVIMException("Client " + clientId + " is not open.");
        }
    }

    static synchronized AVIMClient openClient(String clientId) {
        AVIMClient client = CLIENTS.get(clientId);
        return client != null && client.open ? client : null;
    }

    static Map<String, Object> save(String className, String objectId, Map<String, Object> fields) throws AVIMException {
        try {
            return LeanStore.save(className, objectId, fields);
        } catch (AVException e) {
            throw new AVIMException(e.getMessage());
        }
    }

    interface Work<T> {
        T run() throws AVIMException;
    }

    /** Does the work now and hands its result or error to done on the main thread. */
    static <T> void inBackground(Work<T> work, BiConsumer<T, AVIMException> done) {
        T result = null;
        AVIMException error = null;
        try {
            result = work.run();
        } catch (AVIMException e) {
            error = e;
        }
        T value = result;
        AVIMException failure = error;
        LeanStore.post(() -> done.accept(value, failure));
    }
}
