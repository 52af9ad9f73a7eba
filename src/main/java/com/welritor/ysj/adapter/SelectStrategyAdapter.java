/*
 * Shows stock-picking strategy cards, each with a block name, a description, up to two entry
 * stocks with their change, up to two tags, the entry count, the latest entry date and the win
 * ratio. The isMyStrategy flag picks which SelectStrategyEntity fields feed each card: block,
 * strategy_str and entry_stock in "my" mode, or block_name, strategy and entry_top_two otherwise.
 * onBindViewHolder first hides the optional views and then shows only those the data fills, so
 * recycled rows don't keep an older card's content. Tapping a card opens the strategy-add screen,
 * and tapping its block name opens that block's detail screen.
 */
package com.welritor.ysj.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.R;
import com.welritor.ysj.activity.discovery.StrategyAddActivity;
import com.welritor.ysj.activity.discovery.StrategyDetailActivity;
import com.welritor.ysj.databinding.ItemSelectStrategyBinding;
import com.welritor.ysj.model.SelectStrategyEntity;

import java.util.List;

public class SelectStrategyAdapter extends RecyclerView.Adapter<SelectStrategyAdapter.BindViewHolder> {

    private Context context;
    public List<SelectStrategyEntity> dataList;
    private boolean isMyStrategy = false;      // 是否是“我的”选股策略

    public SelectStrategyAdapter(Context context, List<SelectStrategyEntity> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public boolean isMyStrategy() {
        return isMyStrategy;
    }

    /**
     * Does not rebind anything, so cards already bound keep the other mode's fields until the
     * adapter is notified.
     */
    public void setMyStrategy(boolean myStrategy) {
        isMyStrategy = myStrategy;
    }

    @Override
    public int getItemCount() {
        // The size is read directly, so dataList must be non-null whenever the list lays out.
        return dataList.size();
    }

    @Override
    public BindViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSelectStrategyBinding binding = ItemSelectStrategyBinding.bind
                (LayoutInflater.from(context).inflate(R.layout.item_select_strategy, parent, false));
        return new BindViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindViewHolder holder, int position) {
        ItemSelectStrategyBinding binding = (ItemSelectStrategyBinding) holder.getBinding();
        SelectStrategyEntity strategy = dataList.get(position);
        // Only the first card shows the top divider; it is set visible first because a recycled
        // holder may have been hidden at another position.
        binding.line0.setVisibility(View.VISIBLE);
        if (position != 0) {
            binding.line0.setVisibility(View.GONE);
        }
        // If anything here throws, the remaining fields for this bind are skipped and the error is
        // only printed; the click listeners below are still attached.
        try {
            binding.jxclBlock.setText(isMyStrategy ? strategy.getBlock() : strategy.getBlock_name());//设置选股经验板块名称
            //设置选股经验描述
            binding.jxclContent.setText(isMyStrategy ?  Html.fromHtml(strategy.getStrategy_str()) : Html.fromHtml(strategy.getStrategy()));
            //设置选股经验 股票走势 显示涨跌情况
            List<SelectStrategyEntity.EntryTopTwoBean> entry_topTwobeansList = isMyStrategy ? strategy.getEntry_stock() : strategy.getEntry_top_two();
            // All four stock views start hidden and are shown one entry at a time, e.g. a list
            // with one entry shows only the first code and name pair.
            binding.jxclStockCode1.setVisibility(View.GONE);
            binding.jxclStockName1.setVisibility(View.GONE);
            binding.jxclStockCode2.setVisibility(View.GONE);
            binding.jxclStockName2.setVisibility(View.GONE);
            if (entry_topTwobeansList != null) {
                int size = entry_topTwobeansList.size();
                if (size > 0) {
                    binding.jxclStockCode1.setVisibility(View.VISIBLE);
                    binding.jxclStockName1.setVisibility(View.VISIBLE);
                    // Reads by index from the same mode-chosen list held in entry_topTwobeansList,
                    // fetched again through the getter.
                    double stock_zdf = isMyStrategy ? (strategy.getEntry_stock().get(0).getStock_zdf()) : strategy.getEntry_top_two().get(0).getStock_zdf();
                    binding.jxclStockCode1.setText(stock_zdf + "%");
                    binding.jxclStockName1.setText(isMyStrategy ? (strategy.getEntry_stock().get(0).getStock_name()) : (strategy.getEntry_top_two().get(0).getStock_name()));
                    //设置字体颜色
                    if (Float.parseFloat(stock_zdf + "") < 0) {
                        binding.jxclStockCode1.setTextColor(ContextCompat.getColor(context, R.color.color_green));
                    } else {
                        binding.jxclStockCode1.setTextColor(ContextCompat.getColor(context, R.color.color_red));
                    }
                }
                if (size > 1) {
                    binding.jxclStockCode2.setVisibility(View.VISIBLE);
                    binding.jxclStockName2.setVisibility(View.VISIBLE);
                    double stock_zdf = isMyStrategy ? (strategy.getEntry_stock().get(1).getStock_zdf()) : (strategy.getEntry_top_two().get(1).getStock_zdf());
                    binding.jxclStockCode2.setText(stock_zdf + "%");
                    binding.jxclStockName2.setText(isMyStrategy ? (strategy.getEntry_stock().get(1).getStock_name()) : (strategy.getEntry_top_two().get(1).getStock_name()));
                    //设置字体颜色
                    if (Float.parseFloat(stock_zdf + "") < 0) {
                        binding.jxclStockCode2.setTextColor(ContextCompat.getColor(context, R.color.color_green));
                    } else {
                        binding.jxclStockCode2.setTextColor(ContextCompat.getColor(context, R.color.color_red));
                    }
                }
            }

            //先隐藏标签，有标签时再显示
            binding.jxclTag1.setVisibility(View.GONE);
            binding.jxclTag2.setVisibility(View.GONE);
            // A null label list leaves both tags hidden, and labels past the second are never
            // shown.
            if (strategy.getLables() != null) {
                //设置标签
                if (strategy.getLables().size() > 0) {
                    binding.jxclTag1.setVisibility(View.VISIBLE);
                    binding.jxclTag1.setText(strategy.getLables().get(0));
                }
                if (strategy.getLables().size() > 1) {
                    binding.jxclTag2.setText(strategy.getLables().get(1));
                    binding.jxclTag2.setVisibility(View.VISIBLE);
                }
            }
            //设置入选只数
            String choiced = "入选<font color='#DF3031'>" + strategy.getEntry_stock_count() + "</font>只股票";
            binding.jxclChoiced.setText(Html.fromHtml(choiced));
            //设置最近入选时间
            binding.jxclTime.setText(strategy.getEntry_date());
            //选股曲线图表
            String n = String.format("%.02f", Float.valueOf(strategy.getWin_ratio() + ""));
            binding.progressview1.setValue(n);
            binding.fragmentWin.setText(String.format("%.02f%%", Float.valueOf(strategy.getWin_ratio() + "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every card opens the same add screen, and no card data is passed.
                Intent intent = new Intent(context, StrategyAddActivity.class);
                context.startActivity(intent);
            }
        });
        binding.jxclBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, StrategyDetailActivity.class);
                // Passes the block text as displayed, which is block in my mode and block_name
                // otherwise; isMyStrategy is read at tap time, not at bind time.
                intent.putExtra("block", binding.jxclBlock.getText().toString());
                intent.putExtra("isMyStrategy", isMyStrategy);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Carries the binding so onBindViewHolder can cast it back to ItemSelectStrategyBinding.
     */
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
