/*
 * Lists the stored OptionalStock rows in orderId order inside a drag list for editing. One Realm
 * instance, opened when the fragment is constructed, is shared with DragListAdapter. onResume
 * reloads detached copies into the list that the adapter holds. Scrolling passes the first visible
 * position to the adapter; when the adapter's isShow flag is set it is cleared, the focused item
 * view is reset and changeDeleteStatu(true) is called.
 */
package com.welritor.ysj.activity.optional.layout;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.entity.realm.OptionalStock;
import com.welritor.ysj.databinding.FragmentOptionalEditFirstBinding;
import com.welritor.ysj.widget.DragListAdapter;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class OptionalEditFirstFragment extends BaseFragment {

    private FragmentOptionalEditFirstBinding binding;

    private DragListAdapter adapter;

    private List<OptionalStock> list = new ArrayList<>();
    private Realm realm = Realm.getDefaultInstance();

    private int ScreeenWidth = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOptionalEditFirstBinding.inflate(inflater);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The screen width is read before initView because the adapter takes it in its
        // constructor.
        ScreeenWidth = dm.widthPixels;
        initView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        list.clear();
        // Rows are copied out of Realm in orderId order, and the refilled list is assigned back to
        // the adapter's field before the redraw.
        list.addAll(realm.copyFromRealm(realm.where(OptionalStock.class).findAllSorted("orderId", Sort.ASCENDING)));
        ((DragListAdapter) adapter).list = list;
        adapter.notifyDataSetChanged();

        super.onResume();
    }

    private void initView() {
        adapter = new DragListAdapter(getActivity(), list, realm, binding.dragGridView, ScreeenWidth);
        binding.dragGridView.setAdapter(adapter);

        binding.dragGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView arg0, int arg1) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                ((DragListAdapter) adapter).firstVisible = firstVisibleItem;
                // Any scroll while isShow is set clears that state, so the focused row view is
                // reset as soon as the list moves.
                if (((DragListAdapter) adapter).isShow) {
                    binding.dragGridView.changeDeleteStatu(true);
                    ((DragListAdapter) adapter).isShow = false;
                    ((DragListAdapter) adapter).mFocusedItemView.reset();
                }
            }
        });
    }
}
