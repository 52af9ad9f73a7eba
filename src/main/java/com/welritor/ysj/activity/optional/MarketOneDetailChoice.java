/*
 * Shows the seven indicator names in a wheel, preselected from the stored index. On confirm it
 * stores the chosen name's position and closes with RESULT_OK.
 */
package com.welritor.ysj.activity.optional;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.welritor.ysj.R;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.databinding.Dialog2MarketOneDetailBinding;

import java.util.Arrays;

/**
 * Picks the indicator of the chart under the K-line. The index, 0 VOL to 6 BOLL, is saved under
 * "zhibiao_index"; the caller redraws on any result code other than MA_SET and
 * HORIZONTAL_ACTIVITY.
 */
public class MarketOneDetailChoice extends BaseActivity {

    public static final String[] PLANETS = {"VOL", "MACD", "KDJ", "RSI", "BIAS", "CCI", "BOLL"};
    /**
     * Display labels, parallel to PLANETS. The stored index is a position in this array, so both
     * arrays must keep the same order.
     */
    public static final String[] showPLANETS = {"VOL", "MACD(12,26,9)", "KDJ(9,3,3)", "RSI(6,12,24)", "BIAS(6,12,24)", "CCI(14)", "BOLL(20,2)"};

    private Dialog2MarketOneDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.dialog2_market_one_detail);

        binding.wheelView.setItems(Arrays.asList(showPLANETS));
        // The stored index picks the first row shown, so reopening shows the last choice.
        binding.wheelView.setSeletion(Utils.getIntValue(this, "zhibiao_index"));

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is found by matching the selected label's text in showPLANETS; a label
                // not in the array would store -1.
                Utils.putIntValue(MarketOneDetailChoice.this, "zhibiao_index",
                        Arrays.asList(showPLANETS).indexOf(binding.wheelView.getSeletedItem()));
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
