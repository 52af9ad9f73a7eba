/*
 * Shows and sends chat messages for one IM conversation of a text live. initView reads the "type",
 * "convId" and "liveObjectId" arguments and registers with EventBus. init builds the list and the
 * voice button, then initSquare opens the IM client, resolves the conversation and checks whether
 * this client is already a member. If it is not, it joins first; either way it then loads the
 * latest 20 messages. Pull-down refresh prepends older pages, onEvent appends live pushes, and
 * sending appends locally. Every path filters through isValueMessage and writes into the shared
 * dataList that tbAdapter displays.
 */
package com.welritor.ysj.activity.discovery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.ProgressCallback;
import com.avos.avoscloud.SaveCallback;
import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMConversationQuery;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.activity.discovery.adapter.TextLiveIMAdapter;
import com.welritor.ysj.activity.discovery.anim.SlideInOutBottomItemAnimator;
import com.welritor.ysj.activity.discovery.imwidght.AudioRecordButton;
import com.welritor.ysj.activity.discovery.imwidght.TextLiveIMBaseFragment;
import com.welritor.ysj.activity.discovery.imwidght.WrapContentLinearLayoutManager;
import com.welritor.ysj.activity.myself.LoginActivity;
import com.welritor.ysj.base.leanIM.AVImClientManager;
import com.welritor.ysj.base.leanIM.ImTypeMessageEvent;
import com.welritor.ysj.base.utils.LogUtils;
import com.welritor.ysj.base.utils.PreferencesUtils;
import com.welritor.ysj.base.widget.PullToRefreshHeader;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 人气直播 => 交流互动 Fragment
 */
public class TextLiveIMFragment extends TextLiveIMBaseFragment implements SpringView.OnFreshListener {

    /**
     * Built over dataList in init, so every change to dataList here is followed by a
     * setTimeList/notify call on it.
     */
    private TextLiveIMAdapter tbAdapter;
    /**
     * Set first by getSquare from the client, then replaced by the queryInSquare result; sending
     * and paging both no-op while it is null.
     */
    private AVIMConversation squareConversation;// 广场对话
    /**
     * Last message accepted by onEvent, kept only for a reference comparison that skips the same
     * object delivered twice.
     */
    private AVIMTextMessage mAVIMTextMessage;
    /**
     * Decides both input-bar visibility and which messages isValueMessage accepts, so changing it
     * affects display and filtering together.
     */
    private String type = "";
    private AVIMClient client;
    private String conversationId = "";
    /**
     * Filled by initSquare and reused as the IM client id, the author id of sent messages and the
     * filter that drops this user's own pushes.
     */
    private String userObjectId = "";
    private String liveObjectId = "";

    @Override
    public void onPause() {
        super.onPause();
        if (tbAdapter != null) {
            // Pauses the adapter's player so voice playback stops when the fragment leaves the
            // foreground.
            tbAdapter.pausePlayer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the shared list and detaches the adapter before its player is released, so no
        // row binds against a released player.
        dataList.clear();
        tbAdapter.notifyDataSetChanged();
        binding.recyclerView.setAdapter(null);
        // Balances the register call in initView so no events reach the destroyed fragment.
        EventBus.getDefault().unregister(this);
        if (tbAdapter != null) {
            tbAdapter.releasePlayer();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Without this registration onEvent never receives ImTypeMessageEvent pushes.
        EventBus.getDefault().register(this);// eventBus注册
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            conversationId = bundle.getString("convId");
            liveObjectId = bundle.getString("liveObjectId");
        }
        // The input bar shows when type is null, empty or "交流"; any other value, such as "直播",
        // makes the view read-only.
        if (type != null && !type.isEmpty() && !type.equals("交流")) {
            binding.bottomContainerLl.setVisibility(View.GONE);
        } else {
            binding.bottomContainerLl.setVisibility(View.VISIBLE);
        }
        binding.springView.setHeader(new PullToRefreshHeader());
        binding.springView.setListener(this);
        binding.springView.setType(SpringView.Type.FOLLOW);
    }

    @Override
    protected void init() {
        super.init();

        // The adapter is created before initSquare runs, because the IM callbacks write to
        // tbAdapter.
        tbAdapter = new TextLiveIMAdapter(_Activity, dataList);
        wcLinearLayoutManger = new WrapContentLinearLayoutManager(_Activity, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(wcLinearLayoutManger);
        binding.recyclerView.setAdapter(tbAdapter);
        binding.recyclerView.setItemAnimator(new SlideInOutBottomItemAnimator(binding.recyclerView));
        tbAdapter.notifyDataSetChanged();

        // The record button hands the finished duration and file path to sendVoice; onStart does
        // nothing.
        binding.voiceBtn.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinished(float seconds, String filePath) {
                sendVoice(seconds, filePath);
            }
        });
        initSquare();
    }

    /**
     * Reopens the conversation for a new id; messages already in dataList are not cleared, so the
     * next fetch appends after them.
     */
    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
        initSquare();
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    /**
     * Builds an unsaved AVObject carrying only a TYPE key; nothing here persists it.
     */
    private AVObject getAvObject(String type) {
        AVObject avObject = new AVObject();
        avObject.put("TYPE", type);
        return avObject;
    }

    @Override
    public void onRefresh() {
        // Pull-down loads history older than the first shown message rather than checking for
        // newer ones.
        fetchMoreMessages(squareConversation);
    }

    @Override
    public void onLoadmore() {
    }

    private void initSquare() {

        // The id used to open the client must match the one later used to drop own messages in
        // onEvent.
        userObjectId = getUserObject(_Activity);

        AVImClientManager.getInstance().open(userObjectId, new AVIMClientCallback() {
            @Override
            public void done(AVIMClient client, AVIMException e) {
                if (e == null) {// 成功打开聊天服务
                    // getSquare gives an early conversation handle so sending works before the
                    // membership query returns; it throws when conversationId is empty, which
                    // stops this callback before queryInSquare.
                    getSquare(conversationId);
                    queryInSquare(client, conversationId);
                }
            }
        });
    }

    /**
     * Prefers the logged-in user's objectId, then the stored "client_id" preference, and otherwise
     * returns a fixed anonymous id shared by every such device.
     */
    public static String getUserObject(Context context) {
        if (AVUser.getCurrentUser() != null)
            return AVUser.getCurrentUser().getObjectId();
        else if (!TextUtils.isEmpty(PreferencesUtils.getString(context, "client_id")))
            return PreferencesUtils.getString(context, "client_id");
        else
            return "匿名用户android";
    }

    private void getSquare(final String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            throw new IllegalArgumentException("conversationId can not be null");
        }
        client = AVImClientManager.getInstance().getClient();
        // With no client yet, squareConversation keeps its previous value.
        if (client != null) {
            squareConversation = client.getConversation(conversationId);
        }

    }

    /**
     * Joins the conversation and only loads messages once the join succeeds; on failure nothing is
     * loaded.
     */
    private void joinSquare() {
        squareConversation.join(new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
                if (e == null) {
                    fetchMessages(squareConversation);
                }
            }
        });
    }

    /**
     * Matches the conversation by objectId and requires the current client among its members, so a
     * hit means no join is needed.
     */
    private void queryInSquare(AVIMClient mAVIMClient, String conversationId) {
        AVIMConversationQuery conversationQuery = mAVIMClient.getQuery();
        conversationQuery.whereEqualTo("objectId", conversationId);
        conversationQuery.containsMembers(Arrays.asList(AVImClientManager.getInstance().getClientId()));
        conversationQuery.findInBackground(new AVIMConversationQueryCallback() {
            @Override
            public void done(List<AVIMConversation> list, AVIMException e) {
                // The error is not inspected: a failed query and an empty result both lead to
                // joinSquare.
                if (list != null && list.size() > 0) {
                    AVIMConversation avimConversation = list.get(0);
                    squareConversation = avimConversation;// 对话
                    fetchMessages(avimConversation);// 拿消息
                } else {
                    joinSquare();// 加入对话
                }
            }
        });
    }

    /**
     * Loads the latest 20 messages, keeps the valid text messages and appends them to the end of
     * dataList without clearing it.
     */
    private void fetchMessages(AVIMConversation avimConversation) {
        if (avimConversation != null) {
            avimConversation.queryMessages(20, new AVIMMessagesQueryCallback() {
                @Override
                public void done(List<AVIMMessage> list, AVIMException e) {
                    // Called before the result checks so the refresh header closes even on error
                    // or an empty page.
                    binding.springView.onFinishFreshAndLoad();

                    if (e == null && list != null && list.size() > 0) {
                        for (AVIMMessage _AVIMMessage : list) {
                            if (_AVIMMessage instanceof AVIMTextMessage) {
                                AVIMTextMessage msg = (AVIMTextMessage) _AVIMMessage;
                                if (isValueMessage(msg)) {
                                    dataList.add(msg);
                                }
                            }
                        }
                        tbAdapter.setTimeList(dataList);
                        tbAdapter.notifyDataSetChanged();
                        // Scrolls to the last item so the newest message is visible after the
                        // first load.
                        binding.recyclerView.scrollToPosition(tbAdapter.getItemCount() - 1);
                    }
                }
            });
        }
    }

    /**
     * Uses the oldest shown message, dataList index 0, as the anchor and asks for up to 20
     * messages before its id and timestamp; with an empty list no request is made.
     */
    private void fetchMoreMessages(AVIMConversation avimConversation) {

        if (avimConversation != null) {
            AVIMTextMessage msg = null;
            if (dataList.size() > 0)
                msg = dataList.get(0);
            if (msg != null && avimConversation != null) {
                avimConversation.queryMessages(msg.getMessageId(), msg.getTimestamp(), 20, new AVIMMessagesQueryCallback() {
                    @Override
                    public void done(List<AVIMMessage> list, AVIMException e) {
                        Log.i("queryMessages", "done: " + list);
                        binding.springView.onFinishFreshAndLoad();
                        if (e == null) {
                            // Walking the batch from last to first and inserting each at index 0
                            // keeps its order, ahead of existing items: batch [a,b,c] before [x]
                            // gives [c,x], then [b,c,x], then [a,b,c,x].
                            for (int i = list.size() - 1; i >= 0; i--) {
                                AVIMMessage _AVIMMessage = list.get(i);
                                if (_AVIMMessage instanceof AVIMTextMessage) {
                                    AVIMTextMessage msg = (AVIMTextMessage) _AVIMMessage;
                                    if (isValueMessage(msg))
                                        dataList.add(0, msg);
                                }
                            }
                            tbAdapter.setTimeList(dataList);
                            tbAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    }

    /**
     * 判断数据是否有效
     */
    private boolean isValueMessage(AVIMTextMessage msg) {
        boolean b = false;
        Map<String, Object> maps = msg.getAttrs();
        if (maps == null) {
            return b;
        }
        String type1 = "";
        if (maps.get("type") != null) {
            type1 = maps.get("type").toString();
        }
        if (maps.get("data") != null) {
            // Expects "data" to be a Map; any other value throws ClassCastException here.
            Map<String, Object> data = (Map<String, Object>) maps.get("data");
            // String concatenation turns a missing questionSource into "null", which matches
            // neither accepted source.
            String questionSource = "" + data.get("questionSource");
            String messageType = data.get("messageType") + "";
            if (type != null && !"交流".equals(type)) {
                if ("直播".equals(type) && (data.get("messageType") == null || "1".equals(messageType)) && ("add".equals(type1) || "answer".equals(type1)) && "viewpoint".equals(questionSource))
                    b = true;
            } else {
                if ((data.get("messageType") == null || "1".equals(messageType)) && ("add".equals(type1) || "answer".equals(type1)) && "public".equals(questionSource))
                    b = true;
            }
        } else if (msg.getText() == null || msg.getText().isEmpty()) {
            b = false;
        }
        return b;
    }

    /**
     * eventBus 获取数据
     */
    @Subscribe
    public void onEvent(ImTypeMessageEvent event) {
        Log.i("ImTypeMessageEvent", event.message.getContent());
        try {
            // A non-text message makes this cast throw, and the catch below only prints the
            // exception and ignores the message.
            AVIMTextMessage msg = (AVIMTextMessage) event.message;
            // 保证消息只有一份
            if (mAVIMTextMessage != msg) {
                mAVIMTextMessage = msg;
                Map<String, Object> maps = msg.getAttrs();
                // Own messages are skipped because adapterAddItem already appended them locally
                // when sending.
                if (maps != null && maps.get("data") != null && !userObjectId.equals(msg.getFrom())) {
                    if (isValueMessage(msg)) {
                        dataList.add(msg);
                        tbAdapter.setTimeList(dataList);
                        tbAdapter.notifyDataSetChanged();
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void sendText(String str) {
        super.sendText(str);
        String question = str;
        if (AVUser.getCurrentUser() == null) {
            Intent intent = new Intent(_Activity, LoginActivity.class);
            _Activity.startActivity(intent);
        } else {
            AVIMTextMessage avimTextMessage = getTextMessage(question, "", userObjectId, null);
            adapterAddItem(avimTextMessage);
        }
    }

    /**
     * 上传录音文件并发送语音消息
     *
     * @param seconds  时长
     * @param filePath 文件位置
     */
    public void sendVoice(float seconds, String filePath) {
        if (AVUser.getCurrentUser() == null) {
            Intent intent = new Intent(_Activity, LoginActivity.class);
            _Activity.startActivity(intent);
        } else {
            try {
                // A missing or unreadable file throws here and lands in the catch below.
                final AVFile file = AVFile.withAbsoluteLocalPath("text_live_audio.mp3", filePath);
                file.saveInBackground(new SaveCallback() {
                    @Override
                    public void done(AVException e) {
                        if (e == null) {
                            String url = file.getUrl(); // 这就是保存到leancloud的文件url
                            LogUtils.i("sendVoice" + url);
                            AVIMTextMessage avimTextMessage = getTextMessage("", url, userObjectId, null);
                            adapterAddItem(avimTextMessage);
                        }
                    }
                }, new ProgressCallback() {
                    @Override
                    public void done(Integer integer) {
                        // Upload progress is only logged.
                        Log.d("sendVoice", String.valueOf(integer));
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the outgoing payload: attrs type "add", name "public" and a data map. With no
     * messageType and questionSource "public", the result passes isValueMessage when type is null
     * or "交流". The text is the question, so a voice message carries "" and its URL sits in
     * typeContent as one {type:"audio", avUrl} entry.
     */
    public AVIMTextMessage getTextMessage(String question, String url, String userObjectId, AVObject avObject) {
        HashMap<String, Object> data;
        AVIMTextMessage avimTextMessage = new AVIMTextMessage();
        HashMap attrs = new HashMap();
        data = new HashMap();
        // The local timestamp lets the optimistic list item show a time before the server replies.
        avimTextMessage.setTimestamp((new Date()).getTime());
        data.put("userObjectId", userObjectId);
        // questionType is 1 without a logged-in user and 3 with one.
        data.put("questionType", AVUser.getCurrentUser() == null ? 1 : 3);
        data.put("userName", AVUser.getCurrentUser() == null ? "" : AVUser.getCurrentUser().get("nickname") == null ? "匿名用户" : AVUser.getCurrentUser().get("nickname"));
        data.put("userLogo", AVUser.getCurrentUser() == null ? "" : AVUser.getCurrentUser().get("headImageUrl") == null ? "" : AVUser.getCurrentUser().get("headImageUrl"));
        data.put("channelSource", "app");
        data.put("questionSource", "public");
        data.put("courseObjectId", avObject == null ? "" : avObject.getObjectId());
        data.put("userType", "user");
        data.put("status", 0);
        data.put("isShow", 0);
        data.put("isTop", 0);
        data.put("isApproved", 0);
        data.put("convId", conversationId);
        data.put("isDisable", 0);
        data.put("_hook", "tyl");
        data.put("liveObjectId", liveObjectId);
        // The question key is added only for non-empty text, so voice messages have none.
        if (question != null && !question.isEmpty()) {
            data.put("question", question);
        }
        if (url != null && !url.isEmpty()) {
            JSONArray array = new JSONArray();
            JSONObject audio = new JSONObject();
            audio.put("type", "audio");
            audio.put("avUrl", url);
            array.add(audio);
            data.put("typeContent", array);
        }
        attrs.put("type", "add");
        attrs.put("name", "public");
        attrs.put("data", data);
        avimTextMessage.setAttrs(attrs);
        avimTextMessage.setText(question);
        return avimTextMessage;
    }

    /**
     * Returns without sending or showing anything while no conversation is resolved. Otherwise it
     * appends the message at once instead of waiting for the send callback, where a failure is
     * only logged.
     */
    private void adapterAddItem(AVIMTextMessage avimTextMessage) {
        if (squareConversation == null) {
            return;
        }
        squareConversation.sendMessage(avimTextMessage, new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
                LogUtils.i("sendMessage" + e);
            }
        });
        dataList.add(avimTextMessage);
        tbAdapter.setTimeList(dataList);
        // notifyItemInserted on the last index lets the slide-in animator run for just the new
        // row.
        tbAdapter.notifyItemInserted(dataList.size() - 1);
        binding.recyclerView.scrollToPosition(dataList.size() - 1);
    }

}
