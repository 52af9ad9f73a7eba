package com.welritor.ysj.activity.optional.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.databinding.FragmentMarketOneDetailCapitalBinding;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 资金, the capital flow tab of the stock's F10 area.
 */
public class CapitalFragment extends SupportFragment {
    private FragmentMarketOneDetailCapitalBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMarketOneDetailCapitalBinding.inflate(inflater);
        return binding.getRoot();
    }
}
