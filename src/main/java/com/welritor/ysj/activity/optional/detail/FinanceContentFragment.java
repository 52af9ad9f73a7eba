/*
 * Shows a column of financial metric rows and one line chart that plots the series of whichever
 * row is selected. Callers pass parallel lists through the setters, where position i of titles,
 * values, units and yValues describes one metric, while only the first list in xValues supplies
 * the chart's x labels. onCreateView builds one row per title, tags each row with its binding and
 * selects the first row. Tapping a row selects that metric, and tapping the chart steps to the
 * next one, wrapping at the end. Both paths reset every row with ChangeBack, restyle the chosen
 * row, and refill the shared yVals list and axis range through setLineChartData. The chart is
 * configured once, from onResume or notifyDataChange, as soon as x labels are present.
 */
package com.welritor.ysj.activity.optional.detail;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.welritor.ysj.R;
import com.welritor.ysj.base.utils.StringUtil;
import com.welritor.ysj.base.widget.AutoTextView;
import com.welritor.ysj.databinding.FragmentMarketOneDetailFinanceContentBinding;
import com.welritor.ysj.databinding.LayoutMarketOneDetailFinaceItemBinding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class FinanceContentFragment extends SupportFragment {

    /**
     * Null until onCreateView runs; notifyDataChange checks it to decide whether there is any view
     * to update yet.
     */
    private FragmentMarketOneDetailFinanceContentBinding binding;
    /**
     * Row containers in display order, so a position here matches the same position in titles,
     * values, units and yValues; each row's binding is kept in its tag.
     */
    private List<RelativeLayout> relativeLayouts = new ArrayList<>();
    /**
     * Vertical range of the last plotted series after padding, kept boxed and recomputed on every
     * setLineChartData call.
     */
    private Double max, min;
    /**
     * The same list object is handed to the chart's data set in initLineChartView and is only ever
     * cleared and refilled, never reassigned, so later series changes reuse it.
     */
    private ArrayList<Entry> yVals = new ArrayList<>();
    /**
     * Position of the selected metric, shared by the row listeners and the chart listener that
     * cycles through metrics.
     */
    private int selectIndex = 0;
    private List<String> titles = new ArrayList<>();
    private List<String> values = new ArrayList<>();
    private List<String> units = new ArrayList<>();
    /**
     * One label list per metric, but only the list at position 0 is read, and initLineChartView
     * pads that list in place with a blank label at each end.
     */
    private List<List<String>> xValues = new ArrayList<>();
    private List<List<Double>> yValues = new ArrayList<>();

    /**
     * Guards initLineChartView so the chart setup and the label padding happen at most once.
     */
    private boolean haveInitChart = false;

    /**
     * The setters replace list references without touching views; rows are built from titles only
     * in onCreateView, and later changes reach the screen through notifyDataChange.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public void setxValues(List<List<String>> xValues) {
        this.xValues = xValues;
    }

    public void setyValues(List<List<Double>> yValues) {
        this.yValues = yValues;
    }

    public void setUnits(List<String> units) {
        this.units = units;
    }

    /**
     * Does nothing until the view exists. It first tries the one-time chart setup, then reloads
     * series 0 and rewrites each row's value text, which assumes there are as many rows as titles
     * and at least as many values.
     */
    public void notifyDataChange() {
        if (binding != null) {
            if (!haveInitChart) {
                // Calls the lifecycle method directly because that is where the guarded chart
                // setup lives; setup still happens only if xValues is non-empty.
                onResume();
            }
            setLineChartData(0);
            for (int i = 0; i < titles.size(); i++) {
                LayoutMarketOneDetailFinaceItemBinding tmpBinding = (LayoutMarketOneDetailFinaceItemBinding) relativeLayouts.get(i).getTag();
                tmpBinding.marketOneDetailFinanceItemT2.setText(values.get(i));
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clearing relativeLayouts before rebuilding keeps rows from an earlier view from shifting
        // the indices used by the listeners.
        binding = FragmentMarketOneDetailFinanceContentBinding.inflate(inflater);
        relativeLayouts.clear();
        for (int i = 0; i < titles.size(); i++) {
            LayoutMarketOneDetailFinaceItemBinding tmpBinding = LayoutMarketOneDetailFinaceItemBinding.inflate(inflater);
            tmpBinding.marketOneDetailFinanceItemT1
                    .setText(titles.get(i));
            // Value text is filled only when both lists line up; otherwise rows show titles alone
            // until notifyDataChange supplies values.
            if (values.size() == titles.size()) {
                tmpBinding.marketOneDetailFinanceItemT2
                        .setText(values.get(i));
            }
            tmpBinding.marketOneDetailFinanceItemRl
                    .setOnClickListener(new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void onClick(View v) {
                            // All rows must be reset to the unselected look before this one is
                            // restyled, or the previously chosen row would stay highlighted.
                            ChangeBack();

                            // v is the RelativeLayout registered in relativeLayouts below, so
                            // indexOf gives the metric position; the selection is stored so a
                            // later chart tap continues from this metric.
                            int index = relativeLayouts.indexOf(v);
                            selectIndex = index;
                            LayoutMarketOneDetailFinaceItemBinding tmpBinding = (LayoutMarketOneDetailFinaceItemBinding) v.getTag();

                            binding.marketOneDetailFinanceChartTitleTv
                                    .setText(titles.get(index) + "(点击图表切换)");
                            binding.marketOneDetailFinanceUnitTv
                                    .setText("单位：" + units.get(index));
                            setLineChartData(index);
                            binding.marketOneDetailFinanceLinechart.notifyDataSetChanged();
                            binding.marketOneDetailFinanceLinechart.animateX(500);

                            tmpBinding.marketOneDetailFinanceItemT1
                                    .setTextColor(ContextCompat.getColor(getActivity(), R.color.text_black));
                            tmpBinding.marketOneDetailFinanceItemT2
                                    .setTextColor(ContextCompat.getColor(getActivity(), R.color.text_black));
                            tmpBinding.marketOneDetailFinanceItemRl
                                    .setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.finace_bg_selector));
                        }
                    });
            // Storing the binding as the tag lets the listeners and notifyDataChange reach this
            // row's text views from the container alone.
            tmpBinding.marketOneDetailFinanceItemRl.setTag(tmpBinding);
            binding.marketOneDetailBottomItem02Linear.addView(tmpBinding.getRoot());
            relativeLayouts.add(tmpBinding.marketOneDetailFinanceItemRl);
        }
        binding.marketOneDetailFinanceLinechart
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Steps to the next metric and wraps to the first; with three titles,
                        // selectIndex 2 becomes 3 and is reset to 0.
                        selectIndex++;
                        if (selectIndex >= titles.size())
                            selectIndex = 0;
                        ChangeBack();

                        int index = selectIndex;
                        LayoutMarketOneDetailFinaceItemBinding tmpBinding = (LayoutMarketOneDetailFinaceItemBinding) relativeLayouts.get(index).getTag();

                        binding.marketOneDetailFinanceChartTitleTv
                                .setText(titles.get(index) + "(点击图表切换)");
                        binding.marketOneDetailFinanceUnitTv
                                .setText("单位：" + units.get(index));
                        setLineChartData(index);
                        binding.marketOneDetailFinanceLinechart.notifyDataSetChanged();
                        binding.marketOneDetailFinanceLinechart.animateX(500);

                        tmpBinding.marketOneDetailFinanceItemT1
                                .setTextColor(ContextCompat.getColor(getActivity(), R.color.text_black));
                        tmpBinding.marketOneDetailFinanceItemT2
                                .setTextColor(ContextCompat.getColor(getActivity(), R.color.text_black));
                        tmpBinding.marketOneDetailFinanceItemRl
                                .setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.finace_bg_selector));
                    }
                });
        // 初始化
        if (selectIndex == 0) {
            ChangeBack();

            int index = selectIndex;
            LayoutMarketOneDetailFinaceItemBinding tmpBinding = (LayoutMarketOneDetailFinaceItemBinding) relativeLayouts.get(index).getTag();

            binding.marketOneDetailFinanceChartTitleTv
                    .setText(titles.get(index) + "(点击图表切换)");
            binding.marketOneDetailFinanceUnitTv
                    .setText("单位：" + units.get(index));
            // The chart's data may not exist yet here, so this mainly sets the left-axis range
            // that initLineChartView later keeps.
            setLineChartData(index);
            binding.marketOneDetailFinanceLinechart.notifyDataSetChanged();
            binding.marketOneDetailFinanceLinechart.animateX(500);

            tmpBinding.marketOneDetailFinanceItemT1
                    .setTextColor(ContextCompat.getColor(getActivity(), R.color.text_black));
            tmpBinding.marketOneDetailFinanceItemT2
                    .setTextColor(ContextCompat.getColor(getActivity(), R.color.text_black));
            tmpBinding.marketOneDetailFinanceItemRl
                    .setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.finace_bg_selector));
        }

        return binding.getRoot();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void ChangeBack() {
        for (int i = 0; i < relativeLayouts.size(); i++) {
            RelativeLayout tmpBinding = relativeLayouts.get(i);
            tmpBinding.setBackground(ContextCompat
                    .getDrawable(getActivity(), R.drawable.finace_bg_unselector));
            AutoTextView name = (AutoTextView) tmpBinding
                    .findViewById(R.id.market_one_detail_finance_item_t1);
            TextView money = (TextView) tmpBinding
                    .findViewById(R.id.market_one_detail_finance_item_t2);
            name.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_grey));
            money.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_grey));
        }
    }


    /**
     * Negative left and right offsets widen the plot area past the view's sides. Touch stays on
     * while highlighting, zoom, drag and scale are off, so taps are not consumed by chart gestures
     * and can reach the click listener set in onCreateView.
     */
    void initLineChartView() {
        binding.marketOneDetailFinanceLinechart
                .setViewPortOffsets(-100, 50, -100, 50);
        binding.marketOneDetailFinanceLinechart
                .setDrawGridBackground(false);
        binding.marketOneDetailFinanceLinechart
                .setBackgroundColor(Color.WHITE);//设置折线图的背景。
        binding.marketOneDetailFinanceLinechart
                .setNoDataText("努力加载数据中...");
        binding.marketOneDetailFinanceLinechart
                .setDescription("");
        binding.marketOneDetailFinanceLinechart
                .setTouchEnabled(true);
        binding.marketOneDetailFinanceLinechart
                .setHighlightPerTapEnabled(false);
        binding.marketOneDetailFinanceLinechart
                .setDoubleTapToZoomEnabled(false);
        binding.marketOneDetailFinanceLinechart
                .setDragEnabled(false);
        binding.marketOneDetailFinanceLinechart
                .setScaleEnabled(false);
        binding.marketOneDetailFinanceLinechart
                .setPinchZoom(false);

        XAxis xAxis = binding.marketOneDetailFinanceLinechart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setTextSize(6f);
        xAxis.setAxisLineWidth(1f);
        xAxis.setGridLineWidth(1f);
        xAxis.setLabelsToSkip(0);
        xAxis.setAvoidFirstLastClipping(true);
        // Blank labels, including the two padding labels added below, stay blank; every other
        // label is passed to StringUtil.getSeason.
        xAxis.setValueFormatter(new XAxisValueFormatter() {
            @Override
            public String getXValue(String original, int index, ViewPortHandler viewPortHandler) {
                return original.equalsIgnoreCase("") ? "" :
                        StringUtil.getSeason(original);
            }
        });

        // Both y axes are hidden, but the range that setLineChartData writes to the left axis
        // still sets the vertical scale of the line.
        YAxis leftAxis = binding.marketOneDetailFinanceLinechart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setDrawAxisLine(false);
        YAxis rightAxis = binding.marketOneDetailFinanceLinechart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawAxisLine(false);

        // Fills yVals with series 0 before the data set is created, so the first drawn line
        // matches the first selected row.
        setLineChartData(0);

        LineDataSet lineDataSet = new LineDataSet(yVals, "");

        lineDataSet.setColor(Color.parseColor("#2591d8"));
        lineDataSet.setCircleColor(Color.parseColor("#2591d8"));
        lineDataSet.setValueTextColor(Color.parseColor("#2591d8"));
        lineDataSet.setLineWidth(2);            //设置折线宽度
        lineDataSet.setCircleHoleRadius(1);
        lineDataSet.setCircleRadius(3);
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setValueTextSize(9f);          //设置折线图显示的字体大小
        lineDataSet.setDrawFilled(false);       //设置折线图填充对应颜色的区域
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawValues(true);

        ArrayList<ILineDataSet> iLineDataSets = new ArrayList<>();
        iLineDataSets.add(lineDataSet);

        // The blank labels at positions 0 and n+1 leave an empty slot on each side, which fits the
        // entries that setLineChartData places at x indices 1 to n. This mutates the caller's
        // first label list, and the haveInitChart guard keeps the padding from being added twice.
        List<String> strings = xValues.get(0);
        strings.add(0, "");
        strings.add("");
        LineData lineData = new LineData(strings, iLineDataSets);

        binding.marketOneDetailFinanceLinechart.setData(lineData);

        Legend legend = binding.marketOneDetailFinanceLinechart.getLegend();
        legend.setEnabled(false);

        // 动画
        binding.marketOneDetailFinanceLinechart.animateX(500);

    }

    /**
     * Rebuilds yVals from the series at index and sets the left axis to the series range padded by
     * 20% of its span. For example, 10, 20 and 30 give a span of 20, padding of 4 and an axis of 6
     * to 34. A flat series such as 5 and 5 has a span of 0, so it is padded by 1 to give 4 to 6.
     * If yValues is empty or the series has no points, yVals stays empty and the old axis range is
     * left as it was.
     */
    private void setLineChartData(int index) {
        yVals.clear();
        if (yValues.size() >= 1 && yValues.get(index).size() >= 1) {
            min = yValues.get(index).get(0);
            max = min;
            int i = 1;
            for (Double d : yValues.get(index)) {
                if (min >= d) min = d;
                if (max <= d) max = d;
                // The x index starts at 1 to skip the blank leading label added in
                // initLineChartView.
                yVals.add(new Entry(d.floatValue(), i++));
            }
            double tmp = (max - min) * 0.2;
            if (tmp == 0) {
                max += 1;
                min -= 1;
            } else {
                max += tmp;
                min -= tmp;
            }
            binding.marketOneDetailFinanceLinechart.getAxisLeft().setAxisMinValue(min.floatValue());
            binding.marketOneDetailFinanceLinechart.getAxisLeft().setAxisMaxValue(max.floatValue());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setup waits for x labels because initLineChartView reads xValues at position 0.
        if (xValues.size() > 0 && !haveInitChart) {
            haveInitChart = true;
            initLineChartView();
        }
    }
}
