/*
 * Builds the top-level watchlist screen. Two child pages, OptionalHsFragment and then
 * MarketFragment, go to a FragmentTabAdapter together with the frame container id and the radio
 * group from the binding. The header also holds an edit entry that opens OptionalEditActivity and
 * a search button that opens SearchStockActivity, both started through the host activity.
 */
package com.welritor.ysj.activity.optional;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.welritor.ysj.R;
import com.welritor.ysj.activity.optional.layout.MarketFragment;
import com.welritor.ysj.activity.optional.layout.OptionalHsFragment;
import com.welritor.ysj.adapter.FragmentTabAdapter;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.databinding.FragmentOptionalBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 自选页面(第一级)
 * 包含：自选HS、 行情 等子模块
 */

public class OptionalMainFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    private FragmentOptionalBinding binding;
    private FragmentTabAdapter fragmentTabAdapter;
    /**
     * Order matters: index 0 is OptionalHsFragment and index 1 is MarketFragment, in the order
     * they are handed to FragmentTabAdapter.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; its root is returned at the end as this fragment's view.
        binding =FragmentOptionalBinding.inflate(inflater);

        OptionalHsFragment optionalMainFragment = new OptionalHsFragment();
        MarketFragment marketFragment = new MarketFragment();

        // Both pages are added to the list before the adapter is constructed, so it receives the
        // full list.
        fragments.add(optionalMainFragment);
        fragments.add(marketFragment);

        //参数1: 所在的Fragment
        //参数2: 装fragment的集合
        //参数3: 装Fragment的容器Id
        //参数4: 包装导航栏的RadioGroup
        fragmentTabAdapter = new FragmentTabAdapter(this,
                fragments,
                R.id.optional_framelayout,
                binding.optionalRadiogroup);

        //编辑自选股
        binding.optionalEditTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started through getActivity(), so the fragment must be attached when the click
                // arrives.
                getActivity().startActivity(new Intent(getActivity(), OptionalEditActivity.class));
            }
        });

        binding.optionalMainRadiobutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        //行情
        binding.optionalMarketRadiobutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        //搜索
        binding.optionalSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getActivity(), SearchStockActivity.class));
            }
        });
        // The root returned here is the view the adapter's container and radio group live in.
        return binding.getRoot();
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
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }
}
