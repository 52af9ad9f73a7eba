/*
 * Shows one range slider row per condition name and gathers the dragged ranges into a JSONObject
 * for stock filtering. Each row position has a fixed scale in maxList. onBindViewHolder draws tick
 * labels for that scale and attaches a listener that turns the slider's positions into scaled
 * values and shows them above the thumbs; for user drags only, it also stores them under that
 * position's keys through setCondition. getCondition returns the shared object and isUserSeek
 * reports whether any drag happened. resetCondition clears both and rebinds the rows so the
 * sliders reset. Position indexes both dataList and maxList, so the two must line up.
 */
package com.welritor.ysj.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.welritor.ysj.R;
import com.welritor.ysj.databinding.ItemStrategySizeBinding;
import com.welritor.ysj.widget.SeekBarPressure;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public class StrategySizeAdpter extends RecyclerView.Adapter<StrategySizeAdpter.ViewHolder> {

    private Context context;
    private List<String> dataList;
    private JSONObject jsonObject;
    /**
     * Each bound position reads its scale here, so the name list can hold at most nine entries.
     */
    private List<Double> maxList = Arrays.asList(100.0, 100.0, 50.0, 5.0, 1.0, 100.0, 100.0, 10.0, 100.0);
    /**
     * While true, every bind resets the slider it binds.
     */
    private boolean isReset = false;
    /**
     * Set by the first user drag and cleared only by resetCondition.
     */
    private boolean isUserSeek = false;

    public StrategySizeAdpter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Null until the first progress callback and after a reset; afterwards holds the min/max pairs
     * the user has dragged.
     */
    public JSONObject getCondition() {
        return jsonObject;
    }

    public void resetCondition() {
        isReset = true;
        isUserSeek = false;
        jsonObject = null;
        notifyDataSetChanged();
    }

    public boolean isUserSeek() {
        return isUserSeek;
    }

    @Override
    public long getItemId(int i) {
        // Uses the position itself as the item id.
        return i;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_strategy_size, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ItemStrategySizeBinding binding = (ItemStrategySizeBinding) holder.getBinding();
        String name = dataList.get(position);
        binding.basicName.setText(name);
        final double oneMax = 100;
        final double maxProgress = maxList.get(position);
        double one;
        double two;
        double three;
        double four;
        // A scale of 100 gets four even ticks, 25, 50, 75 and 100, and hides the fifth tick's
        // container. Other scales get five ticks, e.g. 50 gives 10, 20, 30 and 40 with 50 as the
        // end label.
        if (maxProgress == oneMax) {
            binding.progress5Linear.setVisibility(View.GONE);
            one = maxProgress / 4;
            two = 2 * maxProgress / 4;
            three = 3 * maxProgress / 4;
            four = maxProgress;
        }else {
            binding.progress5Linear.setVisibility(View.VISIBLE);
            one = maxProgress / 5;
            two = 2 * maxProgress / 5;
            three = 3 * maxProgress / 5;
            four = 4 * maxProgress / 5;
        }
        binding.seekProgress0.setText("0");
        // Only the scale of 1 reaches this branch, so its ticks keep one decimal: 0.2, 0.4, 0.6,
        // 0.8 and the end label 1.
        if (maxProgress <= 1) {
            binding.seekProgress1.setText(String.format("%.1f", one));
            binding.seekProgress2.setText(String.format("%.1f", two));
            binding.seekProgress3.setText(String.format("%.1f", three));
            binding.seekProgress4.setText(String.format("%.1f", four));
            binding.seekProgress5.setText(String.format("%.0f", maxProgress));
        } else {
            binding.seekProgress1.setText(String.format("%.0f", one));
            binding.seekProgress2.setText(String.format("%.0f", two));
            binding.seekProgress3.setText(String.format("%.0f", three));
            binding.seekProgress4.setText(String.format("%.0f", four));
            binding.seekProgress5.setText(String.format("%.0f", maxProgress));
        }

        if (isReset) {
            binding.basicSeekBar.resetData();
        }
        // The listener is replaced on every bind, so a recycled slider reports against its current
        // position and scale.
        binding.basicSeekBar.setOnSeekBarChangeListener(new SeekBarPressure.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBarPressure SeekBarPressure, double minValue, double maxValue, boolean userSeek) {
                // Created lazily, so getCondition stays null until some slider reports progress.
                if (jsonObject == null) {
                    jsonObject = new JSONObject();
                }
                // Slider positions are treated as percents of the row's maximum. For example, 37.5
                // on scale 5 gives 1.875, which rounds to 1.88 here and is shown as 1.9.
                double minValue1 = formatDouble(minValue / 100 * maxProgress, 2);//计算左边指针对应的数值
                double maxValue1 = formatDouble(maxValue / 100 * maxProgress, 2);//计算右边指针对应的数值
                // Scales 1, 5 and 50 show plain numbers, and every other scale adds a percent
                // sign.
                if (maxProgress == 1 || maxProgress == 5 || maxProgress == 50) {
                    binding.basicLow.setText(formatDouble(minValue1, 1) + "");//设置左边指针上的文字
                    binding.basicHigh.setText(formatDouble(maxValue1, 1) + "");//设置右边指针上的文字
                    // End values drop the decimal, so a thumb at 0 reads "0" rather than "0.0",
                    // and one at the maximum reads, for example, "50".
                    if (minValue1 == 0) {
                        binding.basicLow.setText((int) minValue1 + "");
                    }
                    if (maxValue1 == maxProgress) {
                        binding.basicHigh.setText((int) maxValue1 + "");
                    }
                } else {
                    binding.basicLow.setText(formatDouble(minValue1, 1) + "%");//设置左边指针上的文字
                    binding.basicHigh.setText(formatDouble(maxValue1, 1) + "%");//设置右边指针上的文字
                    if (minValue1 == 0) {
                        binding.basicLow.setText((int) minValue1 + "%");
                    }
                    if (maxValue1 == maxProgress) {
                        binding.basicHigh.setText((int) maxValue1 + "%");
                    }
                }
                // Changes not made by the user update the labels but leave the stored condition
                // and isUserSeek as they are.
                if (userSeek) {
                    isUserSeek = true;
                    setCondition(position,minValue1,maxValue1);
                }

            }

            @Override
            public void onProgressBefore() {

            }

            @Override
            public void onProgressAfter() {

            }
        });
    }

    /**
     * Values are truncated to int before being stored, e.g. 2.7 becomes 2, except pb and peg
     * (scales 5 and 1), which keep their decimal value.
     * Positions outside 0 to 8 store nothing.
     */
    private void setCondition(int position, double minValue1, double maxValue1) {
        // Each position writes only its own min and max keys into the shared object, so dragging
        // one row replaces that row's pair and keeps the others.
        switch (position) {
            case 0:
                jsonObject.put("gdhsjsbl_min", (int) minValue1);
                jsonObject.put("gdhsjsbl_max", (int) maxValue1);
                break;
            case 1:
                jsonObject.put("jjzltpcc_min", (int) minValue1);
                jsonObject.put("jjzltpcc_max", (int) maxValue1);
                break;
            case 2:
                jsonObject.put("pe_min", (int) minValue1);
                jsonObject.put("pe_max", (int) maxValue1);
                break;
            case 3:
                jsonObject.put("pb_min", minValue1);
                jsonObject.put("pb_max", maxValue1);
                break;
            case 4:
                jsonObject.put("peg_min", minValue1);
                jsonObject.put("peg_max", maxValue1);
                break;
            case 5:
                jsonObject.put("zysrtbzz_min", (int) minValue1);
                jsonObject.put("zysrtbzz_max", (int) maxValue1);
                break;
            case 6:
                jsonObject.put("mll_min", (int) minValue1);
                jsonObject.put("mll_max", (int) maxValue1);
                break;
            case 7:
                jsonObject.put("jzcsyl_min", (int) minValue1);
                jsonObject.put("jzcsyl_max", (int) maxValue1);
                break;
            case 8:
                jsonObject.put("jlrtbzz_min", (int) minValue1);
                jsonObject.put("jlrtbzz_max", (int) maxValue1);
                break;
        }
    }

    /**
     * 对double数据进行取精度.
     *
     * @param value         double数据.
     * @param scale         精度位数(保留的小数位数).
     * @return 精度计算后的数据.
     */
    private double formatDouble(double value, int scale) {
      // The BigDecimal is built from the exact binary value of the double, so a value stored just
      // below a half, such as 2.675, rounds to 2.67 at scale 2.
      return new BigDecimal(value).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Holds the generic binding that onBindViewHolder casts to ItemStrategySizeBinding.
     */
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
