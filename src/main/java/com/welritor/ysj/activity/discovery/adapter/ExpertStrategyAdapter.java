/*
 * Lists strategy records, one row per record, filling a data-bound item with the teacher's
 * circular avatar and name, the jcPoint, mbPoint and zcPoint values, the RsDateTime time, the
 * operation text, breed, dkd and pcType labels. For rows whose breedDm contains Ag or Au,
 * TDStockUtil fills the zxj view, and SubscribeStrategyUtil styles the follow button from the
 * teacher id. Tapping a row opens ExpertStrategyDetailActivity with that teacher id and operation.
 * The list is held by reference and has no setter, so changes to it show only after the adapter is
 * notified.
 */
package com.welritor.ysj.activity.discovery.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avos.avoscloud.AVObject;
import com.bumptech.glide.Glide;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.discovery.ExpertStrategyDetailActivity;
import com.welritor.ysj.base.widget.GlideCircleImage;
import com.welritor.ysj.databinding.MyselfSubscribeItemBinding;
import com.welritor.ysj.utils.SubscribeStrategyUtil;
import com.welritor.ysj.utils.TDStockUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class ExpertStrategyAdapter extends RecyclerView.Adapter<ExpertStrategyAdapter.ViewHolder> {

    private Context context;
    private List<AVObject> dataList;
    /**
     * One formatter per adapter, with minute precision, used only from onBindViewHolder to print
     * RsDateTime.
     */
    private SimpleDateFormat sdf;

    public ExpertStrategyAdapter(Context context, List<AVObject> dataList) {
        this.context = context;
        this.dataList = dataList;
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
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
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.myself_subscribe_item, parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MyselfSubscribeItemBinding binding = (MyselfSubscribeItemBinding) holder.getBinding();
        final AVObject avObject = dataList.get(position);

        Glide.with(context).load(avObject.getString("teacherUri")).transform(new GlideCircleImage(context)).into(binding.myselfSubscribeImg);
        binding.myselfSubscribeName.setText(avObject.getString("teacherName"));
        // Each price is printed with two decimals, so 3.456 shows as 3.46 and 5 shows as 5.00.
        binding.myselfSubscribeJcjg.setText(String.format("%.2f", avObject.getDouble("jcPoint")));
        binding.myselfSubscribeMbjg.setText(String.format("%.2f", avObject.getDouble("mbPoint")));
        binding.myselfSubscribeZsjg.setText(String.format("%.2f", avObject.getDouble("zcPoint")));
        binding.myselfSubscribeTime.setText(sdf.format(avObject.getDate("RsDateTime")));
        binding.myselfSubscribeContent.setText(avObject.getString("operation"));

        // breedDm decides which symbol goes to TDStockUtil.setTDPrice. Ag is tested first, so a
        // code containing both goes to the first branch, and a code with neither leaves zxj
        // untouched. contains is case-sensitive.
        String breedDm = avObject.getString("breedDm");
        if (breedDm.contains("Ag")) {
            // The cast requires the adapter to have been built with an Activity context; any other
            // Context throws ClassCastException here on Ag or Au rows.
            TDStockUtil.setTDPrice((Activity) context, "SGAGTD", binding.zxj);
        } else if (breedDm.contains("Au")) {
            TDStockUtil.setTDPrice((Activity) context, "SGAUTD", binding.zxj);
        }

        binding.myselfSubscribeStock.setText(avObject.getString("breed"));

        // Only dkd values 1 and 2 set a label and background on the dkd view; any other value sets
        // nothing.
        int dkd = avObject.getInt("dkd");
        switch (dkd) {
            case 1:
                binding.dkd.setText("多头");
                binding.dkd.setBackgroundColor(Color.parseColor("#ED4E46"));
                break;
            case 2:
                binding.dkd.setText("空头");
                binding.dkd.setBackgroundColor(Color.parseColor("#57A600"));
                break;
        }

        // pcType codes 0, 1, 5, 10 and 20 each map to a status label and color. 0 and 1 share one
        // color, 10 uses dkd 1's color and 20 uses dkd 2's. Any other code sets nothing.
        int status = avObject.getInt("pcType");
        switch (status) {
            case 0:
                binding.myselfSubscribeStatus.setText("建仓");
                binding.myselfSubscribeStatus.setBackgroundColor(Color.parseColor("#aaaaaa"));
                break;
            case 1:
                binding.myselfSubscribeStatus.setText("撤销");
                binding.myselfSubscribeStatus.setBackgroundColor(Color.parseColor("#aaaaaa"));
                break;
            case 5:
                binding.myselfSubscribeStatus.setText("调整");
                binding.myselfSubscribeStatus.setBackgroundColor(Color.parseColor("#80B6FF"));
                break;
            case 10:
                binding.myselfSubscribeStatus.setText("止盈平仓");
                binding.myselfSubscribeStatus.setBackgroundColor(Color.parseColor("#ED4E46"));
                break;
            case 20:
                binding.myselfSubscribeStatus.setText("止损平仓");
                binding.myselfSubscribeStatus.setBackgroundColor(Color.parseColor("#57A600"));
                break;
        }

        //设置关注未关注
        SubscribeStrategyUtil.setSubscribeStyle(context, avObject.getString("teacherObjectId"), binding.subscribeBtn);

        // A new listener is set on every bind, so a recycled view opens the record it currently
        // shows, captured through the final avObject.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen gets the record's teacherObjectId field, not the record's own
                // objectId, which is what ExpertsRecommendAdapter sends under the same key.
                Intent intent = new Intent(context, ExpertStrategyDetailActivity.class);
                intent.putExtra("teacherObjectId", avObject.getString("teacherObjectId"));
                intent.putExtra("operation", avObject.getString("operation"));
                context.startActivity(intent);
            }
        });
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
