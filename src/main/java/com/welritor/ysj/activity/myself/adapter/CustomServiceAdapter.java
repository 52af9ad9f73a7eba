/*
 * Binds chat messages into rows. Messages sent by the logged-in user go in a right-hand bubble and
 * all others in a left-hand bubble, with text, image or stock content read from each message's
 * attrs map. Before rows past the first are bound, setList must be given the same messages as
 * dataList, because onBindViewHolder reads topTimeList to decide whether a row shows its
 * timestamp. setUserHeader supplies both avatar URLs and rebinds every row. Tapping a stock row
 * opens either a native detail screen or a web page, depending on who sent the message.
 */
package com.welritor.ysj.activity.myself.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.bumptech.glide.Glide;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.optional.MarketOneDetailActivity;
import com.welritor.ysj.activity.optional.StockIndexDetailActivity;
import com.welritor.ysj.base.activity.WebViewActivity;
import com.welritor.ysj.base.widget.GlideRoundTransform;
import com.welritor.ysj.databinding.CustomServiceItemBinding;
import com.welritor.ysj.utils.emoji.EmojiUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class CustomServiceAdapter extends RecyclerView.Adapter<CustomServiceAdapter.ViewHolder> {
    private Context context;
    private List<AVIMTextMessage> dataList;
    /**
     * These durations are in seconds, to match the division by 1000 applied to millisecond
     * timestamps before each comparison: ONE_HOUR is 3600, ONE_DAY 86400 and ONE_WEEK 604800.
     */
    private static final long ONE_HOUR = 60 * 60;
    private static final long ONE_DAY = 24 * ONE_HOUR;
    private static final long ONE_WEEK = 7 * ONE_DAY;
    private static final long ONE_MONTH = 30 * ONE_DAY;
    /**
     * Holds, for each adapter position, the millisecond timestamp of the first message in that
     * message's time group; setList fills it.
     */
    private List<Long> topTimeList = new ArrayList<>();
    /**
     * Avatar for the left bubble; when null or empty, the bundled logo is drawn instead.
     */
    private String teacherUrl = "";
    /**
     * Avatar for the right bubble; it starts as the current user's headImageUrl attribute and
     * setUserHeader replaces it.
     */
    private String headerUrl = "";

    public CustomServiceAdapter(Context context, List<AVIMTextMessage> dataList) {
        this.context = context;
        this.dataList = dataList;
        headerUrl = "";
        // The avatar is read only once, here; if no user is logged in or the attribute is unset,
        // the URL stays empty until setUserHeader is called.
        if (AVUser.getCurrentUser() != null && AVUser.getCurrentUser().get("headImageUrl") != null) {
            headerUrl = AVUser.getCurrentUser().getString("headImageUrl");
        }
    }

    /**
     * Rebuilds topTimeList so that each entry holds its group's anchor timestamp. A message within
     * 300 seconds of the previous entry's anchor inherits that anchor; any other message starts a
     * new group. For messages at 0 s, 200 s, 400 s and 700 s the anchors are 0, 0, 400 and 400:
     * 400 s is more than 300 s after 0, but 700 s is exactly 300 s after 400. An empty list leaves
     * topTimeList empty.
     */
    public void setList(List<AVIMTextMessage> timeList) {
        topTimeList.clear();
        for (int i = 0; i < timeList.size(); i++) {
            if (i == 0) {
                topTimeList.add(timeList.get(0).getTimestamp());
            } else {
                long time = timeList.get(i).getTimestamp();
                // Integer division truncates, so a gap of 300.9 s still counts as 300 and joins
                // the group.
                if ((time - topTimeList.get(i - 1)) / 1000 <= 300) {
                    topTimeList.add(topTimeList.get(i - 1));
                } else {
                    topTimeList.add(time);
                }
            }
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.custom_service_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CustomServiceItemBinding binding = (CustomServiceItemBinding) holder.getBinding();
        AVIMTextMessage avimTextMessage = dataList.get(position);
        try {
            String testId;
            // With no logged-in user, testId is empty, so messages compare unequal to it and are
            // drawn on the left.
            if (AVUser.getCurrentUser() == null) {
                testId = "";
            } else {
                testId = AVUser.getCurrentUser().getObjectId();
            }
            // Every row contains both bubbles. Visibility alone picks the side, and the content
            // below is written into both sides so that whichever side is shown is already filled.
            if (testId.equals(avimTextMessage.getFrom())) {
                binding.customServiceLeftRelative.setVisibility(View.GONE);
                binding.customServiceRightRelative.setVisibility(View.VISIBLE);
            } else {
                binding.customServiceLeftRelative.setVisibility(View.VISIBLE);
                binding.customServiceRightRelative.setVisibility(View.GONE);
            }
            // The left avatar falls back to the logo when no URL has been supplied; a URL that
            // fails to load also shows the logo through error().
            if (teacherUrl == null || teacherUrl.isEmpty()) {
                Glide.with(context).load(R.mipmap.icon_logo)
                        .transform(new GlideRoundTransform(context))
                        .into(binding.customServiceLeftHeader);
            } else {
                Glide.with(context).load(teacherUrl)
                        .transform(new GlideRoundTransform(context))
                        .error(R.mipmap.icon_logo).into(binding.customServiceLeftHeader);
            }
            Glide.with(context).load(headerUrl)
                    .transform(new GlideRoundTransform(context))
                    .error(R.mipmap.icon_logo).into(binding.customServiceRightHeader);
            long time = avimTextMessage.getTimestamp();
            long timeNow = new Date().getTime();
            binding.customServiceTime.setText(getFormatTime(new Date(time)));
            // Row 0 always shows its time. A later row shows it when the message is more than a
            // day old, or when it lies more than 300 s after the previous row's group anchor. For
            // example, a message 4 minutes after an anchor hides its time and one 6 minutes after
            // shows it. topTimeList needs at least position entries here, otherwise get throws
            // into the catch.
            if (position >= 1) {
                if ((timeNow - time) / 1000 <= ONE_DAY) {
                    if ((time - topTimeList.get(position - 1)) / 1000 <= 300) {
                        binding.customServiceTime.setVisibility(View.GONE);
                    } else {
                        binding.customServiceTime.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.customServiceTime.setVisibility(View.VISIBLE);
                }

            } else {
                binding.customServiceTime.setVisibility(View.VISIBLE);
            }
            // attrs carries type, message and, for other people's stock cards, a data JSONObject.
            // type and message must be present, or toString throws; a type matching no case leaves
            // the content views as the recycled row had them.
            Map<String, Object> map = avimTextMessage.getAttrs();
            String type = map.get("type").toString();
            final String message = map.get("message").toString();
            JSONObject data = (JSONObject) map.get("data");
            switch (type) {
                case "text":
                    binding.customServiceLeftImg.setVisibility(View.GONE);
                    binding.customServiceRightImg.setVisibility(View.GONE);
                    binding.customServiceLeftText.setVisibility(View.VISIBLE);
                    binding.customServiceRightText.setVisibility(View.VISIBLE);
                    binding.customServiceLeftContent.setVisibility(View.VISIBLE);
                    binding.customServiceRightContent.setVisibility(View.VISIBLE);
                    binding.customServiceLeftImg.setVisibility(View.GONE);
                    binding.customServiceRightImg.setVisibility(View.GONE);
                    binding.customServiceLeftStock.setVisibility(View.GONE);
                    binding.customServiceLeftContent.setText(EmojiUtil.handlerEmojiText(context, message));
                    binding.customServiceRightContent.setText(EmojiUtil.handlerEmojiText(context, message));
                    // The right text colour is reset here because stock rows recolour it and row
                    // views are recycled.
                    binding.customServiceRightContent.setTextColor(Color.parseColor("#333333"));
                    break;
                case "image":
                    binding.customServiceLeftImg.setVisibility(View.VISIBLE);
                    binding.customServiceRightImg.setVisibility(View.VISIBLE);
                    binding.customServiceLeftText.setVisibility(View.GONE);
                    binding.customServiceRightText.setVisibility(View.GONE);
                    binding.customServiceLeftText.setVisibility(View.GONE);
                    binding.customServiceLeftContent.setVisibility(View.GONE);
                    binding.customServiceRightContent.setVisibility(View.GONE);
                    binding.customServiceLeftImg.setVisibility(View.VISIBLE);
                    binding.customServiceRightImg.setVisibility(View.VISIBLE);
                    binding.customServiceLeftStock.setVisibility(View.GONE);
                    // For images, message holds the image source; both sides load it and the
                    // earlier side choice decides which one is visible.
                    Glide.with(context).load(message).into(binding.customServiceLeftImg);
                    Glide.with(context).load(message).into(binding.customServiceRightImg);
                    break;
                case "stock":

                    binding.customServiceLeftImg.setVisibility(View.GONE);
                    binding.customServiceRightImg.setVisibility(View.GONE);
                    // An own stock message is shown only as "stockName(stockCode)" text, with the
                    // code taken from message and the name from attrs. A stock message from anyone
                    // else fills the left stock card from the data object.
                    if (testId.equals(avimTextMessage.getFrom())) {
                        binding.customServiceLeftImg.setVisibility(View.GONE);
                        binding.customServiceRightImg.setVisibility(View.GONE);
                        binding.customServiceLeftStock.setVisibility(View.GONE);
                        binding.customServiceRightContent.setVisibility(View.VISIBLE);
                        binding.customServiceLeftText.setVisibility(View.VISIBLE);
                        binding.customServiceRightText.setVisibility(View.VISIBLE);
                        String stockCode = message;
                        String stockName = map.get("stockName").toString();
                        binding.customServiceRightContent.setText(stockName + "(" + stockCode + ")");
                        binding.customServiceRightContent.setTextColor(Color.parseColor("#2086D0"));
                    } else {
                        binding.customServiceLeftText.setVisibility(View.GONE);
                        binding.customServiceRightText.setVisibility(View.GONE);
                        binding.customServiceLeftText.setVisibility(View.GONE);
                        binding.customServiceLeftContent.setVisibility(View.GONE);
                        binding.customServiceRightContent.setVisibility(View.GONE);
                        binding.customServiceLeftImg.setVisibility(View.GONE);
                        binding.customServiceRightImg.setVisibility(View.GONE);
                        binding.customServiceLeftStock.setVisibility(View.VISIBLE);
                        String stockCode = data.get("stockCode").toString();
                        Double ZuiXinJia = Double.parseDouble(data.get("ZuiXinJia").toString());
                        binding.serviceLeftStockName.setText(data.get("stockName").toString());
                        // Drops the two-letter prefix and keeps the next six characters, so
                        // "SH600519" is shown as "(600519)"; a code shorter than eight characters
                        // throws.
                        binding.serviceLeftStockCode.setText("(" + stockCode.substring(2, 8) + ")");
                        binding.serviceLeftStockZxj.setText(String.format("%.2f", ZuiXinJia));
                        binding.serviceLeftStockGrade.setText(data.get("grade").toString());
                        binding.serviceLeftStockDefeat.setText(data.get("defeat").toString());
                        Double ZhangFu = Double.parseDouble(data.get("ZhangFu").toString());
                        Double ZhangDie = Double.parseDouble(data.get("ZhangDie").toString());
                        // Rounding to two decimals before the sign test makes the card colour
                        // agree with the displayed text. For example, 0.004 becomes 0.0 and takes
                        // the zero colour, not the positive one.
                        ZhangDie = Double.parseDouble(String.format("%.2f", ZhangDie));
                        if (ZhangDie > 0) {
                            binding.serviceStockLeftTop.setBackgroundColor(Color.parseColor("#F75458"));
                        } else if (ZhangDie < 0) {
                            binding.serviceStockLeftTop.setBackgroundColor(Color.parseColor("#5BA109"));
                        } else {
                            binding.serviceStockLeftTop.setBackgroundColor(Color.parseColor("#999999"));
                        }

                        binding.serviceLeftStockZd.setText(String.format("%.2f", ZhangDie));
                        // ZhangFu is multiplied by 100 and printed with a literal percent sign, so
                        // 0.0123 is shown as "1.23%".
                        binding.serviceLeftStockZf.setText(String.format("%.2f%%", ZhangFu * 100));
                        String suggest = data.get("suggest").toString();
                        // Exactly one of the five badges is made visible. The rest are set
                        // INVISIBLE rather than GONE, so they keep their layout space; a value
                        // matching none of the cases leaves the badges as the recycled view had
                        // them.
                        switch (suggest) {
                            case "增持":
                                binding.serviceStockSuggestZc.setVisibility(View.VISIBLE);
                                binding.serviceStockSuggestZx.setVisibility(View.INVISIBLE);
                                binding.serviceStockSuggestMc.setVisibility(View.INVISIBLE);
                                binding.serviceStockSuggestMr.setVisibility(View.INVISIBLE);
                                binding.serviceStockSuggestJc.setVisibility(View.INVISIBLE);
                                break;
                            case "中性":
                                binding.serviceStockSuggestZc.setVisibility(View.INVISIBLE);
                                binding.serviceStockSuggestZx.setVisibility(View.VISIBLE);
                                binding.serviceStockSuggestMc.setVisibility(View.INVISIBLE);
                                binding.serviceStockSuggestMr.setVisibility(View.INVISIBLE);
                                binding.serviceStockSuggestJc.setVisibility(View.INVISIBLE);
                                break;
                            case "减持":
                                binding.serviceStockSuggestZc.setVisibility(View.INVISIBLE);
                                binding.serviceStockSuggestZx.setVisibility(View.INVISIBLE);
                                binding.serviceStockSuggestMc.setVisibility(View.INVISIBLE);
                                binding.serviceStockSuggestMr.setVisibility(View.INVISIBLE);
                                binding.serviceStockSuggestJc.setVisibility(View.VISIBLE);
                                break;
                            case "买入":
                                binding.serviceStockSuggestZc.setVisibility(View.INVISIBLE);
                                binding.serviceStockSuggestZx.setVisibility(View.INVISIBLE);
                                binding.serviceStockSuggestMc.setVisibility(View.INVISIBLE);
                                binding.serviceStockSuggestMr.setVisibility(View.VISIBLE);
                                binding.serviceStockSuggestJc.setVisibility(View.INVISIBLE);
                                break;
                            case "卖出":
                                binding.serviceStockSuggestZc.setVisibility(View.INVISIBLE);
                                binding.serviceStockSuggestZx.setVisibility(View.INVISIBLE);
                                binding.serviceStockSuggestMc.setVisibility(View.VISIBLE);
                                binding.serviceStockSuggestMr.setVisibility(View.INVISIBLE);
                                binding.serviceStockSuggestJc.setVisibility(View.INVISIBLE);
                                break;
                        }
                    }
                    break;
            }
            // The listener is replaced on every row, so a recycled view loses any earlier stock
            // action; rows of other types do nothing when tapped. type, testId and message are
            // captured at bind time.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("stock".equals(type)) {
                        if (testId.equals(avimTextMessage.getFrom())) {
                            String stockCode = message;
                            Intent intent = new Intent();
                            // Codes starting with SH000 or SZ399 open the index detail screen and
                            // all other codes open the single-stock screen. StockNumber is the
                            // code without its two-letter prefix, e.g. "SZ399001" gives "399001".
                            if (stockCode.startsWith("SH000") || stockCode.startsWith("SZ399")) {
                                //大盘指数
                                intent.setClass(context, StockIndexDetailActivity.class);
                            } else {
                                intent.setClass(context, MarketOneDetailActivity.class);
                            }
                            intent.putExtra("StockCode", stockCode);
                            intent.putExtra("StockNumber", stockCode.substring(2));
                            intent.putExtra("IntentType", "0");
                            context.startActivity(intent);

                        } else {
                            String stockCode = message;
                            // Another sender's stock card opens a web page whose query carries the
                            // stock code from message and the user's qkzAccessToken, each
                            // URL-encoded separately.
                            String token = AVUser.getCurrentUser().getString("qkzAccessToken");
                            String url = String.format("http://stocks.example/diagnose/stockResult?code=%s&qkzAccessToken=%s",
                                    encodeQueryValue(stockCode), encodeQueryValue(token));
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("localStatu", 0);
                            context.startActivity(intent);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies form encoding in UTF-8, so a space becomes '+' and reserved characters become %XX
     * escapes. A null value returns the text "null". Every Java runtime supports UTF-8, so the
     * catch is not expected to run.
     */
    private static String encodeQueryValue(String value) {
        if (value == null) {
            return String.valueOf(value);
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Replaces both avatar URLs, then rebinds all rows so the new images load.
     */
    public void setUserHeader(String teacherUrl, String headerUrl) {
        this.teacherUrl = teacherUrl;
        this.headerUrl = headerUrl;
        notifyDataSetChanged();
    }

    /**
     * Holds the binding inflated in onCreateViewHolder; onBindViewHolder casts it to
     * CustomServiceItemBinding, which matches the custom_service_item layout.
     */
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

    /**
     * dayFormat and weekFormat share one pattern; the weekday label is prepended only to
     * weekFormat's output.
     */
    private SimpleDateFormat dayFormat = new SimpleDateFormat("HH:mm:ss");
    private SimpleDateFormat weekFormat = new SimpleDateFormat("HH:mm:ss");
    private SimpleDateFormat moreFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Picks the label from the message's age in seconds. Up to a day it shows "HH:mm:ss"; over a
     * day and up to a week it shows the weekday label followed by the time; anything older shows
     * the full date and time. For a message 3 days old, sent at 09:15:00 on a Tuesday, the result
     * is "星期二 09:15:00". A future timestamp gives a negative age and takes the first branch.
     */
    private String getFormatTime(Date date) {
        String time = "";
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            long messageTime = date.getTime() / 1000;
            long currentTime = new Date().getTime() / 1000;
            long value = currentTime - messageTime;
            if (value <= ONE_DAY) {
                //显示时间
                time = dayFormat.format(date);
            } else if (value <= ONE_WEEK && value > ONE_DAY) {
                //显示星期
                Log.i("time", "getFormatTime: " + moreFormat.format(date));
                time = getDayOfWeek(calendar) + " " + weekFormat.format(date);
            } else if (value > ONE_WEEK) {
                //显示具体日期
                time = moreFormat.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to its label; any other
     * value returns an empty string.
     */
    private String getDayOfWeek(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        String way = "";
        switch (day) {
            case 1:
                way = "星期日";
                break;
            case 2:
                way = "星期一";
                break;
            case 3:
                way = "星期二";
                break;
            case 4:
                way = "星期三";
                break;
            case 5:
                way = "星期四";
                break;
            case 6:
                way = "星期五";
                break;
            case 7:
                way = "星期六";
                break;
        }
        return way;
    }
}
