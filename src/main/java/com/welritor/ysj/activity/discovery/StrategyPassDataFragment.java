/*
 * Inflates the strategy pass-data section through data binding. initView then attaches a click
 * listener to its "more" view before the root is returned to the fragment framework.
 */
package com.welritor.ysj.activity.discovery;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.R;
import com.welritor.ysj.databinding.LayoutStrategyPassDataBinding;

import me.yokeyword.fragmentation.SupportFragment;

public class StrategyPassDataFragment extends SupportFragment{
    private LayoutStrategyPassDataBinding binding;
    private String block = "龙虎榜";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_strategy_pass_data,container,false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.passDataMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
