package com.welritor.ysj.activity.optional.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.databinding.FragmentMarketOneDetailFinanceBinding;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 财务, the financial statements tab of the stock's F10 area.
 */
public class FinanceFragment extends SupportFragment {
    private FragmentMarketOneDetailFinanceBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketOneDetailFinanceBinding.inflate(inflater);
        return binding.getRoot();
    }
}
