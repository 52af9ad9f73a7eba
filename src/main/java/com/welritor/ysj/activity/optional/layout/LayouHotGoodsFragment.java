/*
 * Shows one row each for the first three quotes delivered to this fragment, with latest price,
 * change and percent change, colored red and given an up triangle when the move is zero or
 * positive, green with a down triangle otherwise. onCreateView inflates the layout, registers on
 * EventBus and calls initData(), which asks StockInterface for the three codes in one
 * comma-separated string. A List of Lightingphp.QuoteDynaSingle arriving on the main thread goes
 * through onQuoteMinCallback to initData(List), which fills rows by list position. A
 * "market_fragment_refresh" String event repeats the request, and the EventBus registration lasts
 * until onDestroy.
 */
package com.welritor.ysj.activity.optional.layout;

import LIGHTINGPHP.Lightingphp;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.R;
import com.welritor.ysj.base.interfaces.StockInterface;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.databinding.LayoutHotGoodsFragmentBinding;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LayouHotGoodsFragment extends SupportFragment implements View.OnClickListener {
    private LayoutHotGoodsFragmentBinding binding;;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater, R.layout.layout_hot_goods_fragment,  container, false);
        // Paired with the unregister in onDestroy; until then every matching post reaches the
        // subscriber methods below.
        EventBus.getDefault().register(this);
        initView();
        initData();
        return binding.getRoot();
    }

    private void initView() {

        binding.linear01.setOnClickListener(this);
        binding.linear02.setOnClickListener(this);
        binding.linear03.setOnClickListener(this);

    }


    /**
     * Generic types are erased at runtime, so any List posted on EventBus reaches this method
     * whatever its element type. The instanceof test on element 0 filters out other lists, which
     * means the list must hold at least one element here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuoteMinCallback(List<Lightingphp.QuoteDynaSingle> repDataQuoteMinSingleList) {
        if (repDataQuoteMinSingleList.get(0) instanceof  Lightingphp.QuoteDynaSingle) {
            initData(repDataQuoteMinSingleList);
        }
    }

    /**
     * Row n is filled only when the list has more than n-1 items, so a list of two leaves row 3
     * showing its previous values. Prices come as integers scaled by 100000: a latest price of
     * 123456789 prints as "1234.57", and a change of -50000 prints as "-0.50" because "%+.02f"
     * always shows the sign.
     */
    private void initData(List<Lightingphp.QuoteDynaSingle> repDataQuoteMinSingleList) {


        Drawable drawable_up = getResources().getDrawable(R.mipmap.sc_triangle_red);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so each triangle is
        // sized to its own minimum width and height first.
        drawable_up.setBounds(0, 0, drawable_up.getMinimumWidth(), drawable_up.getMinimumHeight());
        Drawable drawable_down = getResources().getDrawable(R.mipmap.sc_triangle_green);
        drawable_down.setBounds(0, 0, drawable_down.getMinimumWidth(), drawable_down.getMinimumHeight());

        int redColor = ContextCompat.getColor(_mActivity, R.color.color_red);
        int greenColor = ContextCompat.getColor(_mActivity, R.color.color_green);
        ContextCompat.getColor(_mActivity, R.color.text_grey);

        // One color variable is reused by all three rows; every branch assigns it before it is
        // read.
        int color1;

        if (repDataQuoteMinSingleList.size()>0) {

            binding.homeHotNumber1.setText(String.format("%.02f", repDataQuoteMinSingleList.get(0).getData().getZuiXinJia() / 100000f));
            binding.homeHotUp1.setText(String.format("%+.02f", repDataQuoteMinSingleList.get(0).getData().getZhangDie() / 100000f));

            // The percent value is divided the same way, turned into a string and passed to
            // Utils.getFloat before being formatted with a trailing percent sign.
            double fzhangfu = Utils.getFloat(repDataQuoteMinSingleList.get(0).getData().getZhangFu() / 100000f + "");
            binding.homeHotLevel1.setText(String.format("%.02f%%", fzhangfu));

            // Row 1 picks its color from the raw getZhangFu() sign, while rows 2 and 3 test the
            // converted fzhangfu value.
            if (repDataQuoteMinSingleList.get(0).getData().getZhangFu() >= 0) {
                color1 = redColor;
                binding.homeHotNumber1.setCompoundDrawables(drawable_up, null, null, null);
            } else {
                color1 = greenColor;
                binding.homeHotNumber1.setCompoundDrawables(drawable_down, null, null, null);
            }
            binding.homeHotNumber1.setTextColor(color1);
            binding.homeHotUp1.setTextColor(color1);
            binding.homeHotLevel1.setTextColor(color1);
        }
        if (repDataQuoteMinSingleList.size()>1) {
            binding.homeHotNumber2.setText(String.format("%.02f", repDataQuoteMinSingleList.get(1).getData().getZuiXinJia() / 100000f));
            binding.homeHotUp2.setText(String.format("%+.02f", repDataQuoteMinSingleList.get(1).getData().getZhangDie() / 100000f));
            double fzhangfu = Utils.getFloat(repDataQuoteMinSingleList.get(1).getData().getZhangFu() / 100000f + "");
            binding.homeHotLevel2.setText(String.format("%.02f%%", fzhangfu));

            if (fzhangfu >= 0.0) {
                color1 = redColor;
                binding.homeHotNumber2.setCompoundDrawables(drawable_up, null, null, null);
            } else {
                color1 = greenColor;
                binding.homeHotNumber2.setCompoundDrawables(drawable_down, null, null, null);
            }
            binding.homeHotNumber2.setTextColor(color1);
            binding.homeHotUp2.setTextColor(color1);
            binding.homeHotLevel2.setTextColor(color1);
        }
        if (repDataQuoteMinSingleList.size()>2) {
            binding.homeHotNumber3.setText(String.format("%.02f", repDataQuoteMinSingleList.get(2).getData().getZuiXinJia() / 100000f));
            binding.homeHotUp3.setText(String.format("%+.02f", repDataQuoteMinSingleList.get(2).getData().getZhangDie() / 100000f));
            double fzhangfu = Utils.getFloat(repDataQuoteMinSingleList.get(2).getData().getZhangFu() / 100000f + "");
            binding.homeHotLevel3.setText(String.format("%.02f%%", fzhangfu));

            if (fzhangfu >= 0.0) {
                color1 = redColor;
                binding.homeHotNumber3.setCompoundDrawables(drawable_up, null, null, null);
            } else {
                color1 = greenColor;
                binding.homeHotNumber3.setCompoundDrawables(drawable_down, null, null, null);
            }
            binding.homeHotNumber3.setTextColor(color1);
            binding.homeHotUp3.setTextColor(color1);
            binding.homeHotLevel3.setTextColor(color1);
        }





    }

    private void initData() {

        // The first argument lists the instruments for rows 1 to 3 in order, and the second is
        // this class's name.
        StockInterface.getMarketGoldChart("GIDINIW,GIhf_GC,GIhf_SI","LayouHotGoodsFragment");

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String s) {
        // Any other String posted on the bus is ignored.
        if (s.equals("market_fragment_refresh") ){
            initData();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

        }
    }


}
