/*
 * Hosts five child fragments in fixed slots of its layout. The slots hold a MarketHsTopFragment,
 * three LayoutMarketHotFragment instances whose arguments are built from "industry6", "concept6"
 * and "theme6", and a LayoutMarketZhangFuFragment.
 */
package com.welritor.ysj.activity.optional.layout;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.R;
import com.welritor.ysj.databinding.FragmentMarketHsNewBinding;

import me.yokeyword.fragmentation.SupportFragment;

public class MarketHsFragmentNew extends SupportFragment {

    private FragmentMarketHsNewBinding binding;
    private LayoutMarketHotFragment fragment01;
    private LayoutMarketHotFragment fragment02;
    private LayoutMarketHotFragment fragment03;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment framework adds the returned view
        // to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_hs_new, container, false);

        initView();

        return binding.getRoot();
    }

    private void initView() {

        // Child fragments restored by the child fragment manager are already in their slots.
        if (getChildFragmentManager().findFragmentById(binding.hsTop.getId()) != null) {
            // On this early return, fragment01 to fragment03 stay null and the restored children
            // keep their own arguments.
            return;
        }

        // Arguments are set before the fragment is added, so each hot list reads its own key when
        // created.
        fragment01 = new LayoutMarketHotFragment();
        fragment01.setArguments(LayoutMarketHotFragment.getBundle("industry6"));

        fragment02 = new LayoutMarketHotFragment();
        fragment02.setArguments(LayoutMarketHotFragment.getBundle("concept6"));

        fragment03 = new LayoutMarketHotFragment();
        fragment03.setArguments(LayoutMarketHotFragment.getBundle("theme6"));

        // The first transaction uses commit, which throws if state is already saved; the four that
        // follow use commitAllowingStateLoss, which does not throw in that case.
        getChildFragmentManager()
                .beginTransaction()
                .add(binding.hsTop.getId(),new MarketHsTopFragment())
                .commit();
        getChildFragmentManager()
                .beginTransaction()
                .add(binding.hsHot1.getId(),fragment01)
                .commitAllowingStateLoss();
        getChildFragmentManager()
                .beginTransaction()
                .add(binding.hsHot2.getId(),fragment02)
                .commitAllowingStateLoss();
        getChildFragmentManager()
                .beginTransaction()
                .add(binding.hsHot3.getId(),fragment03)
                .commitAllowingStateLoss();
        getChildFragmentManager()
                .beginTransaction()
                .add(binding.hsHot4.getId(),new LayoutMarketZhangFuFragment())
                .commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
