/*
 * Renders strategy detail rows showing the product icon and breed, dkd icon, pcType label, price
 * fields, jcTime and pcTime, a computed value pcyk with its ratio ykbl, and the desc and remarks
 * texts. Two flags shape every bind. topVisible shows a header with the teacher's avatar, name and
 * operation, and isAccess decides whether pcyk and the advice text are visible or covered by
 * access images. setAccessStatus refreshes all rows at once, while setTopVisible only takes effect
 * on the next bind, so it must be set before the data is shown or be followed by a notify call.
 */
package com.welritor.ysj.activity.discovery.adapter;

import android.content.Context;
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
import com.welritor.ysj.base.utils.StringUtil;
import com.welritor.ysj.base.widget.GlideCircleImage;
import com.welritor.ysj.databinding.SubscribeDetailItemBinding;
import com.welritor.ysj.utils.SubscribeStrategyUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class ExpertStrategyDetailAdapter extends RecyclerView.Adapter<ExpertStrategyDetailAdapter.ViewHolder> {
    private Context context;
    private List<AVObject> dataList;
    private SimpleDateFormat sdf;
    /**
     * With the default false, the header stays hidden until setTopVisible(true) is called and the
     * rows are rebound.
     */
    private boolean topVisible = false;
    /**
     * With the default false, pcyk and expertAdvice stay hidden until setAccessStatus(true) is
     * called.
     */
    private boolean isAccess = false;

    public ExpertStrategyDetailAdapter(Context context, List<AVObject> dataList) {
        this.context = context;
        this.dataList = dataList;
        // Second-precision pattern, shared by the jcTime and pcTime fields.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setTopVisible(boolean visible) {
        this.topVisible = visible;
    }

    public void setAccessStatus(boolean isAccess) {
        this.isAccess = isAccess;
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.subscribe_detail_item, parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final SubscribeDetailItemBinding binding = (SubscribeDetailItemBinding) holder.getBinding();
        final AVObject avObject = dataList.get(position);

        if (topVisible) {
            binding.subscribeDetailTop.setVisibility(View.VISIBLE);
            // error() shows the default header icon when the avatar URL fails to load; the circle
            // transform applies to images that do load.
            Glide.with(context).load(avObject.getString("teacherUri")).transform(new GlideCircleImage(context)).error(R.mipmap.icon_header_default).into(binding.myselfSubscribeImg);
            binding.myselfSubscribeName.setText(avObject.getString("teacherName"));
            binding.myselfSubscribeContent.setText(avObject.getString("operation"));
        } else {
            binding.subscribeDetailTop.setVisibility(View.GONE);
        }
        binding.myselfSubscribeContent.setText(avObject.getString("operation"));

        int pcType = avObject.getInt("pcType");
        // Same label mapping as ExpertStrategyAdapter. pcType is kept in a local because codes 10
        // and 20 later decide whether ykbl and pcTime are filled.
        switch (pcType) {
            case 0:
                binding.ykType.setText("建仓");
                binding.ykType.setBackgroundColor(Color.parseColor("#aaaaaa"));
                break;
            case 1:
                binding.ykType.setText("撤销");
                binding.ykType.setBackgroundColor(Color.parseColor("#aaaaaa"));
                break;
            case 5:
                binding.ykType.setText("调整");
                binding.ykType.setBackgroundColor(Color.parseColor("#80B6FF"));
                break;
            case 10:
                binding.ykType.setText("止盈平仓");
                binding.ykType.setBackgroundColor(Color.parseColor("#ED4E46"));
                break;
            case 20:
                binding.ykType.setText("止损平仓");
                binding.ykType.setBackgroundColor(Color.parseColor("#57A600"));
                break;
        }

        int dkd = avObject.getInt("dkd");
        // dkd 1 picks the duodan icon and labels ylw 支撑位, and dkd 2 picks the kongdan icon and
        // 压力位. dkd also sets the sign of pcyk and ykbl below.
        switch (dkd) {
            case 1:
                binding.dkd.setImageResource(R.mipmap.icon_strategy_duodan);
                binding.ylwText.setText("支撑位");
                break;
            case 2:
                binding.dkd.setImageResource(R.mipmap.icon_strategy_kongdan);
                binding.ylwText.setText("压力位");
                break;
        }

        String breedDm = avObject.getString("breedDm");
        // Ag is tested before Au, as in ExpertStrategyAdapter. The same breedDm also picks the
        // divisor in the pcyk formula.
        if (breedDm.contains("Ag")) {
            binding.stockImg.setImageResource(R.mipmap.icon_silver);
        } else if (breedDm.contains("Au")) {
            binding.stockImg.setImageResource(R.mipmap.icon_gold);
        }
        binding.stockName.setText(avObject.getString("breed"));

        double jccw = avObject.getDouble("jccw");
        double jcPoint = avObject.getDouble("jcPoint");
        double pcPoint = avObject.getDouble("pcPoint");
        // Evaluated left to right. With jccw 10, jcPoint 300 and pcPoint 330 on an Au code:
        // 1000000*10/100 = 100000, times 30 = 3000000, over 300 = 10000, over 0.11 ≈ 90909.09. Any
        // non-Au code divides by 0.13 instead. A jcPoint of 0 divides by zero and yields Infinity
        // or NaN, which String.format prints as text.
        double pcyk = 1000000 * jccw / 100 * (pcPoint - jcPoint) / jcPoint / (breedDm.contains("Au") ? 0.11 : 0.13);
        // The ratio is pcyk as a percent of 1000000, so 90909.09 gives 9.09.
        double ykbl = pcyk / 10000;
        // Any dkd other than 1 flips both signs, so with dkd 2 the same rise from 300 to 330 shows
        // -90909.09 and -9.09%.
        if (dkd != 1) {
            pcyk = -pcyk;
        }
        if (dkd != 1) {
            ykbl = -ykbl;
        }

        // pcyk is shown for every pcType, while ykbl appears only for 10 and 20. setStockTextColor
        // receives the value after the sign flip.
        binding.pcyk.setText(String.format("%.2f", pcyk));
        StringUtil.setStockTextColor(pcyk, binding.pcyk);

        // jccw is printed as a percent through %%, so 10 shows as 10.00%.
        binding.cwPrice.setText(String.format("%.2f%%", jccw));
        binding.jcPrice.setText(String.format("%.2f", jcPoint));
        binding.pcPrice.setText(String.format("%.2f", pcPoint));
        binding.ylw.setText(String.format("%.2f", avObject.getDouble("zcPoint")));
        binding.mbPrice.setText(String.format("%.2f", avObject.getDouble("mbPoint")));

        binding.jcTime.setText(sdf.format(avObject.getDate("jcTime")));

        // Only pcType 10 and 20 read pcTime; every other status shows -- for both ykbl and pcTime.
        if (pcType == 10 || pcType == 20) {
            binding.ykbl.setText(String.format("%.2f%%", ykbl));
            StringUtil.setStockTextColor(ykbl, binding.ykbl);
            binding.pcTime.setText(sdf.format(avObject.getDate("pcTime")));
        } else {
            binding.ykbl.setText("--");
            binding.pcTime.setText("--");
        }

        binding.expertAdvice.setText(avObject.getString("desc"));
        binding.expertRemarks.setText(avObject.getString("remarks"));

        SubscribeStrategyUtil.setSubscribeStyle(context, avObject.getString("teacherObjectId"), binding.subscribeBtn);

        //未看
        binding.pcykAccessImg.setVisibility(isAccess ? View.GONE : View.VISIBLE);
        binding.adviceAccessImg.setVisibility(isAccess ? View.GONE : View.VISIBLE);

        // INVISIBLE rather than GONE keeps the hidden values' space, so the layout does not shift
        // when access is granted.
        binding.pcyk.setVisibility(isAccess ? View.VISIBLE : View.INVISIBLE);
        binding.expertAdvice.setVisibility(isAccess ? View.VISIBLE : View.INVISIBLE);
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
