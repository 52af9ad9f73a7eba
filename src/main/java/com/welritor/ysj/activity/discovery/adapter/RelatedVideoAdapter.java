/*
 * Binds course video records held as AVObjects: cover image with rounded corners, title, start
 * time, first main teacher and view count. All field reads sit in one try block, so a malformed
 * record stops filling its row without crashing the list. Tapping a row posts a
 * ClickVideoItemEvent through EventBus, carrying the record for a subscriber to act on.
 */
package com.welritor.ysj.activity.discovery.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.avos.avoscloud.AVObject;
import com.bumptech.glide.Glide;
import com.welritor.ysj.R;
import com.welritor.ysj.base.widget.GlideRoundTransform;
import com.welritor.ysj.databinding.ItemRelatedVideoBinding;
import com.welritor.ysj.event.ClickVideoItemEvent;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 相关视频 RecyclerView Adapter
 */

public class RelatedVideoAdapter extends RecyclerView.Adapter<RelatedVideoAdapter.BindViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Read by reference and not copied.
     */
    private List<AVObject> dataList;
    private OnItemClickListener onItemClickListener;
    private SimpleDateFormat sdf, sdf1;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public RelatedVideoAdapter(Context context, List<AVObject> dataList) {
        this.context = context;
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
        // Formatters are built once per adapter and reused on every bind.
        sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public RelatedVideoAdapter.BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_related_video, parent, false);
        return new BindViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RelatedVideoAdapter.BindViewHolder holder, int position) {
        final ItemRelatedVideoBinding binding = (ItemRelatedVideoBinding) holder.getBinding();
        final AVObject avObject = dataList.get(position);

        try {
            // Glide loads the courseImage URL asynchronously into the cover view and applies
            // GlideRoundTransform to it.
            Glide
                    .with(context)
                    .load(avObject.getString("courseImage"))
                    .transform(new GlideRoundTransform(context))
                    .into(binding.cctvLinearImg);

            binding.cctvLinearTitle
                    .setText(avObject.getString("courseName"));

            // beginTime must be a Date or a Number, because SimpleDateFormat.format(Object) throws
            // for anything else. It is shown as year/month/day followed by hours:minutes:seconds.
            binding.cctvLinearTime
                    .setText(sdf.format(avObject.get("beginTime")));

            // mainTeacher is a list of teacher maps, and the first one is shown. A missing or empty
            // list makes the next statement throw, and the rest of the block is skipped.
            Map teacherMap = (Map) avObject.getList("mainTeacher").get(0);
            binding.cctvLinearTeacher
                    .setText("讲师: " + teacherMap.get("teacherName"));

            // Each count is parsed from its string form, so a stored value whose text is not a
            // plain integer throws and is handled by the catch below.
            int clickNumber = Integer.parseInt(avObject.get("clickNumber") + ""); //点击人数
            int collectNumber = Integer.parseInt((avObject.getInt("likeNumber") + ""));//点赞人数
            String viewNum, collectNum;
            // From 10000 up, the count is shown in units of 万 with two decimals, so 12345 becomes
            // 1.23万 while 9999 stays 9999.
            if (clickNumber >= 10000) {
                viewNum = String.format("%.2f", ((float) clickNumber / 10000)) + "万";
            } else {
                viewNum = String.valueOf(clickNumber);
            }
            if (collectNumber >= 10000) {
                collectNum = String.format("%.2f", ((float) collectNumber / 10000)) + "万";
            } else {
                collectNum = String.valueOf(collectNumber);
            }
            binding.cctvLinearViews.setText(viewNum);
        } catch (Exception e) {
            // A failure skips only the remaining fields of this row. The click listener below is
            // still attached.
            e.printStackTrace();
        }

        // A plain post, not sticky, so only subscribers registered at the moment of the click
        // receive it.
        binding.getRoot().setOnClickListener(v -> {
                    ClickVideoItemEvent event = new ClickVideoItemEvent(avObject);
                    EventBus.getDefault().post(event);
                }
        );
    }

    /**
     * Keeps the generic binding, which onBindViewHolder casts back to ItemRelatedVideoBinding.
     */
    class BindViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public BindViewHolder(ViewDataBinding v) {
            super(v.getRoot());
            binding = v;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }


    public interface OnItemClickListener {
        void onItemClick(int position, AVObject avObject);
    }
}
