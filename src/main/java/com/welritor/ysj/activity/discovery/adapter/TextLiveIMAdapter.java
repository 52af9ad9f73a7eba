/*
 * Binds a list of chat messages into a RecyclerView and picks one of several item layouts for each
 * message from the custom attributes it carries. getType reads the "data" map, its "typeContent"
 * JSON array and whether the sender is the signed-in user; getItemViewType and onBindViewHolder
 * both call it, so the inflated layout and the binding cast agree while the message and the
 * signed-in user stay the same. Each init method fills the avatar, name, text, images or media
 * from that map. setTimeStyle then rewrites the time label and hides it inside five-minute groups,
 * using anchors that setTimeList must first build for the same list. Voice items play through
 * MediaManager, and the adapter remembers the one view that is animating so that starting another
 * clip resets it.
 */
package com.welritor.ysj.activity.discovery.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.bumptech.glide.Glide;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.discovery.imwidght.MediaManager;
import com.welritor.ysj.base.utils.LogUtils;
import com.welritor.ysj.base.widget.GlideCircleImage;
import com.welritor.ysj.base.widget.GlideRoundTransform;
import com.welritor.ysj.base.widget.RoundRelativeLayout;
import com.welritor.ysj.databinding.ItemImAdvBinding;
import com.welritor.ysj.databinding.ItemImImagesVideoBinding;
import com.welritor.ysj.databinding.ItemImMultiImageBinding;
import com.welritor.ysj.databinding.ItemImOperateinforBinding;
import com.welritor.ysj.databinding.ItemImSendTextBinding;
import com.welritor.ysj.databinding.ItemImSendVoiceBinding;
import com.welritor.ysj.databinding.ItemImStockBinding;
import com.welritor.ysj.databinding.ItemImTextImageBinding;
import com.welritor.ysj.databinding.ItemImVideoBinding;
import com.welritor.ysj.databinding.ItemImVoiceBinding;
import com.welritor.ysj.utils.emoji.EmojiUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter keeps the message list, the per-position time anchors and the voice-playback state
 * across binds, so all of them belong to this one instance.
 */
public class TextLiveIMAdapter extends RecyclerView.Adapter<TextLiveIMAdapter.BindViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The constructor and setList replace this list, so the empty list here only covers the time
     * before either one runs.
     */
    private List<AVIMTextMessage> list = new ArrayList<>();
    /**
     * Holds one anchor timestamp in milliseconds per message position, built by setTimeList;
     * setTimeStyle reads the entry at position - 1, so the list needs at least as many entries as
     * there are bound positions.
     */
    private List<Long> topTimeList = new ArrayList<>();

    /**
     * setUserInfor uses this short pattern, but setTimeStyle runs after it and overwrites the
     * label with the longer forms below.
     */
    private SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");//24 小时
    private SimpleDateFormat dayFormat = new SimpleDateFormat("HH:mm:ss");//24 小时
    /**
     * Holds the same pattern as dayFormat, used for the time part after the weekday name.
     */
    private SimpleDateFormat weekFormat = new SimpleDateFormat("HH:mm:ss");//24 小时
    private SimpleDateFormat moreFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//24 小时


    //超过一个小时
    private static final long ONE_HOUR = 60 * 60;//秒单位
    //超过一天
    private static final long ONE_DAY = 60 * 60 * 24;//秒单位
    //超过一周
    private static final long ONE_WEEK = 60 * 60 * 24 * 7;//秒单位
    //超过一个月
    private static final long ONE_MONTH = 60 * 60 * 24 * 30;//秒单位

    /**
     * The int constants are the view-type ids that getType returns and onCreateViewHolder switches
     * on; the comment next to each one gives its Chinese meaning.
     */
    public class Type {
        public static final String TYPE = "TYPE";
        public static final int TEXT_IMAGE = 0;//只有一张图片
        public static final int  MULTI_IMAGE = 1;//多张图片
        public static final int VOICE = 2;//语音
        public static final int VIDEO = 3;//视频
        public static final int STOCK = 4; //股票
        public static final int IMAGES_VIDEO = 5;//图片和视频
        public static final int ADV = 6;//广告
        public static final int STRATEGY = 7;//操盘提示
        public static final int MORE_TEXT = 8;//更多文字（带有图片）
        public static final int SEND_TEXT = 9;//我的类型
        public static final int SEND_VOICE = 10;//我的类型语音
    }


    /**
     * Keeps the list by reference, so changes the caller makes to it appear after the next notify
     * call.
     */
    public TextLiveIMAdapter(Context mContext, List<AVIMTextMessage> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    /***
     * 根据消息内容获取条目类型
     */
    public int getType(AVIMTextMessage timMessage) {
        // Default result. It is also what gets returned if an exception is thrown before any other
        // branch sets a value, for example when the attributes have no "data" map.
        int tempType = Type.TEXT_IMAGE;
        // With nobody signed in the id is empty, so a message never counts as the user's own. A
        // missing userObjectId becomes the text "null" through the string concatenation.
        String userid = AVUser.getCurrentUser() == null ? "" : AVUser.getCurrentUser().getObjectId();
        try {
            Map map =   timMessage.getAttrs(); //自定义消息属性
            // Every other field is read from this nested "data" map; a missing map or one of
            // another type throws, and the catch below then returns TEXT_IMAGE.
            Map<String, Object> valueMap = (Map<String, Object>) map.get("data");
            String userObjectId = valueMap.get("userObjectId") + "";
            Object object = valueMap.get("typeContent");
            // A message without typeContent is plain text: SEND_TEXT when the current user sent
            // it, otherwise TEXT_IMAGE.
            if (object == null) {
                tempType = Type.TEXT_IMAGE;
                if (userid.equals(userObjectId)) {
                    tempType = Type.SEND_TEXT;
                }
            } else {
                // Only this path can return SEND_TEXT or SEND_VOICE; a message with more than one
                // content entry is typed only by its content, whoever sent it.
                JSONArray typeList = (JSONArray) object;
                if (typeList == null || typeList.isEmpty()) {
                    tempType = Type.TEXT_IMAGE;
                    if (userid.equals(userObjectId)) {
                        tempType = Type.SEND_TEXT;
                    }
                } else {
                    if (typeList.size() == 1) {
                        //只有一个类型
                        JSONObject jsonObject = typeList.getJSONObject(0);
                        String type = jsonObject.getString("type");
                        // A null type makes the string switch throw, which the catch turns into
                        // TEXT_IMAGE. Unknown type strings also keep TEXT_IMAGE, and "moretext"
                        // maps to TEXT_IMAGE rather than MORE_TEXT.
                        switch (type) {
                            case "moretext":
                                tempType = Type.TEXT_IMAGE;
                                break;
                            case "image-text":
                                tempType = Type.TEXT_IMAGE;
                                break;
                            case "hq":
                                tempType = Type.STOCK;
                                break;
                            case "audio":
                                tempType = Type.VOICE;
                                // Only audio has a separate "sent by me" layout; video, stock and
                                // tactics use the same layout whoever sent them.
                                if (userid.equals(userObjectId)) {
                                    tempType = Type.SEND_VOICE;
                                }
                                break;
                            case "video":
                                tempType = Type.VIDEO;
                                break;
                            case "tactics":
                                tempType = Type.STRATEGY;
                                break;
                        }
                    } else {
                        // For several entries, the last "hq" or "image-text" entry decides between
                        // STOCK and TEXT_IMAGE. For example, [hq, image-text] gives TEXT_IMAGE and
                        // [image-text, hq] gives STOCK.
                        int imgNum = 0;
                        //有多个类型
                        for (int i = 0; i < typeList.size(); i++) {
                            JSONObject jsonObject = typeList.getJSONObject(i);
                            String type = jsonObject.getString("type");
                            if ("hq".equals(type) && tempType == Type.TEXT_IMAGE) {
                                tempType = Type.STOCK;
                            }
                            if ("image-text".equals(type) && tempType == Type.STOCK) {
                                tempType = Type.STOCK;
                            }
                            if ("hq".equals(type)) {
                                tempType = Type.STOCK;
                            }
                            if ("image-text".equals(type)) {
                                tempType = Type.TEXT_IMAGE;
                            }
                            //统计图片数量
                            String url = jsonObject.getString("imgUrl");
                            // Every entry that has an imgUrl key with a non-null value is counted,
                            // whatever its type.
                            if (url != null) {
                                imgNum++;
                            }
                        }
                        // Two or more images override the earlier choice: [hq with imgUrl,
                        // image-text with imgUrl] gives MULTI_IMAGE.
                        if (imgNum > 1) {
                            tempType = Type.MULTI_IMAGE;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tempType;
    }

    /**
     * Each view type inflates its own data-binding layout. Any id without its own case, including
     * MORE_TEXT, falls back to the text-and-image layout.
     */
    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindViewHolder holder = null;
        switch (viewType) {
            case Type.TEXT_IMAGE:
                //文字和单张图片
                holder = new BindViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_im_text_image, parent, false));
                break;
            case Type.MULTI_IMAGE:
                holder = new BindViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_im_multi_image, parent, false));
                break;
            case Type.VOICE:
                //语音
                holder = new BindViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_im_voice, parent, false));
                break;
            case Type.VIDEO:
                //视频
                holder = new BindViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_im_video, parent, false));
                break;
            case Type.STOCK:
                holder = new BindViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_im_stock, parent, false));
                break;
            case Type.IMAGES_VIDEO:
                //图片和视频
                holder = new BindViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_im_images_video, parent, false));
                break;
            case Type.ADV:
                holder = new BindViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_im_adv, parent, false));
                break;
            case Type.STRATEGY:
                //操盘提示
                holder = new BindViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_im_operateinfor, parent, false));
                break;

            case Type.SEND_TEXT://
                holder = new BindViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_im_send_text, parent, false));
                break;
            case Type.SEND_VOICE://
                holder = new BindViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_im_send_voice, parent, false));
                break;
            default:
                holder = new BindViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_im_text_image, parent, false));
                break;

        }
        return holder;
    }

    /**
     * Recomputes the type on each call instead of caching it, so changes to a message's attributes
     * show up after the next notify.
     */
    @Override
    public int getItemViewType(int position) {
        return getType(list.get(position));
    }

    @Override
    public void onBindViewHolder(final BindViewHolder holder, final int position) {
        // The attributes and "data" map are read again here for the init methods; a message
        // without attributes throws at this point, because this method catches nothing.
        AVIMTextMessage tim = list.get(position);
        final Map<String, Object> tempMap = tim.getAttrs(); //自定义消息属性
        Map<String, Object> data = (Map<String, Object>) tempMap.get("data");
        long timestamp = tim.getTimestamp();
        // The type is computed again, not read from the holder, so the cast below only matches if
        // getType returns the same value it returned when the holder was created.
        int type = getType(tim);
        switch (type) {
            case Type.TEXT_IMAGE:
                initTEXT_IMAGE((ItemImTextImageBinding) holder.getBinding(), data, timestamp);
                ItemImTextImageBinding itemImTextImageBinding = (ItemImTextImageBinding) holder.getBinding();
                // Runs after the init call on purpose: setUserInfor writes an HH:mm label and
                // setTimeStyle replaces it with the relative format and sets whether it is shown.
                setTimeStyle(timestamp, itemImTextImageBinding.messageTime, position);
                break;

            case Type.MULTI_IMAGE:
                initMULTI_IMAGE((ItemImMultiImageBinding) holder.getBinding(), data, timestamp);
                ItemImMultiImageBinding itemImMultiImageBinding = (ItemImMultiImageBinding) holder.getBinding();
                setTimeStyle(timestamp, itemImMultiImageBinding.messageTime, position);
                break;

            case Type.VOICE:
                initVOICE((ItemImVoiceBinding) holder.getBinding(), data,timestamp, holder.getAdapterPosition());
                ItemImVoiceBinding imVoiceBinding = (ItemImVoiceBinding) holder.getBinding();
                setTimeStyle(timestamp, imVoiceBinding.messageTime, position);
                break;

            case Type.VIDEO:
                initVIDEO((ItemImVideoBinding) holder.getBinding(), data, timestamp);
                ItemImVideoBinding imVideoBinding = (ItemImVideoBinding) holder.getBinding();
                setTimeStyle(timestamp, imVideoBinding.messageTime, position);
                break;

            case Type.STOCK:
                initSTOCK((ItemImStockBinding) holder.getBinding(), data, timestamp);
                ItemImStockBinding imStockBinding = (ItemImStockBinding) holder.getBinding();
                setTimeStyle(timestamp, imStockBinding.messageTime, position);
                break;


            case Type.IMAGES_VIDEO:
                initIMAGES_VIDEO((ItemImImagesVideoBinding) holder.getBinding(), data);
                ItemImImagesVideoBinding imagesVideoBinding = (ItemImImagesVideoBinding) holder.getBinding();
                setTimeStyle(timestamp, imagesVideoBinding.messageTime, position);
                break;
            case Type.ADV:
                initADV((ItemImAdvBinding) holder.getBinding(), data);
                ItemImAdvBinding imAdvBinding = (ItemImAdvBinding) holder.getBinding();
                setTimeStyle(timestamp, imAdvBinding.messageTime, position);
                break;
            case Type.STRATEGY:
                //操盘提示
                initStrategy((ItemImOperateinforBinding) holder.getBinding(), data,timestamp);
                ItemImOperateinforBinding binding = (ItemImOperateinforBinding) holder.getBinding();
                setTimeStyle(timestamp, binding.messageTime, position);
                break;

            case Type.SEND_TEXT://
                initSEND_TEXT((ItemImSendTextBinding) holder.getBinding(), data, timestamp);
                ItemImSendTextBinding imSendTextBinding = (ItemImSendTextBinding) holder.getBinding();
                setTimeStyle(timestamp, imSendTextBinding.messageTime, position);
                break;
            case Type.SEND_VOICE://
                initSEND_VOICE((ItemImSendVoiceBinding) holder.getBinding(), data, timestamp, holder.getAdapterPosition());
                ItemImSendVoiceBinding imSendVoiceBinding = (ItemImSendVoiceBinding) holder.getBinding();
                setTimeStyle(timestamp, imSendVoiceBinding.messageTime, position);
                break;

        }
    }

    /*** 设置消息的时间集合***/
    public void setTimeList(List<AVIMTextMessage> textMessageList) {
        // Groups messages into five-minute windows. Each message gets the anchor of the previous
        // one if it falls within 300 seconds of that anchor, otherwise it starts a new anchor.
        // With times 0, 200 s, 400 s and 600 s the anchors are 0, 0, 400 s and 400 s.
        topTimeList.clear();
        for (int i = 0; i < textMessageList.size(); i++) {
            if (i == 0) {
                topTimeList.add(textMessageList.get(0).getTimestamp());
            } else {//和前面的进行比较
                long currentTime = textMessageList.get(i).getTimestamp();
                // The comparison is with the previous anchor, not the previous message's time, so
                // a slow chain of messages still opens a new group once it is 300 seconds past
                // where the group started.
                if ((currentTime - topTimeList.get(i - 1)) / 1000 <= 300) {
                    topTimeList.add(topTimeList.get(i-1));
                } else {
                   topTimeList.add(currentTime);
                }
            }
        }
    }

    /***
     *  设置消息时间的显示
     * */
    private void setTimeStyle(long currentTime, TextView timeView, int position) {
        // The label is always filled; only its visibility depends on the position and on the group
        // anchors.
        long nowTime = new Date().getTime();
        timeView.setText(getFormatTime(new Date(currentTime)));
        // The first item always shows its time, because there is no earlier anchor to compare
        // against.
        if(position>=1) {
            // Messages older than one day always show their time, so five-minute grouping only
            // hides labels for recent messages.
            if ((nowTime - currentTime) / 1000 <= ONE_DAY) {//一天之内
                // Hides the label when the message is within 300 seconds of the previous
                // position's anchor. With the anchors above, the item at 200 s hides and the one
                // at 400 s shows.
                if ((currentTime - topTimeList.get(position - 1)) / 1000 <= 300) {//五分钟之内只显示一个时间
                    timeView.setVisibility(View.GONE);
                } else {
                    timeView.setVisibility(View.VISIBLE);
                }
            } else {
                timeView.setVisibility(View.VISIBLE);
            }
        }else{
            timeView.setVisibility(View.VISIBLE);
        }
    }

    /*** 转换时间 ***/
    private String getFormatTime(Date curDate) {
        String localTime = "";
        try {
            Calendar curCal;

            curCal = Calendar.getInstance();
            curCal.setTime(curDate);
            // Both times are turned into whole seconds so they compare directly with the
            // second-based constants.
            long cTime = curDate.getTime() / 1000;
            long cNow = new Date().getTime() / 1000;
            long time = cNow - cTime;
            // A timestamp in the future gives a negative difference and also takes this branch.
            // Something 23 hours old shows as HH:mm:ss.
            if (time <= ONE_DAY) {

                //转换显示时间格式为*:*:*
                localTime = dayFormat.format(curDate);

            } else if (time > ONE_DAY && time <= ONE_WEEK) {

                Log.i("time", "getFormatTime: " + moreFormat.format(curDate));
                // For something three days old this gives the Chinese weekday name followed by
                // HH:mm:ss. The log line above prints the full date only for diagnostics.
                String xingqi = getDayOfWeek(curCal);
                //转换显示时间格式为 星期* +*:*:*
                localTime = xingqi + " " + weekFormat.format(curDate);

            } else if (time > ONE_WEEK) {
                //转换显示时间格式为 年月日+*:*:*
                localTime = moreFormat.format(curDate);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return localTime;
    }

    /*** 根据当前日期获得是星期几*/
    private String getDayOfWeek(Calendar cal) {
        String Week = "";

        // Calendar counts DAY_OF_WEEK from 1 for Sunday to 7 for Saturday, which is the order of
        // the cases below.
        int wek = cal.get(Calendar.DAY_OF_WEEK);
        switch (wek) {
            case 1:
                Week = "星期日";
                break;
            case 2:
                Week = "星期一";
                break;
            case 3:
                Week = "星期二";
                break;
            case 4:
                Week = "星期三";
                break;
            case 5:
                Week = "星期四";
                break;
            case 6:
                Week = "星期五";
                break;
            case 7:
                Week = "星期六";
                break;
        }
        return Week;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it identifies a slot rather than a message.
        return position;
    }

    /*****************************初始化视图******************************************/
    private void initTEXT_IMAGE(ItemImTextImageBinding binding, Map<String, Object> dataMap, long time) {
        // Each step catches nothing itself; any failure inside, such as a bad cast, stops the
        // remaining steps and is only printed.
        try {

            // Single-image items show the first content entry's image and then the question with
            // any stock tag.
            setUserInfor(binding.messageTime, binding.userLogo, binding.userName, binding.teacherBtn, dataMap, time);
            setLargeImage(binding.largeImg, dataMap);
            setStockInfor(binding.userContent, dataMap);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initMULTI_IMAGE(ItemImMultiImageBinding binding, Map<String, Object> dataMap, long time) {
        try {

            setUserInfor(binding.messageTime, binding.userLogo, binding.userName, binding.teacherBtn, dataMap, time);
            setStockInfor(binding.userContent, dataMap);
            Object obj = dataMap.get("typeContent");
            JSONArray typeList = (JSONArray) obj;
            // Collects the non-null imgUrl values in order; this is the same count that made
            // getType choose MULTI_IMAGE.
            List<String> tempList = new ArrayList<>();
            for (int i = 0; i < typeList.size(); i++) {
                JSONObject jsonObject = typeList.getJSONObject(i);
                String imgUrl = jsonObject.getString("imgUrl");
                if (imgUrl != null) {
                    tempList.add(imgUrl);
                }
            }
            // A new inner adapter and layout manager are created on every bind, so a recycled
            // holder never shows the previous message's images.
            TextLiveImageAdapter liveImageAdapter = new TextLiveImageAdapter(mContext, tempList);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            binding.largeImgList.setLayoutManager(gridLayoutManager);
            // With nested scrolling off, the three-column grid moves with the outer chat list
            // instead of scrolling on its own.
            binding.largeImgList.setNestedScrollingEnabled(false);
            binding.largeImgList.setAdapter(liveImageAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void initStrategy(ItemImOperateinforBinding binding, Map<String, Object> dataMap, long time) {
        // Unlike the other init methods this one has no try/catch, so exceptions reach
        // onBindViewHolder.
        setUserInfor(binding.messageTime, binding.userLogo, binding.userName, binding.teacherBtn, dataMap, time);
        Object object = dataMap.get("typeContent");
        if (object != null) {
            JSONArray jsonArray = (JSONArray) object;
            if (jsonArray == null || jsonArray.isEmpty()) {

            } else {
                // Only the first tactics entry's title is shown; an empty array leaves the text
                // the recycled view already had.
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                binding.userContent.setText(jsonObject.getString("title"));
            }
        }
    }


    private void initVIDEO(ItemImVideoBinding binding, Map<String, Object> dataMap, long time) {
        setUserInfor(binding.messageTime, binding.userLogo, binding.userName, binding.teacherBtn, dataMap, time);
        try {
            //加载视频图片
            JSONArray typeList = (JSONArray) dataMap.get("typeContent");
            if (typeList == null || typeList.isEmpty()) {

            } else {
                JSONObject jsonObject = typeList.getJSONObject(0);
                // The thumbnail comes from imgUrl, and the duration comes from avUrl through the
                // player below.
                Glide.with(mContext).load(jsonObject.getString("imgUrl")).into(binding.videoImg);
                // This single MediaPlayer is created once and reused for every video bind; it is
                // only used to read durations, not to play anything.
                if (mMediaPlayer == null) {
                    mMediaPlayer = new MediaPlayer();
                }
                // reset returns the player to its idle state so that setDataSource is allowed
                // again after the previous bind.
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(jsonObject.getString("avUrl"));
                // prepare is synchronous, so the bind waits until the source at avUrl is ready
                // before the duration can be read.
                mMediaPlayer.prepare();
                long duration = mMediaPlayer.getDuration();
                if (duration <= 0) {
                    binding.videoTime.setText("0分0秒");
                } else {
                    // The duration in milliseconds is split into minutes and seconds. 125000 ms
                    // gives "2分5秒", and 45000 ms gives "45秒" because the minutes part is dropped
                    // when it is zero.
                    long min = duration / 1000 / 60;
                    long sec = (duration / 1000) % 60;
                    if (min <= 0) {
                        binding.videoTime.setText(sec + "秒");
                    } else {
                        binding.videoTime.setText(min + "分" + sec + "秒");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    private void initSTOCK(ItemImStockBinding binding, Map<String, Object> dataMap, long time) {
        try {
            setUserInfor(binding.messageTime, binding.userLogo, binding.userName, binding.teacherBtn, dataMap, time);
            setLargeImage(binding.largeImg, dataMap);
            setStockInfor(binding.userContent, dataMap);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initIMAGES_VIDEO(ItemImImagesVideoBinding binding, Map<String, Object> dataMap) {

    }

    private void initADV(ItemImAdvBinding binding, Map<String, Object> dataMap) {

    }

    private void initSEND_TEXT(ItemImSendTextBinding binding, Map<String, Object> dataMap, long time) {
        try {
            setUserInfor(binding.messageTime, binding.userLogo, binding.userName, binding.teacherBtn, dataMap, time);
            setStockInfor(binding.tvContent, dataMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * initAudio gets isMine false, which chooses the left-side animation and icons.
     */
    private void initVOICE(final ItemImVoiceBinding binding, final Map<String, Object> dataMap, long time, final int position) {
        try {
            setUserInfor(binding.messageTime, binding.userLogo, binding.userName, binding.teacherBtn, dataMap, time);
            initAudio(binding.getRoot(), binding.imVoiceAnim, binding.tvSeconds, dataMap, false, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * initAudio gets isMine true, which chooses the right-side animation and icons.
     */
    private void initSEND_VOICE(final ItemImSendVoiceBinding binding, final Map<String, Object> dataMap, long time, final int position) {
        try {
            setUserInfor(binding.messageTime, binding.userLogo, binding.userName, binding.teacherBtn, dataMap, time);
            initAudio(binding.getRoot(), binding.imVoiceAnim, binding.tvSeconds, dataMap, true, position);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*****************************赋值******************************************/

    /**
     * 语音播放
     ***/
    private ImageView voiceImageView;
    /**
     * -1 means no voice view has been remembered yet; restoreVoice checks it before touching
     * voiceImageView.
     */
    private int voiceImageViewdrawableID = -1;
    /**
     * Shared by all video binds to read durations; voice playback goes through MediaManager
     * instead.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * A field reused from bind to bind; each click listener captures its own copy in rowAudioPath.
     */
    private String audioPath = "";

    //初始化一条语音
    private void initAudio(View layout, final ImageView imVoiceAnim, final TextView tvSeconds, Map<String, Object> dataMap, final boolean isMine, final int position) {
        // A message without typeContent makes the size call below throw; initVOICE and
        // initSEND_VOICE catch that, so the item keeps its layout but gets no click handler.
        Object object = dataMap.get("typeContent");
        final JSONArray jsonArray = (JSONArray) object;
        // When several entries carry avUrl, the last one wins.
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            if (jsonObject.getString("avUrl") != null) {
                audioPath = jsonObject.getString("avUrl");
            }
        }
        // The listener must capture this local copy, because the audioPath field is overwritten by
        // the next voice item that gets bound.
        final String rowAudioPath = audioPath;
        // The duration comes back as milliseconds in a string, or null if the metadata could not
        // be read.
        final String duration = getAudioDuring(audioPath);
        if (duration != null && !duration.isEmpty()) {
            // The milliseconds are shown as whole seconds with a truncated remainder, so "7300"
            // shows as 7''. A non-numeric value throws and ends this setup early.
            long temp = Long.parseLong(duration);
            tvSeconds.setText(temp / 1000 + "''");
        }
        LogUtils.i("duration" + duration);
        //初始化声音
        imVoiceAnim.setBackgroundResource(isMine ? R.drawable.voice_play_receiver1 : R.drawable.voice_play_receiver2);
        final AnimationDrawable voiceAnim = (AnimationDrawable) imVoiceAnim.getDrawable();
        if (!TextUtils.isEmpty(audioPath)) {
            // No handler is attached when there is no audio path, so tapping such an item does
            // nothing here.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view tag is the playback state shared by this listener, restoreVoice and
                    // the completion callback. Only "播放中" (playing) leads to a pause; every other
                    // tag starts playback.
                    if ("播放中".equals(imVoiceAnim.getTag())) { // 暂停
                        MediaManager.getInstance();
                        MediaManager.pause();
                        imVoiceAnim.setBackgroundResource(isMine ? R.mipmap.text_live_voice_right2 : R.mipmap.text_live_voice_left2);
                        imVoiceAnim.setTag("播放暂停");
                    } else {

                        // Pauses whatever is playing, resets the previously remembered view to its
                        // static icon, and makes this view the one to reset next time.
                        saveVoice(imVoiceAnim, isMine ? R.mipmap.text_live_voice_right2 : R.mipmap.text_live_voice_left2);
                        imVoiceAnim.setBackgroundResource(isMine ? R.drawable.voice_play_receiver1 : R.drawable.voice_play_receiver2);
                        // The tag is set before playback starts, so a second tap during playback
                        // takes the pause branch.
                        imVoiceAnim.setTag("播放中");
                        imVoiceAnim.setBackgroundResource(isMine ? R.drawable.voice_play_receiver1 : R.drawable.voice_play_receiver2);
                        // The animation is read from the background just set, which is where
                        // setBackgroundResource put the animation drawable.
                        AnimationDrawable voiceAnim2 = (AnimationDrawable) imVoiceAnim.getBackground();
                        voiceAnim2.start();
                        // Playback goes through MediaManager, not mMediaPlayer. When the clip
                        // ends, the listener puts back the static icon and a tag that is not
                        // "播放中", so the next tap plays again.
                        MediaManager.playSound(rowAudioPath, new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                //动画停留在第一帧
                                imVoiceAnim.setBackgroundResource(isMine ? R.mipmap.text_live_voice_right2 : R.mipmap.text_live_voice_left2);
                                imVoiceAnim.setTag("播放完毕");
                            }
                        });

                    }
                }
            });
        }
    }

    /**
     * 获取音频时长（毫秒）
     ***/

    private String getAudioDuring(String mUri) {
        // Stays null on any failure, which makes initAudio skip the seconds label.
        String duration = null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            if (mUri != null) {
                HashMap<String, String> headers = null;
                if (headers == null) {
                    headers = new HashMap<String, String>();
                    // The header map goes with the request when the path is a remote URL.
                    headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                }
                mmr.setDataSource(mUri, headers);
            }
            // Reads the METADATA_KEY_DURATION value, a decimal string in milliseconds. Exceptions
            // from here or from setDataSource are swallowed, so the result is null.
            duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);// 播放时长单位为毫秒
        } catch (Exception ex) {

        } finally {
            // Runs in finally so the retriever's native resources are released whether or not the
            // read worked.
            try { mmr.release(); } catch (Exception e) { }
        }
        LogUtils.e("ryan", "duration " + duration);
        return duration;
    }

    /**
     * Lets the host pause voice playback through MediaManager without reaching into the item
     * views.
     */
    public void pausePlayer() {
        MediaManager.pause();
    }

    /**
     * Releases MediaManager's player; the voice view remembered by saveVoice is not reset here.
     */
    public void releasePlayer() {
        MediaManager.release();
    }

    /**
     * 保存上次播放的语音视图
     *
     * @param voiceImageView
     */
    private void saveVoice(ImageView voiceImageView, int drawableID) {
        // The pause comes first, so starting a new clip stops the one before it.
        MediaManager.getInstance();
        MediaManager.pause();
        // Must run before the field is replaced, or the old view would keep its animation and its
        // "playing" tag.
        restoreVoice();
        this.voiceImageView = voiceImageView;
        voiceImageViewdrawableID = drawableID;
    }

    private void restoreVoice() {
        // Guards the first click, when nothing has played yet. The tag written below differs from
        // "播放中", so a tap on the old view starts playback again instead of pausing.
        if (voiceImageView != null && voiceImageViewdrawableID != -1) {
            voiceImageView.setBackgroundResource(voiceImageViewdrawableID);
            voiceImageView.setTag("其他开始播放");
        }
    }

    private void setUserInfor(TextView messageTime, ImageView userLogo, TextView userName, RoundRelativeLayout teacherBtn, Map<String, Object> dataMap, long time) {
        // The time is formatted as HH:mm from a millisecond timestamp; setTimeStyle replaces this
        // text afterwards.
        messageTime.setText(sdf1.format(time));
        String userTag = "";
        if (dataMap.get("userType") != null) {
            userTag = dataMap.get("userType").toString();
        }
        // Teacher messages take the avatar and name from teacher-specific keys and show the
        // teacher badge; every other userType, or none, uses the regular user keys and hides the
        // badge.
        if ("teacher".equals(userTag)) {
            Glide.with(mContext).load(dataMap.get("teacherUri"))
                    .transform(new GlideCircleImage(mContext))
                    .error(R.mipmap.icon_header_default)
                    .into(userLogo);
            userName.setText(dataMap.get("teacherName") + "");
            teacherBtn.setVisibility(View.VISIBLE);
        } else {
            // GlideCircleImage crops the avatar into a circle, and the default header image is
            // shown if the load fails.
            Glide.with(mContext).load(dataMap.get("userLogo"))
                    .transform(new GlideCircleImage(mContext))
                    .error(R.mipmap.icon_header_default)
                    .into(userLogo);
            userName.setText(dataMap.get("userName") + "");
            teacherBtn.setVisibility(View.GONE);
        }
    }

    private void setStockInfor(TextView userContent, Map<String, Object> dataMap) {
        try {
            Object object = dataMap.get("typeContent");
            JSONArray jsonArray = null;
            if (object != null) {
                jsonArray = (JSONArray) object;
            }
            //股票的名字和代码，
            String stockName = "";
            String stockCode = "";
            //判断是不是有股票
            if (jsonArray != null && !jsonArray.isEmpty()) {
                // Goes through every entry; the last non-null stockName and the last non-null
                // stockCode win, even if they come from different entries.
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject.getString("stockName") != null) {
                        stockName = jsonObject.getString("stockName");
                    }
                    if (jsonObject.getString("stockCode") != null) {
                        stockCode = jsonObject.getString("stockCode");
                    }
                }
            }
            String question = "";
            if (dataMap.get("question") != null && !dataMap.get("question").toString().isEmpty()) {
                question = dataMap.get("question").toString();
            }
            String s = "";
            // Both name and code are needed for the tag. With question "Q", name "N" and code
            // "600000", the text shows "Q" in grey and "@N(600000)@" in blue.
            if (!stockName.isEmpty() && !stockCode.isEmpty()) {
                s = "<font color=\"#565656\">" + question + "</font><font color=\"#80B6FF\">@" + stockName + "(" + stockCode + ")@</font>";
            } else {
                s = "<font color=\"#565656\">" + question + "</font>";
            }
            //判断是不是显示
            if (question.isEmpty() && stockName.isEmpty()) {
                // The view is hidden only when there is neither a question nor a stock name.
                userContent.setVisibility(View.GONE);
            } else {
                userContent.setVisibility(View.VISIBLE);
                // Html.fromHtml turns the font tags into color spans, and then EmojiUtil swaps
                // emoji codes in the spanned text.
                SpannableString msp = new SpannableString(Html.fromHtml(s));
                userContent.setText(EmojiUtil.handlerEmojiText(mContext, msp));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only the first content entry is checked for an image; if it has none the view is hidden,
     * even when a later entry has one.
     */
    private void setLargeImage(ImageView img, Map<String, Object> dataMap) {
        //加载大图
        Object ob = dataMap.get("typeContent");
        if (ob == null) {
            img.setVisibility(View.GONE);
        } else {
            JSONArray dataList = (JSONArray) ob;
            if (dataList == null || dataList.isEmpty()) {
                //没有图片,判断图片一般都是在第一个
                img.setVisibility(View.GONE);
            } else {
                // An empty array never gets here because of the check above, so index 0 exists.
                JSONObject jsonObject = dataList.getJSONObject(0);
                String ulr = jsonObject.getString("imgUrl");
                jsonObject.getString("url");
                // Visibility is set in both branches, so a recycled view never keeps the previous
                // message's image state.
                if (ulr == null) {
                    //判断有没有图片
                    img.setVisibility(View.GONE);
                } else {
                    img.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(ulr)
                            .transform(new GlideRoundTransform(mContext))
                            .into(img);
                }
            }
        }
    }

    /**
     * Only the list and a full refresh are updated here; topTimeList is not rebuilt, so
     * setTimeList must also be called with this list before setTimeStyle needs its anchors.
     */
    public void setList(List<AVIMTextMessage> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * The count comes straight from the current list, so the list must not be null.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one holder type for every layout; callers cast the generic binding to the class that
     * matches the item's view type.
     */
    class BindViewHolder extends RecyclerView.ViewHolder {

        /**
         * The concrete type depends on the layout inflated in onCreateViewHolder.
         */
        private ViewDataBinding binding;

        public BindViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
