/*
 * Hosts four market pages in a tabbed ViewPager: 沪深, 黄金, 华通白银 and 股指. choiceFragment builds
 * titleList and fragments as parallel lists, so tab i shows fragments.get(i). The page instances
 * are created once and reused. initView wires both lists into a new FragmentAdapter and runs again
 * whenever a "login" or "quit_login" String arrives on EventBus.
 */
package com.welritor.ysj.activity.optional.layout;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.adapter.optional.FragmentAdapter;
import com.welritor.ysj.databinding.FragmentOptionalMainBinding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketFragment extends SupportFragment {
    private FragmentOptionalMainBinding binding;
    private FragmentAdapter adapter;
    /**
     * These lists must stay the same length and in the same order, because FragmentAdapter pairs
     * them by index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    private MarketHsFragmentNew fragmentHs;
    private MarketGzFragment fragmentGz;
    private MarketSilverFragment fragmentSilver;
    private MarketGoldFragment fragmentGold;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOptionalMainBinding.inflate(inflater);
        EventBus.getDefault().register(this);
        initView();
        return binding.getRoot();
    }

    private void initView() {

        choiceFragment();
        adapter = new FragmentAdapter(getChildFragmentManager(), fragments, titleList);
        // The tabs are linked before the adapter is set. TabLayout watches the pager for adapter
        // changes and builds its tabs when setAdapter runs.
        binding.marketMainTabs.setupWithViewPager(binding.viewpager);
        binding.viewpager.setAdapter(adapter);

        binding.viewpager.setNoScroll(true);

        try {
            // The limit equals the page count, 4, which is more than the 3 neighbours any page can
            // have. All four pages therefore stay alive while switching tabs.
            binding.viewpager.setOffscreenPageLimit(titleList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.viewpager.requestDisallowInterceptTouchEvent(false);


        binding.marketMainTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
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
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void choiceFragment() {
        // Each page is created only while its field is null, so rebuilding after a login event
        // reuses the same four instances and keeps their state.
        if (fragmentHs == null) {
            fragmentHs = new MarketHsFragmentNew();
        }
        if (fragmentGz == null) {
            fragmentGz = new MarketGzFragment();
        }
        if (fragmentGold == null) {
            fragmentGold = new MarketGoldFragment();
        }
        if (fragmentSilver == null) {
            fragmentSilver = new MarketSilverFragment();
        }
        for (int i = fragments.size() - 1; i > -1; i--) {
            fragments.remove(i);
        }
        // Both lists are emptied first so that repeated calls from the login handler do not add a
        // second set of tabs.
        titleList.clear();
        fragments.clear();

        titleList.add("沪深");
        // Titles are added in the same order as the fragments below: 黄金 at index 1 pairs with
        // fragmentGold.
        titleList.add("黄金");
        titleList.add("华通白银");
        titleList.add("股指");

        fragments.add(fragmentHs);
        fragments.add(fragmentGold);
        fragments.add(fragmentSilver);
        fragments.add(fragmentGz);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String s) {
        // Login and logout rebuild the page lists and install a fresh adapter. Any other String is
        // ignored.
        if (s.equals("quit_login") || s.equals("login") ){
            initView();
            adapter.notifyDataSetChanged();
        }

    }
}
