/*
 * Hosts the company survey page for one stock. It reads stockCode from the arguments and fires
 * four F10Interface requests for it. It then hands the summary, stock-owner and dividend pages to
 * FragmentTabAdapter together with the radio group and the container id. The child pages use
 * sticky subscriptions, so the last event of each type that was already posted still reaches a
 * page when its view is created.
 */
package com.welritor.ysj.activity.optional.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.adapter.FragmentTabAdapter;
import com.welritor.ysj.base.interfaces.F10Interface;
import com.welritor.ysj.databinding.FragmentMarketOneDetailSurveyBinding;

import java.util.ArrayList;
import java.util.List;

public class SurveyFragment extends Fragment {
    private FragmentMarketOneDetailSurveyBinding binding;
    private List<Fragment> fragments = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentMarketOneDetailSurveyBinding.inflate(inflater);
        // getArguments() returns null when the fragment was created without a Bundle, so the
        // fragment must always be given one holding "stockCode".
        String stockCode = getArguments().getString("stockCode");
        F10Interface.getGsgk(stockCode);
        F10Interface.getGbfhGbgk(stockCode);
        F10Interface.getGdjcSdltgd(stockCode);
        F10Interface.getGbfhFhkg(stockCode);
        // The field survives when the view is rebuilt on the same instance, so without this clear
        // a second onCreateView would leave six pages in the list.
        fragments.clear();
        fragments.add(new SurveySummaryFragment());
        fragments.add(new SurveyStockOwnerFragment());
        fragments.add(new SurveyDividendFragment());
        new FragmentTabAdapter(this, fragments,
                binding.marketOneDetailSurveyViewpager.getId(), binding.surveyRadioGroup);
        return binding.getRoot();
    }

}
