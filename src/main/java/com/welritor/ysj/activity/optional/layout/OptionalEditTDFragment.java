/*
 * Shows the stored OptionalTDStock entries in a drag grid through DragTDListAdapter, which
 * receives the list, the Realm instance, the grid view and the screen width. onCreateView measures
 * the width and builds the adapter. onResume, which runs after it, reloads the list from Realm by
 * orderId each time the fragment returns. Scrolling closes any open delete button.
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
import com.welritor.ysj.base.entity.realm.OptionalTDStock;
import com.welritor.ysj.databinding.FragmentOptionalEditTdBinding;
import com.welritor.ysj.widget.DragTDListAdapter;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class OptionalEditTDFragment extends BaseFragment {

    private DragTDListAdapter adapter;
    private List<OptionalTDStock> list = new ArrayList<>();

    private FragmentOptionalEditTdBinding binding;

    /**
     * The default Realm instance, opened when the fragment object is built and handed to the
     * adapter.
     */
    private Realm realm = Realm.getDefaultInstance();

    private int ScreeenWidth = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOptionalEditTdBinding.inflate(inflater);

        //屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        ScreeenWidth = dm.widthPixels;

        initView();

        return binding.getRoot();
    }


    @Override
    public void onResume() {
        //从数据库重新加载列表
        list.clear();
        // The copies are detached from Realm; the same list object is cleared, refilled and then
        // assigned to adapter.list.
        list.addAll(realm.copyFromRealm(realm.where(OptionalTDStock.class).findAllSorted("orderId", Sort.ASCENDING)));
        adapter.list = list;

        adapter.notifyDataSetChanged();
        super.onResume();
    }

    private void initView() {

        // The width is measured in onCreateView before this call, so the adapter gets the real
        // value rather than the initial 0.
        adapter = new DragTDListAdapter(getActivity(), list, realm, binding.dragGridView, ScreeenWidth);

        binding.dragGridView.setAdapter(adapter);

        binding.dragGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            /**
             * 滚动时把上一个条目的删除按钮复位
             */
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // When isShow is set, the grid's delete status is changed and the focused item
                // view is reset, then isShow is cleared so this runs only once per opened item.
                adapter.firstVisible = firstVisibleItem;
                if (adapter.isShow) {
                    binding.dragGridView.changeDeleteStatu(true);
                    adapter.isShow = false;
                    adapter.mFocusedItemView.reset();
                }
            }
        });
    }

}
