/*
 * Binds a list of room AVObjects into RecyclerView rows. Each row shows the room name from the
 * "dtmc" field, a label with the teacher count, and up to three teacher avatars loaded with Glide
 * through the GlideCircleImage transform. Tapping a row starts FragmentActivity with the room's
 * object id and name as extras. setList swaps in a new list reference and redraws every row.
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
import com.welritor.ysj.activity.FragmentActivity;
import com.welritor.ysj.base.widget.GlideCircleImage;
import com.welritor.ysj.databinding.ItemTextLiveRoomListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TextLiveRoomListAdapter
        extends RecyclerView.Adapter<TextLiveRoomListAdapter.BindViewHolder> {

    /**
     * The empty ArrayList is always replaced by the constructor's argument, so a null list passed
     * in makes getItemCount throw a NullPointerException.
     */
    private List<AVObject> list = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;

    public TextLiveRoomListAdapter(Context context, List<AVObject> list) {
        this.mContext = context;
        this.list = list;
        // Created once from the constructor's context and reused to inflate every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ItemTextLiveRoomListBinding binding = DataBindingUtil.
                inflate(inflater, R.layout.item_text_live_room_list, parent, false);
        BindViewHolder holder = new BindViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindViewHolder holder, int position) {
        // The holder stores the binding as ViewDataBinding, so it is cast back to the concrete
        // type that onCreateViewHolder inflated.
        ItemTextLiveRoomListBinding binding = (ItemTextLiveRoomListBinding) holder.getBinding();
        // Declared final so the click listener below can capture this row's room.
        final AVObject avObject = list.get(position);
        binding.hallName.setText(avObject.getString("dtmc"));

        // Show at most three teacher avatars for the room
        List<HashMap<String, Object>> belongTeacher = avObject.getList("belongTeacher");
        // A missing list and an empty list both fall to the else branch, which shows a count of
        // zero and hides all three avatars.
        if (belongTeacher != null && !belongTeacher.isEmpty()) {
            binding.hallPersons.setText("共" + belongTeacher.size() + "位优秀老师直播");

            HashMap<String, Object> map1 = belongTeacher.get(0);

            binding.teacherImg1.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(map1.get("headImageUrl"))
                    .transform(new GlideCircleImage(mContext))
                    .into(binding.teacherImg1);

            // Every branch sets the visibility of each avatar because recycled rows keep the
            // visibility from their last item. For example, a room with 1 teacher takes the final
            // else and hides avatars 2 and 3. A room with 5 teachers shows three avatars while the
            // label still reports 5. INVISIBLE keeps each avatar's space in the layout.
            if (belongTeacher.size() == 2) {
                binding.teacherImg2.setVisibility(View.VISIBLE);
                binding.teacherImg3.setVisibility(View.INVISIBLE);
                HashMap<String, Object> map2 = belongTeacher.get(1);

                Glide.with(mContext)
                        .load(map2.get("headImageUrl"))
                        .transform(new GlideCircleImage(mContext))
                        .into(binding.teacherImg2);
            } else if (belongTeacher.size() >= 3) {
                binding.teacherImg2.setVisibility(View.VISIBLE);
                binding.teacherImg3.setVisibility(View.VISIBLE);

                HashMap<String, Object> map2 = belongTeacher.get(1);
                Glide.with(mContext)
                        .load(map2.get("headImageUrl"))
                        .transform(new GlideCircleImage(mContext))
                        .into(binding.teacherImg2);

                HashMap<String, Object> map3 = belongTeacher.get(2);
                Glide.with(mContext)
                        .load(map3.get("headImageUrl"))
                        .transform(new GlideCircleImage(mContext))
                        .into(binding.teacherImg3);
            } else {
                binding.teacherImg2.setVisibility(View.INVISIBLE);
                binding.teacherImg3.setVisibility(View.INVISIBLE);
            }

        } else {
            binding.hallPersons.setText("共0位优秀老师直播");
            binding.teacherImg1.setVisibility(View.INVISIBLE);
            binding.teacherImg2.setVisibility(View.INVISIBLE);
            binding.teacherImg3.setVisibility(View.INVISIBLE);
        }

        // Each bind replaces the listener left by the row's previous item. The captured avObject
        // supplies the id and title when the tap happens.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, FragmentActivity.class);
                intent.putExtra("liveObjectId", avObject.getObjectId());
                intent.putExtra("title", avObject.getString("dtmc"));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes whenever it moves in the list.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Stores the caller's list reference rather than a copy, then rebinds all rows with no
     * per-item diff.
     */
    public void setList(List<AVObject> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Keeps the data binding so onBindViewHolder can reach the generated view fields directly.
     */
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
