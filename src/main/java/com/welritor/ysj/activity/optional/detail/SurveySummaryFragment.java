/*
 * Shows the company name, industry and main business taken from the first GsgkChangeEvent entry.
 * The fragment registers with the default EventBus after inflating its binding and unregisters in
 * onDestroyView. The subscription is sticky, so the last posted event fills the views as soon as
 * registration happens.
 */
package com.welritor.ysj.activity.optional.detail;

import LIGHTINGF10.F10Data;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.base.entity.f10event.GsgkChangeEvent;
import com.welritor.ysj.databinding.FragmentMarketOneDetailSurveySummaryBinding;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SurveySummaryFragment extends SupportFragment {
    private FragmentMarketOneDetailSurveySummaryBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentMarketOneDetailSurveySummaryBinding.inflate(inflater);
        // Must come after the binding is set, since a sticky event delivered inside register()
        // writes to the binding's views at once.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onDataCallback(GsgkChangeEvent event) {
        // Only the first element is read. An empty list throws IndexOutOfBoundsException, and the
        // cast assumes that element is an F10GsgkOutput.
        F10Data.F10GsgkOutput f10GsgkOutput = (F10Data.F10GsgkOutput) event.getDataList().get(0);
        binding.marketOneDetail1SurveySummaryGsmcTv.setText(f10GsgkOutput.getGsmc());
        binding.marketOneDetail1SurveySummaryHyTv.setText(f10GsgkOutput.getSshy());
        binding.marketOneDetail1SurveySummaryZyywTv.setText(f10GsgkOutput.getZyfw());
    }
}
