/*
 * Binds text-live course rows from maps keyed by field name: teacher avatar, name, time, operation
 * text and a live or not-live status icon. Every row belongs to the one live room whose id is set
 * through setLiveObjectId. Tapping a row first runs CheckAccessUtil.checkLiveAccess for that room.
 * Only when the callback reports no exception does it open TextLiveActivity, passing the room and
 * teacher details as extras.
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

import com.bumptech.glide.Glide;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.discovery.TextLiveActivity;
import com.welritor.ysj.base.widget.GlideCircleImage;
import com.welritor.ysj.databinding.ItemsShenjingbaizhanBinding;
import com.welritor.ysj.utils.CheckAccessUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *
 * 文字直播 课程  RecyclerVIew Adapter
 *
 */

public class TextLiveCourseAdapter extends RecyclerView.Adapter<TextLiveCourseAdapter.BindViewHolder> {

    private List<HashMap<String, Object>> list = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Empty until setLiveObjectId is called. The field is read when a row is tapped, not when it
     * is bound, so a later set still applies to rows already on screen.
     */
    private String liveObjectId=""; //直播室ID;

    public TextLiveCourseAdapter(Context context, List<HashMap<String, Object>> data) {
        this.mContext = context;
        // The caller's list replaces the empty initial list and is used by reference.
        this.list = data;
        this.inflater = LayoutInflater.from(context);
    }

    public void setLiveObjectId(String liveObjectId) {
        this.liveObjectId = liveObjectId;
    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemsShenjingbaizhanBinding itemShenjingbaizhanBinding= (ItemsShenjingbaizhanBinding) DataBindingUtil.inflate(inflater, R.layout.items_shenjingbaizhan,parent,false);
        return new BindViewHolder(itemShenjingbaizhanBinding);
    }

    @Override
    public void onBindViewHolder(BindViewHolder holder, final int position) {
        final ItemsShenjingbaizhanBinding binding= (ItemsShenjingbaizhanBinding) holder.getBinding();
        final HashMap<String,Object> hashMap =list.get(position);

        // The avatar is cropped to a circle by GlideCircleImage, and the map value is handed to
        // Glide as it is.
        Glide.with(mContext)
                .load(hashMap.get("headImageUrl"))
                .transform(new GlideCircleImage(mContext))
                .into(binding.userLogo);
        // Concatenating with an empty string turns any value into text, and a missing value into
        // the text null.
        binding.userName.setText( ""+hashMap.get("teacherName"));
        // time is written only when present. Otherwise the view keeps whatever text it already
        // has.
        if (hashMap.get("time")!=null)
            binding.courseTime.setText(""+hashMap.get("time"));
        binding.userStyle.setText(""+hashMap.get("operation"));
        // isLive must be present as a Boolean. A missing key unboxes null and throws, and a value
        // of another type fails the cast.
        boolean isLive = (boolean) hashMap.get("isLive");
        if(isLive){
            binding.courseStatus.setImageResource(R.mipmap.live_status_on);
        }else{
            binding.courseStatus.setImageResource(R.mipmap.live_status_off);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The access check reports through a callback. When the callback passes an
                // exception, the tap does nothing further.
                CheckAccessUtil.checkLiveAccess(mContext, liveObjectId, new CheckAccessUtil.OnCheckListener() {
                    @Override
                    public void onCheck(Object o, Exception e) {
                        if (e == null) {
                            Intent i = new Intent(mContext, TextLiveActivity.class);
                            i.putExtra("liveObjectId", liveObjectId);
                            i.putExtra("teacherObjectId", "" + hashMap.get("teacherObjectId"));
                            i.putExtra("teacherName", "" + hashMap.get("teacherName"));
                            i.putExtra("headImageUrl", "" + hashMap.get("headImageUrl"));
                            // convId alone falls back to an empty string when absent, so it never
                            // arrives as the text null.
                            i.putExtra("convId", hashMap.get("convId") == null ? "" : "" + hashMap.get("convId"));
                            mContext.startActivity(i);
                        }
                    }
                });
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever it moves.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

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
}
