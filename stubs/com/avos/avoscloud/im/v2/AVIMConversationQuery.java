// Stand-in for LeanCloud IM's AVIMConversationQuery over the _Conversation rows of LeanStore.
package com.avos.avoscloud.im.v2;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AVIMConversationQuery {

    private final AVIMClient client;
    private final AVQuery<AVObject> query = AVQuery.getQuery("_Conversation");
    private List<String> members = Collections.emptyList();

    AVIMConversationQuery(AVIMClient client) {
        this.client = client;
    }

    public void whereEqualTo(String key, Object value) {
        query.whereEqualTo(key, value);
    }

    public void containsMembers(List<String> members) {
        this.members = members;
    }

    public void findInBackground(AVIMConversationQueryCallback callback) {
        AVIMClient.inBackground(() -> {
            client.checkOpen();
            List<AVIMConversation> found = new ArrayList<>();
            for (AVObject row : query.find()) {
                List<?> m = row.getList("m");
                // Without containsMembers the list is empty, so every row that has an "m" list
                // matches, and a row lacking "m" never does.
                if (m != null && m.containsAll(members)) {
                    found.add(new AVIMConversation(client, row.getObjectId()));
                }
            }
            return found;
        }, callback::done);
    }
}
