/*
 * Binds a ranked list of text live rooms from AVObject records: avatar, room and teacher name,
 * theme, rank badge, popularity, operation text and live status. Rank comes purely from list
 * position, so the caller's order defines the ranking. Tapping a row runs
 * CheckAccessUtil.checkLiveAccess with that record's objectId. Once the callback reports no
 * exception, it opens TextLiveActivity with the room details as string extras plus the whole
 * record in a Bundle.
 */
package com.welritor.ysj.activity.discovery.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.avos.avoscloud.AVObject;
import com.bumptech.glide.Glide;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.discovery.TextLiveActivity;
import com.welritor.ysj.base.utils.LogUtils;
import com.welritor.ysj.base.widget.GlideCircleImage;
import com.welritor.ysj.databinding.ItemTextLiveListBinding;
import com.welritor.ysj.utils.CheckAccessUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 文字直播 列表  RecyclerVIew Adapter
 *
 */
public class TextLiveListAdapter extends RecyclerView.Adapter<TextLiveListAdapter.BindViewHolder> {

    private List<AVObject> list = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;

    public TextLiveListAdapter(Context context, List<AVObject> data) {
        this.mContext = context;
        // Replaced first by the constructor argument and later by setList, and held by reference
        // each time.
        this.list = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       ItemTextLiveListBinding itemTextLiveListBinding= (ItemTextLiveListBinding) DataBindingUtil.inflate(inflater, R.layout.item_text_live_list,parent,false);
        return new BindViewHolder(itemTextLiveListBinding);
    }

    @Override
    public void onBindViewHolder(BindViewHolder holder, final int position) {
        final ItemTextLiveListBinding binding= (ItemTextLiveListBinding) holder.getBinding();
        final AVObject avObject =list.get(position);
        // When the load fails, Glide shows icon_header_default instead of the teacher avatar.
        Glide.with(mContext)
                .load(avObject.getString("headImageUrl"))
                .transform(new GlideCircleImage(mContext))
                .error(R.mipmap.icon_header_default)
                .into(binding.teacherLogo);

        // Joins dtmc and teacherName with a hyphen.
        binding.teacherName.setText(avObject.getString("dtmc")+"-"+avObject.getString("teacherName"));
        binding.liveTheme.setText(avObject.getString("theme"));
        // Rank is position plus one, so position 0 reads NO.1 and position 4 reads NO.5.
        binding.teacherRanking.setText("NO."+(position+1));
        binding.teacherRq.setText("人气值  "+avObject.get("cys"));
        binding.teacherStyle.setText(avObject.getString("operation"));
        // The first three positions each get their own badge background, and position 3 and beyond
        // share hot_live_num4.
        if(position==0){
            binding.teacherRanking.setBackgroundResource(R.mipmap.hot_live_num1);
        }else if(position==1){
            binding.teacherRanking.setBackgroundResource(R.mipmap.hot_live_num2);
        }else if(position==2){
            binding.teacherRanking.setBackgroundResource(R.mipmap.hot_live_num3);
        }else{
            binding.teacherRanking.setBackgroundResource(R.mipmap.hot_live_num4);
        }
        // The status icon, label text and label colour all switch together on the isLive flag.
        boolean isLive=avObject.getBoolean("isLive");
        if(isLive){
            binding.liveStatusImg.setImageResource(R.mipmap.icon_text_live_status1);
            binding.liveStatus.setText("直播中");
            binding.liveStatus.setTextColor(Color.parseColor("#ED4E46"));

        }else{
            binding.liveStatusImg.setImageResource(R.mipmap.icon_text_live_status0);
            binding.liveStatus.setText("未直播");
            binding.liveStatus.setTextColor(Color.parseColor("#aaaaaa"));
        }
        binding.teacherStyle.setText(avObject.getString("operation"));
        binding.getRoot().setOnClickListener(v ->{

            // The check uses this row's own objectId, whereas TextLiveCourseAdapter uses one
            // shared room id for every row.
            CheckAccessUtil.checkLiveAccess(mContext, avObject.getObjectId(), new CheckAccessUtil.OnCheckListener() {
                @Override
                public void onCheck(Object o, Exception e) {
                    if(e==null){
                        LogUtils.i("TextLiveListAdapter"+String.valueOf(avObject));
                        Intent i = new Intent(mContext, TextLiveActivity.class);
                        i.putExtra("liveObjectId",avObject.getObjectId());
                        i.putExtra("teacherObjectId",avObject.getString("teacherObjectId"));
                        i.putExtra("teacherName",avObject.getString("teacherName"));
                        i.putExtra("headImageUrl",avObject.getString("headImageUrl"));
                        i.putExtra("convId",avObject.getString("convId"));
                        Bundle bundle=new Bundle();
                        // The record is stored as a Parcelable, so the receiving activity gets the
                        // full AVObject as well as the separate string extras.
                        bundle.putParcelable("avObject",avObject);
                        i.putExtra("bundle",bundle);
                        mContext.startActivity(i);
                    }
                }
            });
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

    /**
     * Replaces the list reference, so rank numbers follow the new order. notifyDataSetChanged then
     * rebinds every row.
     */
    public void setList(List<AVObject> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
