/*
 * Lists records that open in VideoLiveDetailActivity. Each row shows the middleImageUrl image, the
 * dtmc title, a startTime-endTime range in hours and minutes, and the avatar and name from the
 * first entry of the mainTeacher list. Tapping a row passes the whole record as a Parcelable
 * inside a Bundle extra, and its objectId separately. The list is held by reference; setList swaps
 * it and redraws every row.
 */
package com.welritor.ysj.activity.discovery.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avos.avoscloud.AVObject;
import com.bumptech.glide.Glide;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.discovery.VideoLiveDetailActivity;
import com.welritor.ysj.base.widget.GlideCircleImage;
import com.welritor.ysj.databinding.ItemInvestmentHallBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InvestmentHallAdapter extends RecyclerView.Adapter<InvestmentHallAdapter.BindViewHolder> {
    private Context mContext;
    private List<AVObject> list = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Hours and minutes only, so the date part of startTime and endTime is dropped; a span from
     * 9:30 to 11:00 shows as 09:30-11:00.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    public InvestmentHallAdapter(Context mContext, List<AVObject> list) {
        super();
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemInvestmentHallBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_investment_hall, parent, false);
        return new BindViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(BindViewHolder holder, int position) {

        ItemInvestmentHallBinding binding = (ItemInvestmentHallBinding) holder.getBinding();
        final AVObject avObject = list.get(position);

        // get rather than getString hands the stored value, whatever its type, to Glide's load.
        Glide.with(mContext).load(avObject.get("middleImageUrl")).into(binding.investmentHallImg);
        binding.investmentHallTitle.setText(avObject.getString("dtmc"));
        binding.investmentHallTime.setText(sdf.format(avObject.getDate("startTime"))+"-"+sdf.format(avObject.getDate("endTime")));


        // mainTeacher is read as a list of maps, and only its first entry is used. A null or empty
        // list skips both the avatar and the name.
        List<HashMap<String, Object>> tempList = avObject.getList("mainTeacher");
        if (tempList!=null && !tempList.isEmpty()){
            // The map is read by key: headImageUrl goes to the circular avatar, and teacherName is
            // turned into text by concatenation with an empty string, whatever its type.
            HashMap<String, Object> hashMap = tempList.get(0);

            //老师头像
            Glide.with(mContext).load(hashMap.get("headImageUrl")).transform(new GlideCircleImage(mContext)).into(binding.investmentHallHeader);
            //老师姓名
            binding.investmentHallName.setText(""+hashMap.get("teacherName"));
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(mContext, VideoLiveDetailActivity.class);
                Bundle bundle = new Bundle();
                // The record is sent twice: as a Parcelable in a Bundle stored under the bundle
                // extra, and as its objectId under liveObjectId.
                bundle.putParcelable("avObject",avObject);
                intent.putExtra("bundle",bundle);
                intent.putExtra("liveObjectId", avObject.getObjectId());
                mContext.startActivity(intent);

            }
        });
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<AVObject> list) {
        // Keeps the reference without copying it, and notifyDataSetChanged rebinds every visible
        // row from it.
        this.list = list;
        this.notifyDataSetChanged();
    }

    class BindViewHolder extends RecyclerView.ViewHolder
    {
        private ViewDataBinding binding;
        public BindViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }


    }
}
