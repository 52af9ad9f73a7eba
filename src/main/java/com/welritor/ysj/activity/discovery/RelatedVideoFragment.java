/*
 * Shows up to eight courses tied to one live entry in a pull-to-refresh list; the entry's id comes
 * from the fragment arguments under "liveObjectId". onCreateView inflates the binding, then
 * initView wires the adapter, the SpringView header and this fragment as the refresh listener
 * before the first load. The first load and each pull both run getTodayLive. Its callback rebuilds
 * dataList, which the adapter was built on, and toggles the no-data view.
 */
package com.welritor.ysj.activity.discovery;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.discovery.adapter.RelatedVideoAdapter;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.utils.ViewUtil;
import com.welritor.ysj.base.widget.PullToRefreshHeader;
import com.welritor.ysj.databinding.LayoutBaseRecyclerviewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 相关视屏
 *
 * */

public class RelatedVideoFragment extends BaseFragment implements SpringView.OnFreshListener {

    private static final String TAG = RelatedVideoFragment.class.getSimpleName();
    private LayoutBaseRecyclerviewBinding binding;
    private RelatedVideoAdapter relatedVideoAdapter;
    private List<AVObject> dataList = new ArrayList<>();
    /**
     * Filter value for the course query. It stays empty when there are no arguments, and a null
     * from the bundle makes getTodayLive skip the query.
     */
    private String liveObjectId = "";

    public RelatedVideoFragment() {
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_base_recyclerview, container, false);
        // initView uses the binding, so it must run after inflation.
        initView();

        return binding.getRoot();
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            liveObjectId = bundle.getString("liveObjectId");
        }

        relatedVideoAdapter = new RelatedVideoAdapter(_Activity, dataList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_Activity));
        binding.recyclerView.setAdapter(relatedVideoAdapter);

        binding.springView.setType(SpringView.Type.FOLLOW);
        binding.springView.setHeader(new PullToRefreshHeader());
        binding.springView.setListener(this);

        getTodayLive(liveObjectId);
    }

    @Override
    public void onRefresh() {
        getTodayLive(liveObjectId);
        // The header is closed as soon as the query starts, and done() calls onFinishFreshAndLoad
        // again when the result arrives.
        ViewUtil.onCloseRefresh(binding.springView);
    }

    @Override
    public void onLoadmore() {

    }

    /**
     * Runs in the background against A_DxtCourse: rows whose live.liveObjectId matches, newest
     * beginTime first, at most eight, from the network with the cache as fallback.
     */
    private void getTodayLive(String courseObjectId) {
        if (null != courseObjectId) {
            AVQuery<AVObject> query = AVQuery.getQuery("A_DxtCourse");
            query.whereEqualTo("live.liveObjectId", courseObjectId);
            query.orderByDescending("beginTime");//根据开播时间降序
            query.limit(8);
            query.setPolicy(AVQuery.CachePolicy.NETWORK_ELSE_CACHE);
            query.setMaxCacheAge(60 * 60 * 24L);//限定数据缓存的过期时间
            query.findInBackground(new FindCallback<AVObject>() {
                @Override
                public void done(List<AVObject> list, AVException e) {
                    Log.i(TAG, "getTodayLive: " + list);

                    // The refresh header stops on both success and failure, because this runs
                    // before the error check.
                    binding.springView.onFinishFreshAndLoad();
                    if (e == null) {
                        // Cleared only on success, so a failed query keeps the rows on show.
                        dataList.clear();
                        if (null != list && list.size() > 0) {
                            for (AVObject avObject : list) {
                                // Each status "5" row goes to index 0, ahead of the previous one,
                                // so their order flips: [A(5), B(3), C(5)] becomes [C, A, B].
                                // Other rows keep the query's beginTime order.
                                if ("5".equals(avObject.get("courseStatus").toString())) {
                                    dataList.add(0, avObject);
                                } else {
                                    dataList.add(avObject);
                                }
                            }
                        }
                        relatedVideoAdapter.notifyDataSetChanged();
                        // A successful query with no rows shows the no-data layout, while an error
                        // leaves its visibility unchanged.
                        binding.layoutNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }
    }
}
