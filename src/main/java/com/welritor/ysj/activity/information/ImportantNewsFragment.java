/*
 * Builds one detail fragment per category string and shows them in a ViewPager whose tab strip
 * uses the same strings, so page i and tab i both come from CATEGORIES entry i.
 */
package com.welritor.ysj.activity.information;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.adapter.ViewPagerAdapter;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.databinding.FragmentImportaneNewsInforBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 资讯-要闻: one page of news per category, under a tab strip.
 */
public class ImportantNewsFragment extends BaseFragment {
    /**
     * This order is the order of the pages and tabs. Adding a name adds a page, and
     * ImportantNewsDetFragment.getFragment receives that same string.
     */
    private static final List<String> CATEGORIES = Arrays.asList("钱坤研究所", "金银资讯");

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentImportaneNewsInforBinding binding = FragmentImportaneNewsInforBinding.inflate(inflater);
        List<BaseFragment> fragments = new ArrayList<>();
        for (String categoriesType : CATEGORIES) {
            fragments.add(ImportantNewsDetFragment.getFragment(categoriesType));
        }
        // The pages go into the child fragment manager, so they follow this fragment's lifecycle
        // rather than the activity's.
        binding.viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments, CATEGORIES));
        binding.tabs.setViewPager(binding.viewPager);
        return binding.getRoot();
    }
}
