/*
 * Shows the dividend list of the survey page in a list view whose rows come from a static list
 * shared with SurveyDividendAdapter. The fragment registers with the default EventBus once its
 * view is built and unregisters in onDestroyView. Each GBFHFHKGChangeEvent refills the list on the
 * main thread, and because the subscription is sticky, the last event already posted is delivered
 * during registration.
 */
package com.welritor.ysj.activity.optional.detail;

import LIGHTINGF10.F10Data;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.adapter.optional.SurveyDividendAdapter;
import com.welritor.ysj.base.entity.f10event.GBFHFHKGChangeEvent;
import com.welritor.ysj.databinding.FragmentMarketOneDetailSurveyDividendBinding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SurveyDividendFragment extends SupportFragment {
    private FragmentMarketOneDetailSurveyDividendBinding binding;
    private SurveyDividendAdapter adapter;

    /**
     * Static, so one list object outlives every fragment instance; it is refilled in place and
     * handed to the adapter rather than replaced.
     */
    public static ArrayList<F10Data.F10GbfhFhkg> dataList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentMarketOneDetailSurveyDividendBinding.inflate(inflater);
        // The adapter must exist before the register call below, because a sticky event delivered
        // during registration calls adapter.notifyDataSetChanged.
        adapter = new SurveyDividendAdapter(_mActivity, dataList);
        binding.xlistViewDividend.setAdapter(adapter);
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onDataCallback(GBFHFHKGChangeEvent event) {
        List<F10Data.F10GbfhFhkgOutput> theList = event.getDataList();
        dataList.clear();
        // Walking backwards while inserting at index 0 keeps the input order: for outputs A, B, C
        // the inserts go C, then B, then A, giving A, B, C. Only getData(0) of each output is
        // kept.
        for (int j = theList.size() - 1; j >= 0; j--) {
            dataList.add(0, theList.get(j).getData(0));
        }
        SurveyDividendAdapter.dataList = dataList;
        adapter.notifyDataSetChanged();
    }
}
