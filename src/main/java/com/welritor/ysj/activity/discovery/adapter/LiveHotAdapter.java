/*
 * Renders a ranked list of cloud records as cards in a RecyclerView, each showing an avatar, a
 * name, a rank label and an honor line. onCreateViewHolder inflates items_hot_live through data
 * binding, and BindViewHolder keeps that binding so onBindViewHolder can cast it back and fill the
 * views. The first three positions get their own background images, and every later position
 * shares one set. Tapping a card first asks CheckAccessUtil about the live record and starts
 * TextLiveActivity only when that check reports no error.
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
import com.welritor.ysj.activity.discovery.TextLiveActivity;
import com.welritor.ysj.base.widget.GlideCircleImage;
import com.welritor.ysj.databinding.ItemsHotLiveBinding;
import com.welritor.ysj.utils.CheckAccessUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门主播Adapter
 */
public class LiveHotAdapter extends RecyclerView.Adapter<LiveHotAdapter.BindViewHolder> {

    /**
     * The constructor replaces this with the caller's list, so the adapter reads the caller's list
     * directly and sees its changes once the caller notifies the adapter.
     */
    private List<AVObject> list = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;

    public LiveHotAdapter(Context mContext, List<AVObject> list) {
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public BindViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The cast in onBindViewHolder depends on this always inflating items_hot_live.
        ItemsHotLiveBinding binding = (ItemsHotLiveBinding) DataBindingUtil.inflate(inflater, R.layout.items_hot_live, parent, false);
        return new BindViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final BindViewHolder holder, int position) {
        ItemsHotLiveBinding binding = (ItemsHotLiveBinding) holder.getBinding();
        final AVObject avObject = list.get(position);
        Glide.with(mContext).load(avObject.getString("headImageUrl")).transform(new GlideCircleImage(mContext)).into(binding.userLogo);
        binding.userName.setText(avObject.getString("teacherName"));
        // The rank text is one-based, so position 0 shows "NO.1" and position 4 shows "NO.5".
        binding.userNumber.setText("NO." + (position + 1));
        binding.userStyle.setText(avObject.getString("honor"));
        // Every branch sets both backgrounds, so a recycled card never keeps the images of the
        // rank it showed before. Positions 1 and 2 share the same header image and differ only in
        // the number badge.
        if (position == 0) {
            binding.userLogoBackground.setBackgroundResource(R.mipmap.hot_live_header1);
            binding.userNumber.setBackgroundResource(R.mipmap.hot_live_num1);
        } else if (position == 1) {
            binding.userLogoBackground.setBackgroundResource(R.mipmap.hot_live_header2);
            binding.userNumber.setBackgroundResource(R.mipmap.hot_live_num2);
        } else if (position == 2) {
            binding.userLogoBackground.setBackgroundResource(R.mipmap.hot_live_header2);
            binding.userNumber.setBackgroundResource(R.mipmap.hot_live_num3);
        } else {
            binding.userLogoBackground.setBackgroundResource(R.mipmap.hot_live_header2);
            binding.userNumber.setBackgroundResource(R.mipmap.hot_live_num4);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs with the record's object id and the callback gets an exception or
                // null. A non-null exception makes the tap do nothing.
                CheckAccessUtil.checkLiveAccess(mContext, avObject.getObjectId(), new CheckAccessUtil.OnCheckListener() {
                    @Override
                    public void onCheck(Object o, Exception e) {
                        if (e == null) {
                            Intent intent = new Intent(mContext, TextLiveActivity.class);
                            // The extras copy the object id and four string fields from the tapped
                            // record into the intent for the opened screen.
                            intent.putExtra("liveObjectId", avObject.getObjectId());
                            intent.putExtra("teacherObjectId", avObject.getString("teacherObjectId"));
                            intent.putExtra("teacherName", avObject.getString("teacherName"));
                            intent.putExtra("headImageUrl", avObject.getString("headImageUrl"));
                            intent.putExtra("convId", avObject.getString("convId"));
                            mContext.startActivity(intent);
                        }
                    }
                });
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move with the rows whenever items are inserted or
        // removed.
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
            return binding;
        }
    }

}
