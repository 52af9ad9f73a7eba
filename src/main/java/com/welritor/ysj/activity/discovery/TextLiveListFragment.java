/*
 * Shows live entries from a LeanCloud class chosen by the "type" argument. onCreateView inflates
 * the layout and calls initView, which sets up SpringView and the adapter, then runs the first
 * query. Refresh and load-more rerun the same full query and replace dataList, so there is no
 * paging. For "正在直播" only objects with isLive true are kept; for "直播列表" the server filters by
 * liveObjectId.
 */
package com.welritor.ysj.activity.discovery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.discovery.adapter.TextLiveListAdapter;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.utils.LogUtils;
import com.welritor.ysj.base.widget.PullToRefreshFooter;
import com.welritor.ysj.base.widget.PullToRefreshHeader;
import com.welritor.ysj.databinding.LayoutBaseRecyclerviewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 人气直播列表
 */
public class TextLiveListFragment extends BaseFragment implements SpringView.OnFreshListener {
    /**
     * Read from arguments in initView and used both to pick the class name and to choose the
     * filtering.
     */
    private String type = "";
    private LayoutBaseRecyclerviewBinding binding;
    private List<AVObject> dataList = new ArrayList<>();
    private TextLiveListAdapter adapter;
    private String liveObjectId = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutBaseRecyclerviewBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    /**
     * 获取 Fragment
     */
    public static TextLiveListFragment getFragment(String type) {
        TextLiveListFragment textLiveListFragment = new TextLiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        textLiveListFragment.setArguments(bundle);
        return textLiveListFragment;
    }

    private void initView() {
        binding.springView.setType(SpringView.Type.FOLLOW);
        binding.springView.setHeader(new PullToRefreshHeader());
        binding.springView.setFooter(new PullToRefreshFooter());
        binding.springView.setListener(this);
        binding.noDataImg.setImageResource(R.mipmap.icon_no_course);
        binding.noDataText.setText("目前暂无直播,请稍后查看");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_Activity));
        adapter = new TextLiveListAdapter(_Activity, dataList);
        binding.recyclerView.setAdapter(adapter);
        // Arguments are read after the adapter is attached and before the first getData call.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getString("type");
            liveObjectId = bundle.getString("liveObjectId");
        }
        getData(type, liveObjectId);
    }

    @Override
    public void onRefresh() {
        getData(type, liveObjectId);
    }

    @Override
    public void onLoadmore() {
        // Load-more repeats the same query and replaces the list rather than appending a next
        // page.
        getData(type, liveObjectId);
    }

    /**
     * 刷新数据
     */
    private void getData(final String type, String liveObjectId) {
        // null, "人气直播" and "直播列表" query A_DxtHotTextLive and "正在直播" queries A_DxtTextLiveNow; any
        // other type leaves className unchanged.
        String className = "";
        if (type == null || "人气直播".equals(type) || "直播列表".equals(type)) {
            className = "A_DxtHotTextLive";
        } else if ("正在直播".equals(type)) {
            className = "A_DxtTextLiveNow";
        }
        final AVQuery<AVObject> query = AVQuery.getQuery(className);
        if ("直播列表".equals(type))
            query.whereEqualTo("liveObjectId", liveObjectId);
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                // Called before the error check so the header or footer closes on failure too.
                binding.springView.onFinishFreshAndLoad();
                LogUtils.i("A_DxtHotTextLive" + list);
                if (e == null) {
                    // The list is cleared only on success, so a failed query keeps the previous
                    // rows.
                    dataList.clear();
                    if ("正在直播".equals(type)) {
                        for (AVObject avObject : list) {
                            boolean isLive = avObject.getBoolean("isLive");
                            if (isLive)
                                dataList.add(avObject);
                        }
                    } else {
                        dataList.addAll(list);
                    }
                    adapter.notifyDataSetChanged();
                }
                // Runs on error too, so the empty placeholder reflects whatever rows remain.
                binding.layoutNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

}
