/*
 * Binds timetable rows for text live sessions and shows only each AVObject record's teacherName
 * and time strings. The whole list can be swapped through setList, which redraws every row.
 */
package com.welritor.ysj.activity.discovery.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.avos.avoscloud.AVObject;
import com.welritor.ysj.R;
import com.welritor.ysj.databinding.ItemTextLiveCurriculumBinding;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 文字直播 课表  RecyclerVIew Adapter
 *
 */
public class TextLiveCurriculumAdapter extends RecyclerView.Adapter<TextLiveCurriculumAdapter.BindViewHolder> {

    private List<AVObject> list = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;

    public TextLiveCurriculumAdapter(Context context, List<AVObject> data) {
        this.mContext = context;
        // The passed list replaces the field's empty initial list and is kept by reference.
        this.list = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         ItemTextLiveCurriculumBinding itemTextLiveCurriculumBinding= (ItemTextLiveCurriculumBinding) DataBindingUtil.inflate(inflater, R.layout.item_text_live_curriculum,parent,false);
        return new BindViewHolder(itemTextLiveCurriculumBinding);
    }

    @Override
    public void onBindViewHolder(BindViewHolder holder, final int position) {
        final ItemTextLiveCurriculumBinding binding= (ItemTextLiveCurriculumBinding) holder.getBinding();
        final AVObject avObject =list.get(position);
        // A missing field gives a null string, which TextView shows as empty text.
        binding.teacherName.setText(avObject.getString("teacherName"));
        binding.liveTime.setText(avObject.getString("time"));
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
     * Replaces the list reference instead of copying its items. notifyDataSetChanged then rebinds
     * every row, because no per-item change information is tracked.
     */
    public void setList(List<AVObject> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
