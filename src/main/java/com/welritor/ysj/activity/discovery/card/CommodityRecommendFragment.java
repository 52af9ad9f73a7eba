/*
 * Fills a two-column grid of commodity cards from a fixed set of image URLs held in the fragment.
 * onCreateView inflates the layout and calls initView, which hands dataList to a new adapter,
 * wraps each URL in an AVObject under the "courseImage" key, and then gives the filled list to the
 * adapter. The getData query against "A_DxtTeacher" would replace dataList and notify the adapter
 * when it succeeds.
 */
package com.welritor.ysj.activity.discovery.card;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.welritor.ysj.activity.discovery.adapter.CommodityRecommendAdapter;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.databinding.FragmentCommodityRecommendBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommodityRecommendFragment extends BaseFragment {

    private FragmentCommodityRecommendBinding binding;
    private CommodityRecommendAdapter adapter;
    /**
     * The adapter receives this same list reference when it is built, so refilling the list in
     * place changes what the adapter holds.
     */
    private List<AVObject> dataList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // inflate is a static method of the generated binding class, so calling it through the
        // still-null field does not dereference the field.
        binding = binding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(_Activity, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the grid takes no part in a scrolling parent's nested scroll
        // handling.
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new CommodityRecommendAdapter(_Activity, dataList);
        binding.recyclerView.setAdapter(adapter);

        // Cleared first because the fragment instance, and with it dataList, can outlive its view;
        // without this a second onCreateView would append the four items again, giving eight.
        dataList.clear();
        for (String url : list) {
            AVObject obj = new AVObject();
            obj.put("courseImage", url);
            dataList.add(obj);
        }

        adapter.setList(dataList);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getData() {
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtTeacher");
        query.whereEqualTo("recommend", "0");
        query.orderByAscending("order");
        query.limit(5);
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> data, AVException e) {
                if (e == null) {
                    dataList.clear();
                    dataList.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Initialized when the fragment is constructed, so it is already filled when initView reads it
     * during onCreateView, even though it is declared further down.
     */
    List<String> list = Arrays.asList(
            "https://img2.csmall.com/tenant/29/webPublicity/article/image/2016/05/20160523175233_20577.jpg",
            "https://img2.csmall.com/tenant/29/webPublicity/article/image/2016/05/20160525183147_68425.jpg",
            "https://img2.csmall.com/tenant/29/webPublicity/article/image/2015/09/20150910094630_48279.jpg",
            "https://img2.csmall.com/tenant/29/webPublicity/article/image/2016/06/20160630190356_23288.jpg"
    );

}
