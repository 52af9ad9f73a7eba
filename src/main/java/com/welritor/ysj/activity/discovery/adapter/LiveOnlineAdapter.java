/*
 * Shows a feed of chat text messages in a RecyclerView, where each message's attributes carry a
 * "type" and a "data" payload that describes either a question ("add") or a teacher reply
 * ("answer"). addMessageList prepends batches, addMessage appends single messages, and
 * getFirstMessage exposes the current head of the list. None of these notify the adapter, so the
 * caller must do that after each change. onBindViewHolder reads the payload, which may arrive as a
 * Map or as an org.json JSONObject, builds a small HTML string for the user line, turns it into
 * styled text and runs it through EmojiUtil.
 */
package com.welritor.ysj.activity.discovery.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.welritor.ysj.R;
import com.welritor.ysj.databinding.ItemLiveOnlineBinding;
import com.welritor.ysj.utils.emoji.EmojiUtil;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LiveOnlineAdapter extends RecyclerView.Adapter<LiveOnlineAdapter.ViewHolder> {

    /**
     * This is the caller's list, so messages added through the methods below also change the
     * caller's list.
     */
    private List<AVIMTextMessage> dataList;
    /**
     * One formatter serves all rows and formats each message timestamp with the device's default
     * time zone.
     */
    private SimpleDateFormat sdf;
    private Context context;

    public LiveOnlineAdapter(Context context, List<AVIMTextMessage> dataList) {
        this.context = context;
        this.dataList = dataList;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    public void addMessageList(List<AVIMTextMessage> list) {
        // Inserts the batch at index 0 in its given order, so every existing message shifts down
        // by the batch size. For example, prepending 3 messages to 10 moves the old first message
        // to index 3.
        dataList.addAll(0, list);
    }

    public void addMessage(AVIMTextMessage msg) {
        // Appends a single message at the end of the list.
        dataList.addAll(Arrays.asList(msg));
    }

    public AVIMTextMessage getFirstMessage() {
        // Returns null both when no list was supplied and when the list is empty, so callers must
        // check the result before using it.
        if (dataList != null) {
            if (dataList.size() > 0) {
                return dataList.get(0);
            }
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when messages are prepended.
        return i;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public LiveOnlineAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_live_online, parent, false);
        return new LiveOnlineAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(LiveOnlineAdapter.ViewHolder holder, int position) {
        ItemLiveOnlineBinding binding = (ItemLiveOnlineBinding) holder.getBinding();
        AVIMTextMessage avimTestMessage = dataList.get(position);
        // LinkMovementMethod lets clickable spans in the styled user line respond to taps. It is
        // set before the try block, so it applies even when parsing fails.
        binding.liveOnlineUser.setMovementMethod(LinkMovementMethod.getInstance());
        try {
            // Any failure below, such as a missing "type" attribute or a missing payload field,
            // throws into the catch at the end, which only prints the trace. The row then keeps
            // whatever its views held when binding stopped.
            Map<String, Object> map = avimTestMessage.getAttrs();
            Object obj = map.get("data");
            String type = map.get("type").toString();
            // The payload may arrive as a Map or as an org.json JSONObject. Any other shape leaves
            // the row's views untouched.
            if (obj instanceof java.util.Map) {
                Map<String, Object> dataMap = (Map<String, Object>) map.get("data");
                // A question row gets a plain background and a hidden honor badge, and its
                // timestamp and question text are shown in the time and content views.
                if ("add".equals(type)) {
                    binding.liveOnlineRoot.setBackgroundColor(Color.parseColor("#ffffff"));
                    binding.liveOnlineHonor.setVisibility(View.GONE);
                    binding.liveOnlineRoot.setBackgroundColor(Color.parseColor("#ffffff"));
                    binding.liveOnlineTime.setText(sdf.format(avimTestMessage.getTimestamp()));
                    String context = (String) dataMap.get("question");
                    binding.liveOnlineContent.setText(EmojiUtil.handlerEmojiText(this.context, context));
                    // The user name is HTML-encoded before it goes into the markup, so characters
                    // such as < or & appear as text instead of being read as tags. A missing name
                    // is replaced with a fixed placeholder.
                    String name = dataMap.get("userName") == null ? "匿名用户" : TextUtils.htmlEncode(dataMap.get("userName").toString());
                    String question = TextUtils.htmlEncode(dataMap.get("question").toString());
                    String msg_html = "<font color=\"#999999\">" + name + ":&nbsp;</font>" + "<font color=\"#333333\">" + question + "</font>&nbsp;"
                            + "<font color=\"#333333\"></font>";
                    // Html.fromHtml turns the font tags into color spans and each &nbsp; into a
                    // space. The SpannableString copy is what EmojiUtil receives.
                    Spanned spanned = Html.fromHtml(msg_html);
                    SpannableString spannableString = new SpannableString(spanned);
                    binding.liveOnlineUser.setText(EmojiUtil.handlerEmojiText(this.context, spannableString));
                } else if ("answer".equals(type)) {
                    binding.liveOnlineRoot.setBackgroundColor(Color.parseColor("#999999"));
                    binding.liveOnlineHonor.setVisibility(View.VISIBLE);
                    binding.liveOnlineTime.setText(sdf.format(avimTestMessage.getTimestamp()));
                    binding.liveOnlineUser.setTextColor(Color.parseColor("#ed4e46"));
                    binding.liveOnlineRoot.setBackgroundColor(Color.parseColor("#f9f9f9"));
                    String name = dataMap.get("teacherName") + ": ";
                    String question = dataMap.get("answer").toString();
                    String msg_html;
                    // Without a userName the reply is shown alone. With one, an "@name" segment in
                    // its own color sits between the teacher name and the reply.
                    if (dataMap.get("userName") == null) {
                        // The leading run of &nbsp; entities pushes the line right by a fixed
                        // number of spaces.
                        msg_html = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                                "<font color=\"#999999\">" + name + ":&nbsp;</font>" + "<font color=\"#333333\">" + question + "</font>&nbsp;"
                                + "<font color=\"#333333\"></font>";
                    } else {
                        String user = TextUtils.htmlEncode(dataMap.get("userName").toString());
                        msg_html = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                                "<font color=\"#999999\">" + name + "&nbsp;</font>" +
                                "<font color=\"#F75458\">" + "@" + user + "&nbsp;</font>" +
                                "<font color=\"#333333\">" + question + "</font>&nbsp;"
                                + "<font color=\"#333333\"></font>";
                    }
                    Spanned spanned = Html.fromHtml(msg_html);
                    SpannableString spannableString = new SpannableString(spanned);
                    binding.liveOnlineUser.setText(EmojiUtil.handlerEmojiText(context, spannableString));
                }
            } else if (obj instanceof JSONObject) {
                // The JSONObject's string form is parsed again with fastjson, so its fields are
                // read with the same get calls as in the Map branch.
                String data = map.get("data").toString();
                com.alibaba.fastjson.JSONObject jo = JSON.parseObject(data);
                // An empty payload string skips all styling for the row.
                if (data != null && data.length() > 0) {
                    if ("add".equals(type)) {

                        binding.liveOnlineRoot.setBackgroundColor(Color.parseColor("#ffffff"));
                        binding.liveOnlineHonor.setVisibility(View.GONE);
                        // This question branch also resets the user line's text color, which a
                        // reply row bound earlier to the same recycled view may have changed.
                        binding.liveOnlineUser.setTextColor(Color.parseColor("#444444"));
                        binding.liveOnlineRoot.setBackgroundColor(Color.parseColor("#ffffff"));
                        binding.liveOnlineTime.setText(sdf.format(avimTestMessage.getTimestamp()));
                        String context = (String) jo.get("question");
                        binding.liveOnlineContent.setText(EmojiUtil.handlerEmojiText(this.context, context));
                        // Here a missing name and an empty name both fall back to the placeholder,
                        // and any other name is HTML-encoded. For example, userName "" gives the
                        // placeholder, while "a<b" is displayed literally as a<b.
                        String name = jo.get("userName") == null ? "匿名用户" : jo.get("userName").toString();
                        name = TextUtils.isEmpty(name) ? "匿名用户" : TextUtils.htmlEncode(name);
                        String question = TextUtils.htmlEncode(jo.get("question").toString());
                        String msg_html = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + "<font color=\"#999999\">" + name + ":&nbsp;</font>" + "<font color=\"#333333\">" + question + "</font>&nbsp;"
                                + "<font color=\"#333333\"></font>";
                        Spanned spanned = Html.fromHtml(msg_html);
                        SpannableString spannableString = new SpannableString(spanned);
                        binding.liveOnlineUser.setText(EmojiUtil.handlerEmojiText(this.context, spannableString));
                    } else if ("answer".equals(type)) {
                        binding.liveOnlineRoot.setBackgroundColor(Color.parseColor("#999999"));
                        binding.liveOnlineHonor.setVisibility(View.VISIBLE);
                        binding.liveOnlineTime.setText(sdf.format(avimTestMessage.getTimestamp()));
                        binding.liveOnlineUser.setTextColor(Color.parseColor("#ed4e46"));
                        binding.liveOnlineRoot.setBackgroundColor(Color.parseColor("#f9f9f9"));
                        // teacherName must be present, because toString on a missing value throws
                        // and the row ends in the catch.
                        String name = jo.get("teacherName").toString();
                        String question = jo.get("answer").toString();
                        String msg_html;
                        if (jo.get("userName") == null) {
                            msg_html = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                                    "<font color=\"#999999\">" + name + ":&nbsp;</font>" + "<font color=\"#333333\">" + question + "</font>&nbsp;"
                                    + "<font color=\"#333333\"></font>";
                        } else {
                            String user = TextUtils.htmlEncode(jo.get("userName").toString());
                            msg_html = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                                    "<font color=\"#999999\">" + name + ":&nbsp;</font>" +
                                    "<font color=\"#F75458\">" + "@" + user + "&nbsp;</font>" +
                                    "<font color=\"#333333\">" + question + "</font>&nbsp;"
                                    + "<font color=\"#333333\"></font>";
                        }
                        Spanned spanned = Html.fromHtml(msg_html);
                        SpannableString spannableString = new SpannableString(spanned);
                        binding.liveOnlineUser.setText(EmojiUtil.handlerEmojiText(this.context, spannableString));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
