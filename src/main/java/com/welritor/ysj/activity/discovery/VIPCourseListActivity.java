/*
 * Lists "A_DxtCourse" rows whose "live.liveObjectId" matches the liveObjectId extra, newest
 * "beginTime" first, in a two-column grid loaded 20 rows at a time. Pull-down reloads from offset
 * 0 and replaces the list, and pull-up requests the next page at offset dataList.size() and
 * appends it. The title text comes from the "title" extra.
 */
package com.welritor.ysj.activity.discovery;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.discovery.adapter.PublicCourseAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.utils.DimensionUtil;
import com.welritor.ysj.base.utils.ViewUtil;
import com.welritor.ysj.base.widget.PullToRefreshFooter;
import com.welritor.ysj.base.widget.PullToRefreshHeader;
import com.welritor.ysj.databinding.ActivityGoldenHouseBinding;
import com.welritor.ysj.widget.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP课程列表
 */

public class VIPCourseListActivity extends BaseActivity implements SpringView.OnFreshListener {
    private static final String TAG = VIPCourseListActivity.class.getSimpleName();
    private ActivityGoldenHouseBinding binding;
    private PublicCourseAdapter publicCourseAdapter;
    private List<AVObject> dataList = new ArrayList<>();
    /**
     * Set from the intent in initView; if the extra is absent it becomes null and
     * getPublicCourseList sends no query.
     */
    private String liveObjectId = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_golden_house);
        setTitleTop(this, binding.layoutTitle.getRoot());
        initView();
    }

    private void initView() {
        binding.layoutTitle.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.videoPublicSpring.setType(SpringView.Type.FOLLOW);
        binding.videoPublicSpring.setHeader(new PullToRefreshHeader());
        binding.videoPublicSpring.setFooter(new PullToRefreshFooter());
        binding.videoPublicSpring.setListener(this);

        Intent intent = getIntent();
        liveObjectId = intent.getStringExtra("liveObjectId");
        String title = intent.getStringExtra("title");
        binding.layoutTitle.titleText.setText(title);

        initVideoList();
    }

    private void initVideoList() {
        publicCourseAdapter = new PublicCourseAdapter(this, dataList);
        // Two columns, with a #f5f5f5 divider whose width is 5 dp converted to pixels by
        // DimensionUtil.dip2px.
        binding.videoPublicList.setLayoutManager(new GridLayoutManager(this, 2));
        DividerGridItemDecoration itemDecoration = new DividerGridItemDecoration(Color.parseColor("#f5f5f5"));
        itemDecoration.setLineWidth(DimensionUtil.dip2px(this, 5.0F));
        binding.videoPublicList.addItemDecoration(itemDecoration);
        binding.videoPublicList.setAdapter(publicCourseAdapter);

        // First page at offset 0.
        getPublicCourseList(0, liveObjectId);
    }

    @Override
    public void onRefresh() {
        // Offset 0 makes the callback clear dataList before adding, so a refresh replaces the rows
        // rather than appending.
        getPublicCourseList(0, liveObjectId);
        // Called right after the query starts rather than from its callback; the callback
        // separately calls onFinishFreshAndLoad.
        ViewUtil.onCloseRefresh(binding.videoPublicSpring);
    }

    @Override
    public void onLoadmore() {
        // The offset is the number of rows already held: with 20 loaded, the request skips 20 and
        // returns rows 21 to 40 for appending.
        getPublicCourseList(dataList.size(), liveObjectId);
        ViewUtil.onCloseRefresh(binding.videoPublicSpring);
    }

    //获取列表
    private void getPublicCourseList(int skip, String liveObjectId) {
        // With a null id no query runs and no callback fires, so neither the spring view nor the
        // no-data view is updated here.
        if (null != liveObjectId) {
            AVQuery<AVObject> query = AVQuery.getQuery("A_DxtCourse");
            query.whereEqualTo("live.liveObjectId", liveObjectId);
            query.orderByDescending("beginTime");
            query.limit(20);
            query.skip(skip);
            query.findInBackground(new FindCallback<AVObject>() {
                @Override
                public void done(List<AVObject> list, AVException e) {
                    Log.i(TAG, "getPublicCourseList: " + list);
                    // Stops the refresh or load animation before the result is checked.
                    binding.videoPublicSpring.onFinishFreshAndLoad();
                    if (e == null) {
                        // A null or empty result leaves dataList untouched even on refresh, so old
                        // rows stay when the server returns none.
                        if (null != list && list.size() > 0) {
                            if (skip == 0) {
                                dataList.clear();
                            }
                            dataList.addAll(list);
                        }
                        // Updated only when the query succeeds; a failed load keeps the previous
                        // visibility.
                        binding.listNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                        publicCourseAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
