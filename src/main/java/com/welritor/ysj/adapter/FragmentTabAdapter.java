/*
 * Shows and hides fragments of a list in one container in answer to a RadioGroup. The constructor
 * shows the start tab and then listens; a checked change maps the button's child position to the
 * fragment at that index. currentTab remembers what is shown, so repeating a selection does
 * nothing.
 */
package com.welritor.ysj.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import java.util.List;

/**
 * Shows one fragment of the list in the container at a time: the one whose index is that of the
 * checked button in the RadioGroup. The first is shown at once.
 */
public class FragmentTabAdapter implements RadioGroup.OnCheckedChangeListener {

    private final FragmentManager fragmentManager;
    private final List<? extends Fragment> fragments;
    private final int containerId;
    private int currentTab = -1;

    public FragmentTabAdapter(FragmentActivity activity, List<? extends Fragment> fragments, int containerId, RadioGroup radioGroup) {
        this(activity.getSupportFragmentManager(), fragments, containerId, radioGroup, 0);
    }

    public FragmentTabAdapter(Fragment fragment, List<? extends Fragment> fragments, int containerId, RadioGroup radioGroup) {
        this(fragment.getChildFragmentManager(), fragments, containerId, radioGroup, 0);
    }

    FragmentTabAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments, int containerId, RadioGroup radioGroup, int tab) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.containerId = containerId;
        // Shown before the listener is attached, so only this call picks the first tab; the
        // group's checked state is not read.
        showTab(tab);
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < group.getChildCount(); i++) {
            // Uses the button's position among the group's children, so a checked button past the
            // end of the fragment list changes nothing.
            if (group.getChildAt(i).getId() == checkedId && i < fragments.size()) {
                showTab(i);
            }
        }
    }

    private void showTab(int tab) {
        if (tab == currentTab) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == tab) {
                // Each fragment is added only on its first show; later selections just show or
                // hide it, so each fragment keeps its state.
                if (!fragment.isAdded()) {
                    ft.add(containerId, fragment);
                }
                ft.show(fragment);
            } else if (fragment.isAdded()) {
                ft.hide(fragment);
            }
        }
        // Allows committing after the state is saved, in which case the change can be lost on
        // restore.
        ft.commitAllowingStateLoss();
        currentTab = tab;
    }
}
