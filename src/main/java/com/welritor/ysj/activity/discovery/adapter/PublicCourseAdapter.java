/*
 * Shows course records from the cloud as grid cards with a cover image, title, start time, first
 * main teacher, and view and collect counts. Every card is inflated from item_video_grid. The view
 * type set through setType is reported for all positions but does not change the layout. Tapping a
 * card opens VideoLiveDetailActivity with the record's object id.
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
import com.welritor.ysj.databinding.ItemVideoGridBinding;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

public class PublicCourseAdapter extends RecyclerView.Adapter<PublicCourseAdapter.BindViewHolder> {

    private LayoutInflater inflater;
    private List<AVObject> dataList;
    private Context context;
    private SimpleDateFormat sdf, sdf1;
    /**
     * Set by setType and returned unchanged by getItemViewType for every row.
     */
    private int type;


    public PublicCourseAdapter(Context context, List<AVObject> dataList) {
        this.context = context;
        this.dataList = dataList;
        inflater = LayoutInflater.from(context);
        sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, so all rows share one pool of recycled holders.
        return type;
    }

    @Override
    public BindViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // viewType is ignored, and the cast in onBindViewHolder relies on this always being
        // item_video_grid.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_video_grid, parent, false);
        return new BindViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final BindViewHolder holder, int position) {
        ItemVideoGridBinding binding = (ItemVideoGridBinding) holder.getBinding();
        final AVObject avObject = dataList.get(position);
        // All field reads sit in one try, so the first failure skips the rest of the bind for that
        // card. For example, a beginTime that is neither a Date nor a number makes format throw,
        // and the teacher and count views are left unchanged.
        try {
            Glide.with(context).load(avObject.getString("courseImage")).into(binding.cctvGridImg);
            binding.cctvGridTitle.setText(avObject.getString("courseName"));
            binding.cctvGridTime.setText(sdf.format(avObject.get("beginTime")));
            // mainTeacher is read as a list of maps, and only the first entry's teacherName is
            // shown. An absent or empty list leaves the teacher text unchanged.
            List<HashMap<String, Object>> tempList = avObject.getList("mainTeacher");
            if (tempList != null && !tempList.isEmpty()) {
                HashMap<String, Object> hashMap = tempList.get(0);
                binding.cctvGridTeacher.setText("讲师: " + hashMap.get("teacherName"));
            }
            // Concatenating with "" turns a missing value into the text "null", which parseInt
            // rejects, so the bind ends in the catch.
            int clickNumber = Integer.parseInt("" + avObject.get("clickNumber"));
            int collectNumber = Integer.parseInt("" + avObject.get("collectNumber"));

            String clickNumber1 = "";
            String collectNumber1 = "";
            // Counts of 10000 or more are shown in units of ten thousand with two decimals plus
            // the unit character. For example, 12345 becomes 1.2345 and prints as "1.23" followed
            // by that character, while 9999 stays "9999". String.format uses the default locale,
            // so the decimal separator follows the device settings.
            if (clickNumber >= 10000) {
                clickNumber1 = String.format("%.2f", clickNumber / 10000.0f) + "万";
            } else {
                clickNumber1 = String.valueOf(clickNumber);
            }
            if (collectNumber >= 10000) {
                collectNumber1 = String.format("%.2f", collectNumber / 10000.0f) + "万";
            } else {
                collectNumber1 = String.valueOf(collectNumber);
            }
            binding.cctvGridViews.setText(clickNumber1);
            binding.cctvCollectNumber.setText(collectNumber1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener is set outside the try, so the card stays tappable even when the data above
        // failed to bind.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,VideoLiveDetailActivity.class);
                intent.putExtra("liveObjectId", avObject.getObjectId());
                context.startActivity(intent);
            }
        });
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

    public interface OnItemClickListener {
        void onItemClick(int position, AVObject avObject);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
