/*
 * Passes a start index to the tab adapter's package-level constructor, which shows that fragment
 * before listening to the group; the public constructors always start at 0.
 */
package com.welritor.ysj.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.RadioGroup;

import java.util.List;

/**
 * A FragmentTabAdapter that starts on the given tab.
 */
public class HomeTabAdapter extends FragmentTabAdapter {

    public HomeTabAdapter(FragmentActivity activity, List<? extends Fragment> fragments, int containerId, RadioGroup radioGroup, int tab) {
        super(activity.getSupportFragmentManager(), fragments, containerId, radioGroup, tab);
    }
}
