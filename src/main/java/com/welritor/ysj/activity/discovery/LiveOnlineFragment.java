/*
 * Shows a live chat list for the course object passed in the "avObject" argument, backed by a
 * LeanCloud IM conversation whose id is that object's "convId". initView sets up the RecyclerView,
 * pull-to-refresh and emoji panel, then initData opens the IM client through initSquare, which
 * finds or joins the conversation and loads the newest messages into dataList, the list the
 * adapter also holds. Pull gestures add older history at the top, sends are appended after the
 * server confirms them, and EventBus ImTypeMessageEvent posts append messages pushed by other
 * users. A ClickVideoItemEvent for a different object clears the list and repeats the setup, and
 * onDestroy unregisters, clears the connection handler and closes the client.
 */
package com.welritor.ysj.activity.discovery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMClientEventHandler;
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
import com.welritor.ysj.R;
import com.welritor.ysj.activity.discovery.adapter.LiveOnlineAdapter;
import com.welritor.ysj.activity.myself.LoginActivity;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.leanIM.AVImClientManager;
import com.welritor.ysj.base.leanIM.ImTypeMessageEvent;
import com.welritor.ysj.base.utils.PreferencesUtils;
import com.welritor.ysj.base.utils.ToastUtil;
import com.welritor.ysj.base.utils.ViewUtil;
import com.welritor.ysj.base.widget.PullToRefreshFooter;
import com.welritor.ysj.base.widget.PullToRefreshHeader;
import com.welritor.ysj.databinding.FragmentLiveOnlineBinding;
import com.welritor.ysj.event.ClickVideoItemEvent;
import com.welritor.ysj.utils.emoji.Emoji;
import com.welritor.ysj.utils.emoji.FaceFragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveOnlineFragment extends BaseFragment implements SpringView.OnFreshListener {

    private static final String TAG = LiveOnlineFragment.class.getSimpleName();

    private FragmentLiveOnlineBinding binding;
    private LiveOnlineAdapter liveOnlineAdapter;
    private LinearLayoutManager layoutManager;
    private AVIMClient client;
    private Activity activity;
    /**
     * Current course object; its "convId" selects the conversation, and its "courseType" and
     * object id go into every sent message.
     */
    private AVObject avObject;

    /**
     * Conversation used for sends and history queries; initData resets it to null, and getSquare
     * or queryInSquare sets it, so sendMsg does nothing until one of them has run.
     */
    private AVIMConversation squareConversation;
    /**
     * Id the IM client is opened with; getTextMsgData also compares it with each pushed message's
     * "userObjectId", so the user's own messages are not added from the push because sendMsg
     * already added them.
     */
    private String userObjectId = "";
    private String conversationId = "";

    private Disposable mDisposable;
    /**
     * The adapter holds this same list, so every change here needs a notify call before the
     * RecyclerView shows it.
     */
    private List<AVIMTextMessage> dataList = new ArrayList<>();

    private List<AVObject> commentList = new ArrayList<>();

    /**
     * Last message handled by onEvent, compared by reference so the same instance delivered twice
     * is added once.
     */
    private AVIMMessage mMessage;
    private boolean isFirst = true;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, but unregister happens only in
        // onDestroy; EventBus throws if the same subscriber registers twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initView, because every setup step reaches the views
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_online, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Precondition: the fragment was created with arguments holding a Parcelable under
        // "avObject"; with no arguments at all, getArguments() is null and this line throws.
        avObject = getArguments().getParcelable("avObject");
        liveOnlineAdapter = new LiveOnlineAdapter(_Activity, dataList);
        layoutManager = new LinearLayoutManager(_Activity);
        binding.liveOnlineList.setLayoutManager(layoutManager);
        binding.liveOnlineList.setAdapter(liveOnlineAdapter);
        binding.liveOnlineSpring.setType(SpringView.Type.FOLLOW);
        binding.liveOnlineSpring.setHeader(new PullToRefreshHeader());
        binding.liveOnlineSpring.setFooter(new PullToRefreshFooter());
        binding.liveOnlineSpring.setListener(this);
        // Any change of scroll state hides the keyboard and the emoji panel so neither covers the
        // list while the user reads.
        binding.liveOnlineList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                ViewUtil.hideSoftInput(_Activity, binding.liveOnlineEdit);
                binding.hallExpressionContainer.setVisibility(View.GONE);
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        initExpressionList();
        initData();
    }

    /**
     * Resets the list and conversation for the current avObject and connects only when it has a
     * non-empty "convId". The send listener is set either way; without a conversation sendMsg
     * simply does nothing. Any exception is printed and swallowed, leaving the fragment without a
     * connection.
     */
    private void initData() {
        try {
            if (avObject == null) {
                return;
            }
            dataList.clear();
            commentList.clear();
            liveOnlineAdapter.notifyDataSetChanged();
            // Cleared so that a send made before the new conversation resolves cannot go to the
            // previous object's conversation.
            squareConversation = null;
            if (avObject.get("convId") != null && !TextUtils.isEmpty(avObject.getString("convId"))) {
                conversationId = avObject.getString("convId");
                binding.liveOnlineList.setAdapter(liveOnlineAdapter);
                initSquare();
                // The connection handler is installed again on each connect, so it always points
                // at the conversation of the latest initData call.
                observeNetStatus();
            }
            binding.liveOnlineSend.setOnClickListener(v -> {
                binding.hallExpressionContainer.setVisibility(View.GONE);
                // A user who is not logged in is sent to the login screen; the typed text stays in
                // the box.
                if (AVUser.getCurrentUser() == null) {
                    startActivity(new Intent(activity, LoginActivity.class));
                } else {
                    if (TextUtils.isEmpty(binding.liveOnlineEdit.getText())) {
                        // The empty-message toast is shown for a blank box, so no empty message is
                        // built or sent.
                        ToastUtil.showShortToast(activity, "发送消息不能为空!");
                    } else {
                        sendMsg();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Emoji go into the edit box as their text code with an ImageSpan over it, so the box shows
     * the picture while the code stays in the text that is sent. Deletion treats a trailing code
     * as one unit.
     */
    private void initExpressionList() {
        FaceFragment faceFragment = FaceFragment.Instance();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.hall_expression_container, faceFragment);
        ft.commit();
        faceFragment.setOnEmoJiClickListener(new FaceFragment.OnEmojiClickListener() {
            @Override
            public void onEmojiDelete() {
                try {
                    String text = binding.liveOnlineEdit.getText().toString();
                    if (!text.isEmpty()) {
                        // Text ending in "]" is taken as an emoji code, and everything from the
                        // last "[" to the end goes in one step. For example, "hi[ab]" has its last
                        // "[" at index 2, so delete(2, 6) leaves "hi". Plain text, or a "]" with
                        // no "[", gets a synthetic DEL key press that removes one character.
                        if ("]".equals(text.substring(text.length() - 1, text.length()))) {
                            int index = text.lastIndexOf("[");
                            if (index == -1) {
                                KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                                binding.liveOnlineEdit.onKeyDown(KeyEvent.KEYCODE_DEL, keyEvent);
                                return;
                            }
                            binding.liveOnlineEdit.getText().delete(index, text.length());
                        } else {
                            KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                            binding.liveOnlineEdit.onKeyDown(KeyEvent.KEYCODE_DEL, keyEvent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEmojiClick(Emoji emoji) {
                // getImageUri() is used here as a drawable resource id.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), emoji.getImageUri());
                ImageSpan imageSpan = new ImageSpan(_Activity, bitmap);
                SpannableString spannableString = new SpannableString(emoji.getContent());
                // The span covers the whole code, so one image is drawn while getText().toString()
                // still returns the code itself.
                spannableString.setSpan(imageSpan, 0, emoji.getContent().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.liveOnlineEdit.append(spannableString);
            }
        });

        binding.liveOnlineList.setOnClickListener(v -> binding.hallExpressionList.setVisibility(View.GONE));

        // The keyboard is hidden and focus cleared before the panel toggles, so keyboard and panel
        // never show together. The focus listener below hides the panel again when the box regains
        // focus.
        binding.addExpression.setOnClickListener(v -> {
            ViewUtil.hideSoftInput(_Activity, binding.liveOnlineEdit);
            binding.liveOnlineEdit.clearFocus();
            if (binding.hallExpressionContainer.getVisibility() == View.VISIBLE) {
                binding.hallExpressionContainer.setVisibility(View.GONE);
            } else {
                binding.hallExpressionContainer.setVisibility(View.VISIBLE);
            }
        });

        binding.liveOnlineEdit.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                binding.hallExpressionContainer.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");
        ViewUtil.hideSoftInput(_Activity, binding.liveOnlineEdit);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i(TAG, "setUserVisibleHint: " + isVisibleToUser);
        if (!isVisibleToUser && !isFirst) {
            ViewUtil.hideSoftInput(_Activity, binding.liveOnlineEdit);
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Both pull directions load older history through getMoreMessage. The refresh indicator is
        // closed at once instead of waiting for the query result.
        ViewUtil.hideSoftInput(_Activity, binding.liveOnlineEdit);
        binding.hallExpressionContainer.setVisibility(View.GONE);
        avObject.get("courseStatus").toString();
        getMoreMessage();
        ViewUtil.onCloseRefresh(binding.liveOnlineSpring);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadmore() {
        ViewUtil.hideSoftInput(_Activity, binding.liveOnlineEdit);
        binding.hallExpressionContainer.setVisibility(View.GONE);
        avObject.get("courseStatus").toString();
        getMoreMessage();
        binding.liveOnlineSpring.onFinishFreshAndLoad();
        ViewUtil.onCloseRefresh(binding.liveOnlineSpring);
    }

    /**
     * Opens the IM client under the user id, then resolves the conversation in two ways once the
     * open succeeds. getSquare takes a local handle at once so sends can work, and queryInSquare
     * checks membership on the server, loading messages directly or after a join. A failed open is
     * ignored and leaves the list empty.
     */
    private void initSquare() {
        userObjectId = getUserObject(_Activity);
        AVImClientManager.getInstance().open(userObjectId, new AVIMClientCallback() {
            @Override
            public void done(AVIMClient client, AVIMException e) {
                if (e == null) {
                    getSquare(conversationId);
                    queryInSquare(client, conversationId);
                }
            }
        });
    }

    /**
     * Picks the id in this order: the logged-in user's objectId, then the stored "client_id"
     * preference, then a fixed anonymous id that every device without either one shares.
     */
    public static String getUserObject(Context context) {
        String user;
        if (AVUser.getCurrentUser() != null) {
            user = AVUser.getCurrentUser().getObjectId();
        } else {
            if (!TextUtils.isEmpty(PreferencesUtils.getString(context, "client_id"))) {
                user = PreferencesUtils.getString(context, "client_id");
            } else {
                user = "匿名用户android";
            }
        }
        return user;
    }

    /**
     * 获取会话
     *
     * @param conversationId
     */
    private void getSquare(String conversationId) {
        // Throws instead of querying, so callers must pass the id that initData already checked.
        if (TextUtils.isEmpty(conversationId)) {
            throw new IllegalArgumentException("conversationId can not be null");
        }
        client = AVImClientManager.getInstance().getClient();
        // If the manager holds no client, squareConversation keeps its value, null after initData,
        // until queryInSquare's result sets it.
        if (null != client) {
            squareConversation = client.getConversation(conversationId);
        }
    }

    /**
     * Reached when the membership query finds nothing or fails. Messages load only after a
     * successful join; otherwise the list stays empty.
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
     * 查询是否在对话中
     *
     * @param mAVIMClient
     * @param conversationId
     */
    private void queryInSquare(AVIMClient mAVIMClient, String conversationId) {
        AVIMConversationQuery conversationQuery = mAVIMClient.getQuery();
        conversationQuery.whereEqualTo("objectId", conversationId);
        // Matches the conversation with this id only if the current client id is already a member,
        // so a hit means no join is needed.
        conversationQuery.containsMembers(Arrays.asList(AVImClientManager.getInstance().getClientId()));
        conversationQuery.findInBackground(new AVIMConversationQueryCallback() {
            @Override
            public void done(List<AVIMConversation> list, AVIMException e) {
                // A query error also arrives with a null list and falls through to a join attempt.
                if (null != list && list.size() > 0) {
                    AVIMConversation avimConversation = list.get(0);
                    squareConversation = avimConversation;
                    fetchMessages(avimConversation);
                } else {
                    joinSquare();
                }
            }
        });
    }

    /**
     * Loads the newest 30 messages. Only text messages whose attrs have type "add" or "answer",
     * name "chat" and a "data" entry are shown. They replace the list in the order returned, then
     * the list scrolls to the last item.
     */
    private void fetchMessages(AVIMConversation avimConversation) {
        if (null == avimConversation) {
            return;
        }
        avimConversation.queryMessages(30, new AVIMMessagesQueryCallback() {
            @Override
            public void done(List<AVIMMessage> list, AVIMException exception) {
                // The spinner stops before the result is checked, so it also ends on errors or
                // empty results.
                binding.liveOnlineSpring.onFinishFreshAndLoad();
                if (null == exception && null != list && list.size() > 0) {
                    // A reconnect fetches the latest messages again, so they replace the list.
                    dataList.clear();
                    for (AVIMMessage avimMessage : list) {
                        if (avimMessage instanceof AVIMTextMessage) {
                            AVIMTextMessage message = (AVIMTextMessage) avimMessage;
                            Map<String, Object> map = message.getAttrs();
                            // A message missing any of the three attrs is skipped instead of
                            // failing on toString() below.
                            if (map == null || map.get("type") == null || map.get("name") == null || map.get("data") == null) continue;
                            String type = map.get("type").toString();
                            String name = map.get("name").toString();
                            map.get("data").toString();
                            if (("add".equals(type) || "answer".equals(type)) && "chat".equals(name)) {
                                dataList.add(message);
                            }
                        }
                    }
                    liveOnlineAdapter.notifyDataSetChanged();
                    layoutManager.scrollToPositionWithOffset((liveOnlineAdapter.getItemCount() - 1), 0);
                    // The empty-state view shows when every returned message was filtered out.
                    binding.onlineNoData.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    /**
     * 历史消息查询
     */
    public void getMoreMessage() {
        // Pages back from the oldest message the adapter reports, asking for up to 30 messages
        // before its id and timestamp. Matches are inserted at index 0 while walking the batch
        // from its end, so the batch keeps its order above the current items. For example, batch
        // [a, b, c] over list [d] gives [c, d], then [b, c, d], then [a, b, c, d]. With no first
        // message only the spinner stops. Precondition: squareConversation is set.
        AVIMMessage firstMsg = liveOnlineAdapter.getFirstMessage();
        if (firstMsg == null) {
            binding.liveOnlineSpring.onFinishFreshAndLoad();
        } else {
            squareConversation.queryMessages(firstMsg.getMessageId(), firstMsg.getTimestamp(), 30, new AVIMMessagesQueryCallback() {
                @Override
                public void done(List<AVIMMessage> list, AVIMException e) {
                    if (null == e && null != list && list.size() > 0) {
                        for (int i = list.size() - 1; i >= 0; i--) {
                            AVIMMessage avimMessage = list.get(i);
                            if (avimMessage instanceof AVIMTextMessage) {
                                AVIMTextMessage message = (AVIMTextMessage) avimMessage;
                                Map<String, Object> map = message.getAttrs();
                                if (map == null || map.get("type") == null || map.get("name") == null || map.get("data") == null) continue;
                                String type = map.get("type").toString();
                                String name = map.get("name").toString();
                                map.get("data").toString();

                                if (("add".equals(type) || "answer".equals(type)) && "chat".equals(name)) {
                                    dataList.add(0, (AVIMTextMessage) avimMessage);
                                }
                            }
                        }
                        liveOnlineAdapter.notifyDataSetChanged();
                        layoutManager.scrollToPositionWithOffset((liveOnlineAdapter.getItemCount() - 1), 0);
                        binding.onlineNoData.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * 发送消息
     */
    private void sendMsg() {
        // Nothing happens until a conversation has been resolved. The text is read once and
        // wrapped by getMsgUser with a video time of 0 and the current course object. It is added
        // to the list only after the server confirms, so a failed send leaves the text in the box.
        if (null != squareConversation) {
            AVIMTextMessage message = getMsgUser(binding.liveOnlineEdit.getText().toString(), userObjectId, 0, avObject);
            squareConversation.sendMessage(message, new AVIMConversationCallback() {
                @Override
                public void done(AVIMException e) {
                    if (e == null) {
                        dataList.add(message);
                        liveOnlineAdapter.notifyDataSetChanged();
                        binding.liveOnlineEdit.setText("");
                        ViewUtil.hideSoftInput(activity, binding.liveOnlineEdit);
                        // The message was just appended, so size - 1 is its position.
                        binding.liveOnlineList.scrollToPosition(dataList.size() - 1);
                        binding.onlineNoData.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);
                    }
                }
            });
        }

    }

    /**
     * Builds attrs holding "name", "type" "add" and a "data" map, with msgInfo both as the text
     * and as "question". With no logged-in user the map gets questionType 1 and empty name and
     * logo. Otherwise it gets questionType 3 and the user's "nickname" and "headImageUrl", each
     * replaced by "" when absent. selectedCourseVideo must be non-null.
     */
    public static AVIMTextMessage getMsgUser(String msgInfo, String userObjectId, long videoTime, AVObject selectedCourseVideo) {
        AVIMTextMessage msgInformation = new AVIMTextMessage();
        Map<String, Object> data_map = new HashMap<>();
        HashMap<String, Object> user_list_map = new HashMap<>();
        user_list_map.put("userObjectId", userObjectId);
        user_list_map.put("questionType", AVUser.getCurrentUser() == null ? 1 : 3);
        user_list_map.put("userName", AVUser.getCurrentUser() == null ? "" : (AVUser.getCurrentUser().get("nickname") == null ? "" : AVUser.getCurrentUser().get("nickname")));
        user_list_map.put("userLogo", AVUser.getCurrentUser() == null ? "" : (AVUser.getCurrentUser().get("headImageUrl") == null ? "" : AVUser.getCurrentUser().get("headImageUrl")));
        user_list_map.put("channelSource", "app_cjs");
        user_list_map.put("questionSource", selectedCourseVideo.getString("courseType"));
        user_list_map.put("courseObjectId", selectedCourseVideo.getObjectId());
        user_list_map.put("question", msgInfo);
        data_map.put("name", "chat-new");
        data_map.put("type", "add");
        data_map.put("data", user_list_map);
        msgInformation.setAttrs(data_map);
        msgInformation.setText(msgInfo);
        return msgInformation;
    }

    /**
     * 监听网络改变
     * 掉线后，会自动重新连接
     */
    private void observeNetStatus() {
        // The handler is set through a static method, so it serves the whole process. On resume it
        // reruns initSquare, which reopens the client and replaces the list with the newest 30
        // messages. Pause and offline events change nothing here.
        AVIMClient.setClientEventHandler(new AVIMClientEventHandler() {
            @Override
            public void onConnectionPaused(AVIMClient avimClient) {

            }

            @Override
            public void onConnectionResume(AVIMClient avimClient) {
                initSquare();
            }

            @Override
            public void onClientOffline(AVIMClient avimClient, int i) {

            }
        });
    }

    /**
     * Appends a pushed message when it is a new instance and getTextMsgData accepts it. With no
     * threadMode given, EventBus calls this on the posting thread, which must be the main thread
     * for these view updates.
     */
    @Subscribe
    public void onEvent(ImTypeMessageEvent imTypeMessage) {
        Log.i(TAG, "ImTypeMessageEvent: " + imTypeMessage.message.toString());
        if (imTypeMessage.message != mMessage) {
            mMessage = imTypeMessage.message;
            AVIMTextMessage textMsgData = getTextMsgData(imTypeMessage.message);
            if (textMsgData != null) {
                AVIMTextMessage avimMessage = (AVIMTextMessage) imTypeMessage.message;
                if (avimMessage.getAttrs().get("data") != null) {
                    dataList.add(avimMessage);
                    liveOnlineAdapter.notifyDataSetChanged();
                    binding.liveOnlineList.scrollToPosition(dataList.size() - 1);
                    binding.onlineNoData.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);
                }
            }
        }
    }

    /**
     * 切换视频，刷新数据
     *
     * @param event
     */
    @Subscribe
    public void onCheckVideoItem(ClickVideoItemEvent event) {
        // Switches only when the object id differs; initData then clears the list and connects to
        // the new object's conversation. this.avObject must already be set.
        AVObject avObject = event.getAvObject();
        if (!Objects.equals(this.avObject.getObjectId(), avObject.getObjectId())) {
            this.avObject = avObject;
            initData();
        }
    }


    /**
     * Returns the message only if it is a text message with type "add" or "answer", name "chat",
     * and a "data" value that parses as JSON whose "userObjectId" differs from this user's. For
     * example, data {"userObjectId":"u1"} while userObjectId is "u1" yields null. A wrong class, a
     * missing attr or unparseable data throws inside the try and also yields null.
     */
    private AVIMTextMessage getTextMsgData(AVIMMessage imTypeMessage) {
        try {
            AVIMTextMessage avimTextMessage = (AVIMTextMessage) imTypeMessage;
            Map<String, Object> map = avimTextMessage.getAttrs();
            String type = map.get("type").toString();
            String name = map.get("name").toString();
            String data = map.get("data").toString();
            Log.i("log", "onEvent: " + type + " " + name + " " + data);
            JSONObject jo = JSON.parseObject(data);
            if (("add".equals(type) || "answer".equals(type)) && "chat".equals(name) && !userObjectId.equals(jo.getString("userObjectId"))) {
                return avimTextMessage;
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler set in observeNetStatus is static, so without the next line a later
        // reconnect would still call into this destroyed fragment.
        EventBus.getDefault().unregister(this);
        // The handler is static, so it is released here and no reconnect reaches this fragment.
        AVIMClient.setClientEventHandler(null);
        // Only a client stored by getSquare is closed, and the outcome is only logged.
        if (null != client) {
            client.close(new AVIMClientCallback() {
                @Override
                public void done(AVIMClient avimClient, AVIMException e) {
                    Log.i(TAG, "client.close: " + e);
                }
            });
        }
    }

}
