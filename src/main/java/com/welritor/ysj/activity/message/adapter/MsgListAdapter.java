/*
 * Binds a list of AVObject messages to RecyclerView rows, choosing one of three data-binding
 * layouts from the category string given to the constructor rather than from viewType.
 * onCreateViewHolder and onBindViewHolder switch on the same category, so the binding created for
 * a holder matches the cast made when it is bound; 通知消息 and 服务消息 share the notice layout and
 * filler. Each filler reads fields from the object's "data" map and its createdAt date. The
 * information and warning fillers compare that date with the previous entry's to show a date
 * header only where the formatted date changes. setList swaps the whole backing list and rebinds
 * every row.
 */
package com.welritor.ysj.activity.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUtils;
import com.bumptech.glide.Glide;
import com.welritor.ysj.R;
import com.welritor.ysj.base.activity.WebViewActivity;
import com.welritor.ysj.base.utils.StringUtil;
import com.welritor.ysj.base.utils.TimeUtil;
import com.welritor.ysj.databinding.MsgListItemInforBinding;
import com.welritor.ysj.databinding.MsgListItemNoticeBinding;
import com.welritor.ysj.databinding.MsgListItemWarningBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Descriptions: 消息列表数据适配器
 */
public class MsgListAdapter extends RecyclerView.Adapter<MsgListAdapter.BindViewHolder> {

    private Context mContext;
    /**
     * Held by reference: the constructor replaces this initial empty list with the caller's list,
     * and setList replaces it again.
     */
    private List<AVObject> list = new ArrayList<>();
    //消息类别名称，决定列表项的布局
    private String type;
    private LayoutInflater inflater;

    /**
     * type must be one of the four category strings switched on below; any other value leaves
     * onCreateViewHolder with a null binding, which the holder constructor then dereferences
     * through getRoot.
     */
    public MsgListAdapter(Context mContext, List<AVObject> list, String type) {
        this.mContext = mContext;
        this.list = list;
        this.type = type;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;
        switch (type) {
            //预警消息下面的项
            case "预警消息":
                binding = DataBindingUtil.inflate(inflater, R.layout.msg_list_item_warning, parent, false);
                break;
            //资讯消息下面的项
            case "资讯消息":
                binding = DataBindingUtil.inflate(inflater, R.layout.msg_list_item_infor, parent, false);
                break;
            //通知消息下面的项
            case "通知消息":
                binding = DataBindingUtil.inflate(inflater, R.layout.msg_list_item_notice, parent, false);
                break;
            //服务消息下面的项
            case "服务消息":
                // Service messages reuse the notice layout, and onBindViewHolder relies on that
                // when it casts their binding to MsgListItemNoticeBinding.
                binding = DataBindingUtil.inflate(inflater, R.layout.msg_list_item_notice, parent, false);
                break;
        }
        return new BindViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindViewHolder holder, final int position) {
        final AVObject entity = list.get(position);
        // Any exception from a filler, such as a missing key or an unparsable number, ends binding
        // at that step, so a recycled row keeps whatever it showed before for the views not yet
        // set.
        try {
            switch (type) {
                //预警消息下面的项
                case "预警消息":
                    initWarningItem(entity, (MsgListItemWarningBinding) holder.getBinding(), position);
                    break;
                //资讯消息下面的项
                case "资讯消息":
                    initInforItem(entity, (MsgListItemInforBinding) holder.getBinding(), position);
                    break;
                //通知消息下面的项
                case "通知消息":
                    initNoticeItem(entity, (MsgListItemNoticeBinding) holder.getBinding(), position);
                    break;
                //服务消息下面的项
                case "服务消息":
                    initNoticeItem(entity, (MsgListItemNoticeBinding) holder.getBinding(), position);
                    break;
            }
        } catch (Exception e) {
        }
    }

    private void initInforItem(AVObject entity, MsgListItemInforBinding binding, int position) {
        // Expects title, publishTime, picture and url in the data map; a missing one makes
        // toString throw, which stops this method at that point. categories may be absent.
        final Map<String, Object> map = entity.getMap("data");
        binding.tvInforTitle.setText(map.get("title").toString());
        // publishTime is a JSON string with an "iso" field; the three-argument overload formats it
        // with TimeUtil.ConverToString, passing 6 through as the style argument.
        publishTimeToTime(map.get("publishTime").toString(), binding.tvInforDate, 6);
        // The image is shown only for a non-empty picture URL; the GONE branch matters because a
        // recycled row could still hold the previous item's image.
        if (!TextUtils.isEmpty(map.get("picture").toString())) {
            Glide.with(mContext).load(map.get("picture").toString())
                    .into(binding.imInfor);
            binding.imInfor.setVisibility(View.VISIBLE);
        } else {
            binding.imInfor.setVisibility(View.GONE);
        }
        // Guarded separately so a null categories entry only hides the label instead of aborting
        // the date header and click handler set further down.
        try {
            if (!TextUtils.isEmpty(map.get("categories").toString())) {
                binding.tvInforLabel.setText(map.get("categories").toString());
                binding.tvInforLabel.setVisibility(View.VISIBLE);
            } else {
                binding.tvInforLabel.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.tvInforLabel.setVisibility(View.GONE);
        }

        // The header appears when this item's formatted createdAt differs from the previous
        // item's. For example, if items 3 and 4 format to the same string, item 4 hides its header
        // and only item 3 shows it; row 0 always shows one. Grouping works only when equal dates
        // are adjacent in the list.
        if (position > 0) {
            String beforeTime = TimeUtil.fromToDate(list.get(position - 1).getDate("createdAt"));

            if (beforeTime.equals(TimeUtil.fromToDate(entity.getDate("createdAt")))) {
                binding.tvInforTime.setVisibility(View.GONE);
            } else {
                binding.tvInforTime.setText(TimeUtil.fromToDate(entity.getDate("createdAt")));
                binding.tvInforTime.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvInforTime.setText(TimeUtil.fromToDate(entity.getDate("createdAt")));
            binding.tvInforTime.setVisibility(View.VISIBLE);
        }

        // The click opens the url in a web view only when it is non-empty; the JSON object
        // collects the title, the optional category and the date text already shown in
        // tvInforDate.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(map.get("url").toString())) {
                    /****
                     * @目的操作：    新闻详情
                     * @参数value1：新闻标题
                     * @参数value2：新闻分类
                     * @参数value3：新闻时间
                     */
                    JSONObject eventObject = new JSONObject();
                    try {
                        eventObject.put("标题", map.get("title").toString());
                        // categories is null-checked here because, unlike title, it may be missing
                        // from the map.
                        if (map.get("categories") != null && !TextUtils.isEmpty(map.get("categories").toString()))
                            eventObject.put("类别", map.get("categories").toString());
                        eventObject.put("时间", binding.tvInforDate.getText().toString());
                    } catch (JSONException je) {
                        je.printStackTrace();
                    }
                    startWeb(map.get("url").toString());
                }
            }
        });
    }

    /**
     * Resets all four sections so only the inform block is visible, which matters when the holder
     * is recycled from another item.
     */
    private void initNoticeItem(AVObject entity, MsgListItemNoticeBinding binding, int position) {
        binding.layoutInform.setVisibility(View.VISIBLE);
        binding.layoutPastdue.setVisibility(View.GONE);
        binding.layoutPay.setVisibility(View.GONE);
        binding.layoutVideo.setVisibility(View.GONE);
        final Map<String, Object> map = entity.getMap("data");

        try {
            binding.tvInformTime.setText(TimeUtil.fromToDate(entity.getDate("createdAt")));
            binding.tvInforTitle.setText(TimeUtil.fromToDate(entity.getDate("createdAt")));
            // String concatenation means a missing title or describe shows the text "null" instead
            // of throwing.
            binding.tvInforTitle.setText(map.get("title") + "");
            binding.tvInforContent.setText(map.get("describe") + "");
        } catch (Exception e) {
        }

    }

    //预警消息下面的项
    private void initWarningItem(AVObject entity, MsgListItemWarningBinding binding, int position) {
        // Expects stockName, stockCode, describe, ZuiXinJia, type and flag in the data map, plus
        // warningPrice or warningPercent depending on type; ZuiXinJia is parsed as a double and
        // formatted by StringUtil.doubleDecimal into tvPrice.
        Map<String, Object> map = entity.getMap("data");
        binding.tvStockName.setText(map.get("stockName").toString());
        binding.tvStockCode.setText("(" + map.get("stockCode").toString() + ")");
        binding.tvContent.setText(map.get("describe").toString());
        binding.tvPrice.setText(StringUtil.doubleDecimal(Double.parseDouble(map.get("ZuiXinJia").toString())));
        binding.tvTime.setText(TimeUtil.fromToDate(entity.getDate("createdAt")));

        // Same adjacent-date header rule as the information item, applied to tvWarningTime.
        if (position > 0) {
            String beforeTime = TimeUtil.fromToDate(list.get(position - 1).getDate("createdAt"));

            if (beforeTime.equals(TimeUtil.fromToDate(entity.getDate("createdAt")))) {
                binding.tvWarningTime.setVisibility(View.GONE);
            } else {
                binding.tvWarningTime.setText(TimeUtil.fromToDate(entity.getDate("createdAt")));
                binding.tvWarningTime.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvWarningTime.setText(TimeUtil.fromToDate(entity.getDate("createdAt")));
            binding.tvWarningTime.setVisibility(View.VISIBLE);
        }

        // type picks the condition source: "price" uses warningPrice with a 元 suffix, "percent"
        // uses warningPercent with a % suffix. flag "1" and "-1" choose the rise or fall wording
        // and one of two price colours; any other flag leaves the condition text and colour as
        // they were.
        if ("price".equals(map.get("type").toString())) {
            if ("1".equals(map.get("flag").toString())) {
                binding.tvWarningCondition.setText("股价上涨至" + StringUtil.doubleDecimal(Double.parseDouble(map.get("warningPrice").toString())) + "元");
                binding.tvPrice.setTextColor(Color.parseColor("#e94f53"));
            } else if ("-1".equals(map.get("flag").toString())) {
                binding.tvWarningCondition.setText("股价下跌至" + StringUtil.doubleDecimal(Double.parseDouble(map.get("warningPrice").toString())) + "元");
                binding.tvPrice.setTextColor(Color.parseColor("#5DA81A"));
            }
        } else if ("percent".equals(map.get("type").toString())) {
            if ("1".equals(map.get("flag").toString())) {
                binding.tvWarningCondition.setText("日涨幅度" + StringUtil.doubleDecimal(Double.parseDouble(map.get("warningPercent").toString())) + "%");
                binding.tvPrice.setTextColor(Color.parseColor("#e94f53"));
            } else if ("-1".equals(map.get("flag").toString())) {
                binding.tvWarningCondition.setText("日跌幅度" + StringUtil.doubleDecimal(Double.parseDouble(map.get("warningPercent").toString())) + "%");
                binding.tvPrice.setTextColor(Color.parseColor("#5DA81A"));
            }
        }
    }

    /**
     * Both overloads parse publishTime with fastjson, take its "iso" string, convert it with
     * AVUtils.dateFromString and leave the text unchanged if any step throws; this one formats
     * with TimeUtil.fromToDate.
     */
    private void publishTimeToTime(String publishTime, TextView textView) {
        try {
            String pTime = com.alibaba.fastjson.JSONObject.parseObject(publishTime).getString("iso");
            Date date = AVUtils.dateFromString(pTime);
            textView.setText(TimeUtil.fromToDate(date));
        } catch (Exception e) {

        }
    }

    private void publishTimeToTime(String publishTime, TextView textView, int status) {
        try {
            String pTime = com.alibaba.fastjson.JSONObject.parseObject(publishTime).getString("iso");
            Date date = AVUtils.dateFromString(pTime);
            textView.setText(TimeUtil.ConverToString(date, status));
        } catch (Exception e) {

        }
    }

    /**
     * Launched from the adapter's context with empty title extras, so WebViewActivity receives
     * only the url as content.
     */
    private void startWeb(String url) {
        Intent intent = new Intent();
        intent.setClass(mContext, WebViewActivity.class);
        intent.putExtra("new_title", "");
        intent.putExtra("url", url);
        intent.putExtra("title", "");
        mContext.startActivity(intent);
    }

    /**
     * The position serves as the id; RecyclerView uses ids only when stable ids are enabled.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the reference without copying, then rebinds all rows because no finer change
     * notification is sent.
     */
    public void setList(List<AVObject> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    /**
     * Keeps the generic binding so one holder class serves all three layouts; callers cast
     * getBinding() to the type matching the adapter's category.
     */
    class BindViewHolder extends RecyclerView.ViewHolder {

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
