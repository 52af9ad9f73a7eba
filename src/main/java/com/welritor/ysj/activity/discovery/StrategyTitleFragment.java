/*
 * Shows the fixed strategy-title layout as a fragment. The view is inflated through data binding
 * and only its root is returned, so the binding object is not kept and nothing is bound to it.
 */
package com.welritor.ysj.activity.discovery;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welritor.ysj.R;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The strategy title part of StrategyDetailActivity.
 */
public class StrategyTitleFragment extends SupportFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_strategy_title, container, false).getRoot();
    }
}
