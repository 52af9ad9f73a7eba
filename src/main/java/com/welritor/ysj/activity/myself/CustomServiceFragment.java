/*
 * A one-to-one support chat between the logged-in user and their assigned teacher, built on the
 * LeanCloud IM SDK. onCreateView sets up the views, then initView reads the current user, looks up
 * the teacher's name and photo, opens the IM client, creates or reuses the conversation, and loads
 * the latest ten messages into dataList, which is kept oldest first. Pulling down prepends older
 * messages. Successful sends and incoming EventBus messages append to the same list. Text, album
 * or camera images (uploaded first as an AVFile), and picked stocks all go out through getMessage
 * and sendMessage.
 */
package com.welritor.ysj.activity.myself;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVPushConnectionManager;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.ProgressCallback;
import com.avos.avoscloud.SaveCallback;
import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMClientEventHandler;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.AVIMMessageOption;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.myself.adapter.CustomServiceAdapter;
import com.welritor.ysj.activity.myself.adapter.CustomServiceMoreAdapter;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.entity.realm.OptionalStock;
import com.welritor.ysj.base.leanIM.AVImClientManager;
import com.welritor.ysj.base.leanIM.ImTypeMessageEvent;
import com.welritor.ysj.base.utils.BitmapUtil;
import com.welritor.ysj.base.utils.PreferencesUtils;
import com.welritor.ysj.base.utils.ViewUtil;
import com.welritor.ysj.base.widget.PullToRefreshHeader;
import com.welritor.ysj.databinding.FragmentCustomServiceBinding;
import com.welritor.ysj.utils.emoji.Emoji;
import com.welritor.ysj.utils.emoji.FaceFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CustomServiceFragment extends BaseFragment implements SpringView.OnFreshListener {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; the camera
     * permission request uses its own literal 1 in a separate callback.
     */
    private static final int REQUEST_PHOTO = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final int REQUEST_STOCK = 3;

    private FragmentCustomServiceBinding binding;
    private AVIMClient avimClient;
    private String userObjectId="";
    private CustomServiceAdapter customServiceAdapter;
    /**
     * Shared by every path that changes the chat: rebuilt by queryMessage, prepended by onRefresh,
     * appended by sendMessage and onEvent; the adapter is handed this same list through setList.
     */
    private List<AVIMTextMessage> dataList;             //消息列表
    /**
     * Rebuilt on each getMessage call and nested under the "data" key of map.
     */
    private JSONObject dataMap;                         //数据集合
    private HashMap<String, Object> map;                //集合数据
    /**
     * Last message seen by onEvent, compared by reference to skip the same object being delivered
     * twice in a row.
     */
    private AVIMTextMessage mAVIMTextMessage;              //消息对象
    private AVIMConversation avimConversation;          //会话

    /**
     * Stays "0" unless the user has a "tg" attribute; parsed as an int in getTeacherName and
     * getMessage, and used as the only other member of the conversation.
     */
    private String teacherId="0";                       //家教老师id
    /**
     * Filled in createConversation from the opened client.
     */
    private String clientId = "";                       //客户端ID
    private String tgTeacherName = "";                  //家教老师昵称
    private String userId = "";                         //客户userId

    /**
     * The labels shown in the "more" panel; the switch in initAddMore matches these exact strings,
     * so a changed label needs the matching case changed too.
     */
    private String[] names={"拍照","照片","股票"};
    /**
     * Overwritten by every getMessage call; the methods that send use locals of the same name that
     * shadow it.
     */
    private AVIMTextMessage avimTextMessage;
    private String imageUrl = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before the init calls, because each of them reaches views through
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_custom_service, container, false);
        // The three init steps are followed by EventBus registration so onEvent can receive
        // messages; onDestroy undoes it.
        initView();
        initExpressionList();
        initAddMore();
        //注册
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    /**
     * Everything here runs only with a logged-in user; without one, dataList and the adapter are
     * never created and no conversation is opened.
     */
    private void initView() {

        AVUser currentUser = AVUser.getCurrentUser();

        if (currentUser != null) {
            // Falls back to "" so getMessage always has a string to put in its data map.
            userId = currentUser.get("userId") == null ? "" : currentUser.get("userId").toString();
            userObjectId = currentUser.getObjectId();
            if (currentUser.get("tg") == null) {
                teacherId="0";
            } else {
                // Only read when the "tg" attribute is present; otherwise the default "0" is used.
                teacherId = currentUser.get("tgTeacherId").toString();
            }

            //查询家教老师昵称
            getTeacherName(teacherId);

            //加载动画
            binding.customServiceSpring.setHeader(new PullToRefreshHeader());
            // Makes this fragment receive onRefresh (pull down) and onLoadmore.
            binding.customServiceSpring.setListener(this);

            // Created before initConversation so the async callbacks that fill it always find a
            // list.
            dataList = new ArrayList<>();
            customServiceAdapter = new CustomServiceAdapter(getActivity(), dataList);
            binding.customServiceList.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.customServiceList.setAdapter(customServiceAdapter);

            binding.customServiceList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Starting a drag on the chat closes both bottom panels and the keyboard,
                    // freeing space for the list.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        binding.customServiceMoreContainer.setVisibility(View.GONE);
                        binding.hallExpressionContainer.setVisibility(View.GONE);
                        ViewUtil.hideSoftInput(getActivity(), binding.liveOnlineEdit);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
            //初始化对话
            initConversation();
            //监控网络状态
            observeNetStatus();
        }
    }

    /**
     * Loads up to 10 messages older than the first one shown. Nothing is fetched when the list is
     * empty or the conversation has not been created yet.
     */
    @Override
    public void onRefresh() {
        // The spinner is closed at once and again in the query callback, so it does not wait on
        // the network.
        ViewUtil.onCloseRefresh(binding.customServiceSpring);
        AVIMTextMessage firstMsg = null;
        if (dataList.size() > 0) {
            firstMsg = dataList.get(0);
        }
        if (firstMsg != null) {
            if (avimConversation != null) {
                avimConversation.queryMessages(firstMsg.getMessageId(), firstMsg.getTimestamp(), 10, new AVIMMessagesQueryCallback() {

                    @Override
                    public void done(List<AVIMMessage> list, AVIMException e) {
                        Log.i("queryMessages", "done: " + list);
                        binding.customServiceSpring.onFinishFreshAndLoad();
                        if (e == null) {
                            // Walking the page backwards and inserting each at index 0 keeps its
                            // order: page [a,b,c] over existing [x] gives [c,x], then [b,c,x],
                            // then [a,b,c,x].
                            for (int i = list.size() - 1; i >= 0; i--) {
                                // Every returned message is cast to a text message and added
                                // without the type filter that queryMessage applies.
                                dataList.add(0, (AVIMTextMessage) list.get(i));
                            }
                            customServiceAdapter.setList(dataList);
                            customServiceAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    }

    /**
     * Only pull-down paging is handled; pulling up does nothing.
     */
    @Override
    public void onLoadmore() {

    }

    //查询家教老师昵称
    private void getTeacherName(String teacherId) {
        // Looks up the teacher row whose relationId equals teacherId as an int; an empty id
        // queries 0, and a non-numeric id throws NumberFormatException before the query starts.
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtTGTeacher");
        query.whereEqualTo("relationId", teacherId.isEmpty() ? 0 : Integer.parseInt(teacherId));

        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                Log.i("log", "getTeacherName: " + list);
                if (e == null) {
                    if (list != null) {
                        if (list.size() > 0) {
                            //有数据执行操作
                            AVObject avObject = list.get(list.size() - 1);
                            tgTeacherName = avObject.getString("tgTeacherName");
                            String teacherUrl="";
                            if (avObject.getString("photo")!= null){
                                teacherUrl = avObject.getString("photo");
                            }

                            String headerUrl="";
                            if (AVUser.getCurrentUser()!= null){
                                if (AVUser.getCurrentUser().get("headImageUrl") != null){
                                    headerUrl = AVUser.getCurrentUser().getString("headImageUrl")  ;
                                }
                            }
                            // Both avatars default to "" when the teacher photo or the user's
                            // headImageUrl is missing.
                            customServiceAdapter.setUserHeader(teacherUrl,headerUrl);
                        }
                    }
                }
            }
        });
    }

    /**
     * 初始化表情列表
     */
    private void initExpressionList() {
        // Puts the emoji picker into the expression container as a child fragment and wires its
        // clicks to the input box.
        FaceFragment fragment = FaceFragment.Instance();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.hall_expression_container, fragment);
        ft.commit();
        fragment.setOnEmoJiClickListener(new FaceFragment.OnEmojiClickListener() {
            @Override
            public void onEmojiDelete() {
                try {
                    String text = binding.liveOnlineEdit.getText().toString();
                    if (!text.isEmpty()) {

                        // A trailing "]" is taken to end an emoji token, and everything from the
                        // last "[" is deleted at once: "ab[xy]" becomes "ab". Without a "[", one
                        // character is removed.
                        if ("]".equals(text.substring(text.length() - 1, text.length()))) {
                            int index = text.lastIndexOf("[");
                            if (index == -1) {
                                int action = KeyEvent.ACTION_DOWN;
                                int code = KeyEvent.KEYCODE_DEL;
                                KeyEvent event = new KeyEvent(action, code);
                                binding.liveOnlineEdit.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                                return;
                            }
                            binding.liveOnlineEdit.getText().delete(index, text.length());
                            return;
                        }
                        // Other text is handled like a backspace key press, deleting one character
                        // at the cursor.
                        int action = KeyEvent.ACTION_DOWN;
                        int code = KeyEvent.KEYCODE_DEL;
                        KeyEvent event = new KeyEvent(action, code);
                        binding.liveOnlineEdit.onKeyDown(KeyEvent.KEYCODE_DEL, event);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onEmojiClick(Emoji emojiBean) {
                // The emoji's text content is covered by an image span, so the box shows the
                // picture but getText().toString() still yields the text form, which is what gets
                // sent.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), emojiBean.getImageUri());
                ImageSpan imageSpan = new ImageSpan(getActivity(), bitmap);
                SpannableString spannableString = new SpannableString(emojiBean.getContent());
                spannableString.setSpan(imageSpan, 0, emojiBean.getContent().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.liveOnlineEdit.append(spannableString);
            }
        });

        // Toggles the emoji panel. The keyboard and the "more" panel are closed first, so only one
        // input surface shows at a time.
        binding.addExpression.setOnClickListener(view -> {
            //隐藏输入法
            ViewUtil.hideSoftInput(getActivity(), binding.liveOnlineEdit);
            binding.liveOnlineEdit.clearFocus();
            binding.customServiceMoreContainer.setVisibility(View.GONE);
            if (binding.hallExpressionContainer.getVisibility() == View.VISIBLE) {
                binding.hallExpressionContainer.setVisibility(View.GONE);
            } else {
                binding.hallExpressionContainer.setVisibility(View.VISIBLE);
            }
        });

        // Focusing the input box closes both panels so they do not sit under the keyboard.
        binding.liveOnlineEdit.setOnFocusChangeListener((view, hasFocus) -> {
            if ( hasFocus ) {
                binding.hallExpressionContainer.setVisibility(View.GONE);
                binding.customServiceMoreContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills a four-column grid with the names entries and routes each tapped label to camera,
     * album or stock picking.
     */
    private void initAddMore(){
        List<String> serviceMoreList = Arrays.asList(names);

        CustomServiceMoreAdapter serviceMoreAdapter = new CustomServiceMoreAdapter(getActivity(),serviceMoreList);
        binding.customServiceMoreList.setLayoutManager(new GridLayoutManager(getActivity(),4));
        binding.customServiceMoreList.setAdapter(serviceMoreAdapter);
        serviceMoreAdapter.setOnItemClickListener((position, value) -> {
            switch (value){
                case "拍照":
                    // On API 23 and up the camera permission is checked at runtime first; older
                    // versions open the camera directly.
                    if (Build.VERSION.SDK_INT >= 23) {
                        requestPermission();
                    }else {
                        getCameraPic();
                    }
                    break;
                case "照片":
                    getAlbumPic();
                    break;
                case "股票":

                    Intent stockIntent = new Intent(getActivity(), CustomServiceStockActivity.class);
                    // The picked stock comes back in onActivityResult under REQUEST_STOCK.
                    startActivityForResult(stockIntent, REQUEST_STOCK);
                    break;
            }
        });

        binding.liveOnlineEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button doubles as the "more" button: a send icon while there is text,
                // the add-more icon when the box is empty.
                if (!TextUtils.isEmpty(s)){
                    binding.liveOnlineSend.setImageResource(R.mipmap.hall_send_btn);
                }else {
                    binding.liveOnlineSend.setImageResource(R.mipmap.custom_service_add_more);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        /**
         * 发送消息
         */
        binding.liveOnlineSend.setOnClickListener(v -> {
            // With an empty box the button toggles the "more" panel and closes the emoji panel and
            // keyboard; otherwise it sends the text.
            if (TextUtils.isEmpty(binding.liveOnlineEdit.getText())) {
                //隐藏输入法
                ViewUtil.hideSoftInput(getActivity(), binding.liveOnlineEdit);
                binding.liveOnlineEdit.clearFocus();
                binding.hallExpressionContainer.setVisibility(View.GONE);
                if (binding.customServiceMoreContainer.getVisibility() == View.VISIBLE) {
                    binding.customServiceMoreContainer.setVisibility(View.GONE);
                } else {
                    binding.customServiceMoreContainer.setVisibility(View.VISIBLE);
                }
            }else {

                // Builds a "text" message from the box's plain text; emoji go out as their text
                // form.
                AVIMTextMessage avimTextMessage = getMessage("text", binding.liveOnlineEdit.getText().toString(), null);
                sendMessage(avimTextMessage);

                // The box is cleared right away. The message itself appears in the list only after
                // sendMessage gets the server's acknowledgement.
                binding.liveOnlineEdit.setText("");
                binding.liveOnlineSend.setImageResource(R.mipmap.custom_service_add_more);
                binding.customServiceMoreContainer.setVisibility(View.GONE);

                //隐藏输入法
                ViewUtil.hideSoftInput(getActivity(), binding.liveOnlineEdit);
            }
        });
    }

    /**
     * 初始化对话
     */
    private void initConversation() {
        // Opens the IM client with the user's objectId as client id; onEvent compares senders
        // against this id. On error nothing happens until onConnectionResume calls this again.
        AVImClientManager.getInstance().open(userObjectId, new AVIMClientCallback() {
            @Override
            public void done(AVIMClient client, AVIMException e) {
                if (e == null) {
                    avimClient = client;
                    //第一步
                    createConversation(client);
                }
            }
        });
    }

    /**
     * 第一步创建聊天
     *
     * @param client 已登录的客户端
     */
    private void createConversation(AVIMClient client) {
        // Read without a null check on the current user; this path is only reached from initView,
        // which required a logged-in user.
        String nickname = AVUser.getCurrentUser().get("nickname") == null ? "" : AVUser.getCurrentUser().get("nickname").toString();
        clientId = client.getClientId();
        // Per the SDK signature: members are just the teacher id, the name is nickname plus
        // "&客服老师", no attributes, not transient, and unique is true, so an existing conversation
        // with the same members is reused instead of duplicated.
        client.createConversation(Arrays.asList(teacherId), nickname+"&客服老师", null, false, true, new AVIMConversationCreatedCallback() {
            @Override
            public void done(AVIMConversation createdConversation, AVIMException e) {
                if (e == null) {

                    Log.i("initConversation", "done: " + createdConversation);

                    avimConversation = createdConversation;

                    Log.i("log", "clientId: " + " fd=" + clientId);

                    // History is loaded only once the conversation is known, since queryMessage
                    // needs it.
                    queryMessage(createdConversation, clientId);
                }
            }
        });
    }

    /**
     * Replaces the whole list with the latest 10 messages, then scrolls to the newest.
     */
    private void queryMessage(AVIMConversation createdConversation, String clientId) {
        createdConversation.queryMessages(10, new AVIMMessagesQueryCallback() {
            @Override
            public void done(List<AVIMMessage> list, AVIMException e) {
                if (e == null) {
                    Log.i("AVIMMessage", list.toString());
                    dataList.clear();
                    //只保留文本、图片、股票消息，遇到无类型的消息则停止处理
                    for (AVIMMessage message : list) {
                        // Each message is cast to a text message; the typed attributes are read
                        // from its attrs map.
                        AVIMTextMessage avimTextMessage = (AVIMTextMessage) message;
                        Map<String, Object> jsonMap = avimTextMessage.getAttrs();
                        if (jsonMap != null && jsonMap.get("type") != null) {

                            String type = jsonMap.get("type").toString();
                            // A message with a type other than these three is skipped, but the
                            // loop continues, unlike a message with no type.
                            if ("text".equals(type) || "image".equals(type) || "stock".equals(type)) {
                                dataList.add(avimTextMessage);
                            }
                        } else {
                            // An untyped message ends the loop. The adapter refresh and scroll
                            // below still run, so dataList keeps only the messages added
                            // before it.
                            break;
                        }
                    }
                    Log.i("queryMessage", "done: " + list.size());
                    customServiceAdapter.setList(dataList);
                    customServiceAdapter.notifyDataSetChanged();
                    binding.customServiceList.scrollToPosition(dataList.size() - 1);
                }
            }
        });
    }

    /**
     * Installs a process-wide client event handler. Only reconnection is acted on: it reopens the
     * client, recreates the conversation and reloads the latest page, replacing dataList.
     */
    private void observeNetStatus() {
        AVIMClient.setClientEventHandler(new AVIMClientEventHandler() {
            @Override
            public void onConnectionPaused(AVIMClient avimClient) {

            }

            @Override
            public void onConnectionResume(AVIMClient avimClient) {
                initConversation();
            }

            @Override
            public void onClientOffline(AVIMClient avimClient, int i) {

            }
        });
    }

    /**
     * With no conversation yet the message is dropped without feedback. Non-transient sending
     * stores it on the server, so later history queries return it.
     */
    public void sendMessage(final AVIMTextMessage avimMessage) {
        if (null != avimConversation) {
            AVIMMessageOption option = new AVIMMessageOption();
            option.setTransient(false);
            avimConversation.sendMessage(avimMessage, option, new AVIMConversationCallback() {

                @Override
                public void done(AVIMException e) {
                    // The list grows only on success, so a failed send leaves nothing on screen;
                    // the text box was already cleared by the caller.
                    if (null == e) {
                        Log.i("sendMessage", "" + avimMessage.getText());
                        dataList.add(avimMessage);
                        customServiceAdapter.setList(dataList);
                        customServiceAdapter.notifyDataSetChanged();
                        binding.customServiceList.scrollToPosition(dataList.size() - 1);

                        //隐藏输入法
                        ViewUtil.hideSoftInput(getActivity(), binding.liveOnlineEdit);
                    }
                }
            });
        }
    }

    /**
     * Subscriber for incoming IM messages; with no thread mode given, EventBus runs it on the
     * thread that posted the event.
     */
    @Subscribe
    public void onEvent(ImTypeMessageEvent event) {
        Log.i("ImTypeMessageEvent", event.message.getContent());
        try {

            //得到消息
            AVIMTextMessage message = (AVIMTextMessage) event.message;

            //判断是否连续收到两条相同消息
            if (mAVIMTextMessage != message) {

                mAVIMTextMessage = message;
                if (message.getAttrs() != null) {
                    Map<String, Object> jsonMap = message.getAttrs();
                    Object data = jsonMap.get("data");
                    // Requires the "data" attribute and a sender other than this client, so this
                    // user's own messages are not added twice; sendMessage has already appended
                    // them.
                    if (data != null && !userObjectId.equals(message.getFrom())) {
                        if (jsonMap.get("type") != null) {
                            //得到类型
                            String type = jsonMap.get("type").toString();
                            // Same type filter as queryMessage, applied to live messages.
                            if ("text".equals(type) || "image".equals(type) || "stock".equals(type)) {
                                dataList.add(message);
                                customServiceAdapter.setList(dataList);
                                customServiceAdapter.notifyDataSetChanged();
                                binding.customServiceList.scrollToPosition(dataList.size() - 1);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Catches any exception here, including a failed cast when a non-text message arrives,
            // so one bad event does not crash the screen.
            e.printStackTrace();
        }
    }


    /**
     * Builds a text message whose attrs carry the type, the platform, "_hook", the message and a
     * "data" JSON object with user and teacher details. Returns null with no logged-in user. For
     * "stock", stock must be non-null: "message" becomes its code and "stockName" is added, while
     * the visible text stays whatever the caller passed.
     */
    private AVIMTextMessage getMessage(String type, String message,OptionalStock stock) {
        AVUser avUser = AVUser.getCurrentUser();
        if (avUser == null) {
            return null;
        }
        avimTextMessage = new AVIMTextMessage();
        avimTextMessage.setText(message);
        map = new HashMap<>();
        dataMap = new JSONObject();
        //设置类型
        map.put("type", type);
        //发送时标记发送方平台
        map.put("platform", "android");
        map.put("_hook", "tyl");
        map.put("message", message);
        if ("stock".equals(type)){
            map.put("message",stock.getStockCode());
            map.put("stockName",stock.getStockName());
        }
        try {
            //用户id
            dataMap.put("userId", userId);
            //昵称
            dataMap.put("nickname", avUser == null ? "" : avUser.get("nickname") == null ? "" : avUser.get("nickname"));
            // If teacherId does not parse, the catch below skips this entry and tgTeacherName, but
            // "data" is still attached with the entries put before it.
            dataMap.put("tgTeacherId", Integer.parseInt(teacherId));
            dataMap.put("tgTeacherName", tgTeacherName);

        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("data", dataMap);
        avimTextMessage.setAttrs(map);
        return avimTextMessage;
    }

    //请求权限
    @TargetApi(23)
    private void requestPermission() {
        //判断是否已经赋予权限
        if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //如果应用之前请求过此权限但用户拒绝了请求，此方法将返回true。
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                // After an earlier denial a short explanation is shown first; either path requests
                // CAMERA with code 1, handled in onRequestPermissionsResult.
                new AlertDialog.Builder(getActivity())
                        .setMessage("申请相机权限")
                        .setPositiveButton("确定", (dialog, which) -> {
                            //申请相机权限
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
                        })
                        .show();
            } else {
                //申请相机权限
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
            }
        } else {
            // Permission already held, so the camera opens immediately.
            getCameraPic();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Only the first result is checked because only CAMERA was requested; a denial does
            // nothing.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getCameraPic();
            }
        }
    }

    //拍照
    private void getCameraPic(){
        // Uses one fixed file in the external storage root, so each capture overwrites the
        // previous one.
        String mPhotoSavePath = Environment.getExternalStorageDirectory().getPath() + "/";
        String mPhotoSaveName = "aaa.png";
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String path = mPhotoSavePath + mPhotoSaveName;
        //将图片路径储存
        PreferencesUtils.putString(getActivity(), "camera_path", path);
        File photoFile = new File(mPhotoSavePath,mPhotoSaveName);
        Uri imageUri;
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            // From API 24 the camera gets a content URI through FileProvider; this authority must
            // match the provider declared for the app. Older versions use a plain file URI.
            imageUri = FileProvider.getUriForFile(getActivity(), "com.welritor.ysj.provider", photoFile);
        } else {
            imageUri = Uri.fromFile(photoFile);
        }
        openCameraIntent.putExtra(MediaStore.Images.ImageColumns.ORIENTATION, 0);//角度
        // With EXTRA_OUTPUT the camera writes the photo to the given URI instead of returning it
        // in the result intent, which is why REQUEST_CAMERA ignores data.
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(openCameraIntent, REQUEST_CAMERA);
    }

    private void getAlbumPic(){
        // Lets the user pick one image from external media; the chosen content URI is resolved in
        // onActivityResult.
        Intent albumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(albumIntent, REQUEST_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("log", "onActivityResult: " + data);
        // Both panels close on any result, including a cancel; only RESULT_OK goes on to handle
        // the data.
        binding.customServiceMoreContainer.setVisibility(View.GONE);
        binding.hallExpressionContainer.setVisibility(View.GONE);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PHOTO:
                    if (data != null && data.getData() != null) {
                        Uri selectedImage = data.getData();
                        // The DATA column turns the picked content URI into a file path, because
                        // commitPhoto works from a path.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};

                        Cursor cursor = getActivity().getContentResolver().query(selectedImage,
                                filePathColumn, null, null, null);
                        cursor.moveToFirst();

                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        String picturePath = cursor.getString(columnIndex);
                        Log.i("onActivityResult", "REQUEST_PHOTO: " + picturePath);
                        cursor.close();

                        commitPhoto(picturePath);
                    }
                    break;
                case REQUEST_CAMERA:
                    String cameraPath = PreferencesUtils.getString(getActivity(), "camera_path");
                    Log.i("onActivityResult", "REQUEST_CAMERA: " + cameraPath);
                    // The photo is read back from the stored path, since the camera wrote it
                    // there.
                    commitPhoto(cameraPath);
                    break;
                case REQUEST_STOCK:

                    // The picker returns name and code as extras. The visible text joins them
                    // directly, for name "X" and code "600000" giving "X600000", while getMessage
                    // stores them separately.
                    String stockName = data.getStringExtra("stockName");
                    String stockCode = data.getStringExtra("stockCode");

                    OptionalStock optionalStock=new OptionalStock();
                    optionalStock.setStockCode(stockCode);
                    optionalStock.setStockName(stockName);

                    AVIMTextMessage stockTextMessage = getMessage("stock", stockName +stockCode,optionalStock);
                    sendMessage(stockTextMessage);
                    break;
            }
        }
    }

    /**
     * Scales the image with 500 by 500 bounds, writes it as bitmap.png in the cache dir
     * (overwritten on each upload), uploads it as an AVFile, and on success sends an "image"
     * message whose text is the file's URL. Upload progress is only logged.
     */
    private void commitPhoto(String cameraPath) {
        //上传照片
        try {
            // An IOException from loading or saving stops the upload and is only printed.
            Bitmap bitmap = BitmapUtil.convertToBitmap(cameraPath, 500, 500);

            File fileDir = new File(getAvailableCacheDir(), "");
            File imageFile = new File(fileDir.getAbsolutePath(), "bitmap.png");
            String imagePath = imageFile.getAbsolutePath();
            BitmapUtil.savePhotoToSDCard(bitmap, imagePath, 100);

            final AVFile file = AVFile.withAbsoluteLocalPath("custom_service.png", imagePath);
            file.saveInBackground(new SaveCallback() {
                @Override
                public void done(AVException e) {
                    if ( e == null ) {
                        imageUrl = file.getUrl();

                        Log.i("log", "imageUrl: "+imageUrl);

                        AVIMTextMessage avimTextMessage = getMessage("image", imageUrl, null);
                        sendMessage(avimTextMessage);
                    }else {
                        Log.i("log", "commitPhoto: "+e);
                    }
                }
            }, new ProgressCallback() {
                @Override
                public void done(Integer percentDone) {
                    Log.d("LeanCloud_imagePath", String.valueOf(percentDone));
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * External app cache when external storage is mounted, otherwise internal cache.
     */
    private File getAvailableCacheDir() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return getActivity().getApplicationContext().getExternalCacheDir();
        } else {
            return getActivity().getApplicationContext().getCacheDir();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清除消息监听器
        EventBus.getDefault().unregister(this);
        // Clears the process-wide handler set in observeNetStatus so a later reconnect cannot call
        // initConversation on this fragment.
        AVIMClient.setClientEventHandler(null);

        AVPushConnectionManager.customStop();
    }
}
