/*
 * Shows a list of course entries, each a HashMap of loosely typed values, as RecyclerView rows.
 * Each row gets a course image, a teacher logo drawn through the GlideCircleImage transform, text
 * fields and a status icon. Tapping a row sends the id of the AVObject given to setAvObject to
 * CheckAccessUtil.checkLiveAccess. Only when that check returns no exception does it open
 * VideoLiveDetailActivity for the tapped course. setAvObject has to be called before any row is
 * tapped.
 */
package com.welritor.ysj.activity.discovery.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avos.avoscloud.AVObject;
import com.bumptech.glide.Glide;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.discovery.VideoLiveDetailActivity;
import com.welritor.ysj.base.widget.GlideCircleImage;
import com.welritor.ysj.databinding.ItemGoldenHouseBinding;
import com.welritor.ysj.utils.CheckAccessUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VIPCourseAdapter extends RecyclerView.Adapter<VIPCourseAdapter.BindViewHolder> {
    private List<HashMap<String, Object>> list = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Stays null until setAvObject runs, and a tap in that state throws when the click listener
     * calls getObjectId.
     */
    private AVObject mAVObject;

    public VIPCourseAdapter(Context context, List<HashMap<String, Object>> list) {
        this.mContext = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setAvObject(AVObject avObject) {
        mAVObject = avObject;
    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.
                inflate(inflater, R.layout.item_golden_house, parent, false);
        BindViewHolder holder = new BindViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always inflates item_golden_house.
        ItemGoldenHouseBinding binding = (ItemGoldenHouseBinding) holder.getBinding();
        final HashMap<String, Object> hashMap = list.get(position);

        Glide.with(mContext)
                .load(hashMap.get("courseImage"))
                .into(binding.courseImg);

        Glide.with(mContext)
                .load(hashMap.get("teacherUri"))
                .transform(new GlideCircleImage(mContext))
                .into(binding.teacherLogo);

        // Adding "" turns any value into text. A missing key shows the literal text "null", and an
        // Integer 12 shows "12".
        binding.courseName.setText(hashMap.get("courseName") + "");
        binding.teacherName.setText(hashMap.get("teacherName") + "");
        binding.courseTime.setText(hashMap.get("courseTime") + "");
        binding.teacherStyle.setText(hashMap.get("operation") + "");

        // Only status "5" shows the live indicator
        String courseStatus = hashMap.get("courseStatus") + "";
        // The status is compared as text, so Integer 5 and String "5" both match. Any value
        // outside "0", "5" and "10" sets no icon, which leaves the image from the recycled row's
        // earlier item.
        switch (courseStatus) {
            case "0":
                binding.courseStatus.setImageResource(R.mipmap.live_status_off);
                break;
            case "5":
                binding.courseStatus.setImageResource(R.mipmap.live_status_on);
                break;
            case "10":
                binding.courseStatus.setImageResource(R.mipmap.live_status_off);
                break;
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mAVObject is read when the tap happens, not when the row is bound. A missing
                // courseObjectId becomes the string "null".
                checkPermission(mAVObject.getObjectId(), hashMap.get("courseObjectId") + "");
            }
        });
    }

    /**
     * The check reports back through a callback, and navigation happens only when its exception is
     * null. The result object is ignored, and on failure this method starts nothing.
     */
    private void checkPermission(String discoveryId, final String courseObjectId) {
        CheckAccessUtil.checkLiveAccess(mContext, discoveryId, new CheckAccessUtil.OnCheckListener() {
            @Override
            public void onCheck(Object o, Exception e) {
                if (e == null) {
                    Intent intent = new Intent(mContext, VideoLiveDetailActivity.class);
                    intent.putExtra("liveObjectId", courseObjectId);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids do not follow an item when it moves.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class BindViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public BindViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return this.binding;
        }
    }

}
