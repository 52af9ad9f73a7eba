/*
 * Lists expert records, each with a circular avatar, the name, and a yieldRate string formatted as
 * a two-decimal percentage. Rows are inflated through data binding and filled in onBindViewHolder
 * from the record at the given position. Tapping a row opens ExpertStrategyDetailActivity, passing
 * the record's own objectId as teacherObjectId plus its operation field. setList replaces the held
 * list and redraws all rows.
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
import com.welritor.ysj.activity.discovery.ExpertStrategyDetailActivity;
import com.welritor.ysj.base.widget.GlideCircleImage;
import com.welritor.ysj.databinding.ItemExpertsRecommendBinding;

import java.util.ArrayList;
import java.util.List;

public class ExpertsRecommendAdapter extends RecyclerView.Adapter<ExpertsRecommendAdapter.BindViewHolder> {
    private Context mContext;
    /**
     * The constructor overwrites this, and the caller's list is then used by reference.
     */
    private List<AVObject> list = new ArrayList<>();
    private LayoutInflater inflater;

    public ExpertsRecommendAdapter(Context mContext, List<AVObject> list) {
        super();
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemExpertsRecommendBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_experts_recommend, parent, false);
        return new BindViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(BindViewHolder holder, int position) {

        ItemExpertsRecommendBinding binding = (ItemExpertsRecommendBinding) holder.getBinding();
        final AVObject avObject = list.get(position);

        //专家头像
        Glide.with(mContext).load(avObject.getString("headImageUrl")).transform(new GlideCircleImage(mContext)).into(binding.expertImg);

        //专家名称
        binding.expertName.setText(avObject.getString("name"));

        // 专家盈亏率
        String yieldRate = avObject.getString("yieldRate");
        // yieldRate is stored as a string. Null or empty shows 0.00%; otherwise the string is
        // parsed, so 12.3 shows as 12.30%. A non-numeric string makes parseDouble throw
        // NumberFormatException, which is not caught here.
        if (yieldRate!=null&&!yieldRate.isEmpty()) {
            Double yr = Double.parseDouble(yieldRate);
            binding.expertYkl.setText(String.format("%.2f%%", yr));
        }else {
            binding.expertYkl.setText("0.00%");
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(mContext, ExpertStrategyDetailActivity.class);
                // Here the row's own id serves as the teacher id, while ExpertStrategyAdapter
                // reads a separate teacherObjectId field for the same extra.
                intent.putExtra("teacherObjectId",avObject.getObjectId());
                intent.putExtra("operation",avObject.getString("operation"));
                mContext.startActivity(intent);

            }
        });
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move whenever the list changes.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setList(List<AVObject> list) {
        this.list = list;
        // No copy is made, so later edits to the passed list need another notify call before they
        // show.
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
