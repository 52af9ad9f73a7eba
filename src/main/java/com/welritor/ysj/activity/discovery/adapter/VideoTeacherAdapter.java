/*
 * Lists teacher AVObjects as checkable name views and keeps a single selection in a
 * SparseBooleanArray. The constructor preselects index 0. Both setChecked and a tap clear the
 * array and then store one entry. On a tap, the listener is called first and the selection is
 * updated after. getCheckedPosition scans positions to find the entry marked true.
 */
package com.welritor.ysj.activity.discovery.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avos.avoscloud.AVObject;
import com.welritor.ysj.R;
import com.welritor.ysj.databinding.VideoTeacherItemBinding;

import java.util.List;

public class VideoTeacherAdapter extends RecyclerView.Adapter<VideoTeacherAdapter.ViewHolder> {

    private Context context;
    private List<AVObject> dataList;
    private OnItemClickListener onItemClickListener;
    /**
     * Holds at most one entry after construction, after setChecked or after a tap. That entry can
     * be false, which leaves no row checked.
     */
    private SparseBooleanArray mSelectArray;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The index is not range-checked, so an index outside the list checks no visible row.
     */
    public void setChecked(int index) {
        mSelectArray.clear();
        mSelectArray.put(index, true);
        notifyDataSetChanged();
    }

    /**
     * Returns 0 both when nothing is checked and when the list is empty, so callers cannot tell
     * those cases apart from a real selection of row 0.
     */
    public int getCheckedPosition() {
        for (int i = 0; i < dataList.size(); i++) {
            if (mSelectArray.get(i, false)) {
                return i;
            }
        }
        return 0;
    }

    public boolean getChecked(int index) {
        return mSelectArray.get(index, false);
    }

    /**
     * Index 0 is marked selected even when dataList is empty.
     */
    public VideoTeacherAdapter(Context context, List<AVObject> dataList) {
        this.context = context;
        this.dataList = dataList;
        mSelectArray = new SparseBooleanArray();
        mSelectArray.put(0, true);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.video_teacher_item, parent, false);
        ViewHolder holder = new ViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final VideoTeacherItemBinding binding = (VideoTeacherItemBinding) holder.getBinding();
        final AVObject avObject = dataList.get(position);
        binding.teacherName.setText(avObject.getString("name"));

        binding.teacherName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The holder's current adapter position is used because the bound position can
                    // be out of date once rows move. Running the listener first means that
                    // getChecked inside it still sees the previous selection.
                    onItemClickListener.onItemClick(holder.getAdapterPosition(), avObject);
                }

                mSelectArray.clear();
                // Stores whatever check state the view reports at tap time. If that state is
                // false, no row stays selected.
                mSelectArray.put(holder.getAdapterPosition(), binding.teacherName.isChecked());
                // A full refresh is needed so the row that was selected before is redrawn
                // unchecked.
                notifyDataSetChanged();
            }
        });

        // Sets the check state from the array on every bind, so a recycled view never keeps the
        // state of its previous item.
        binding.teacherName.setChecked(mSelectArray.get(position, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return this.binding;
        }
    }


    /**
     * Gets the tapped row's current position and its teacher object.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, AVObject item);
    }
}
