/*
 * Fragment that shows every "A_DxtTextLive" row, highest "order" first, in a vertical list with
 * pull-to-refresh. onCreateView inflates the binding and initView wires the spring view and
 * adapter, then starts the single query, whose callback refills dataList in place and toggles the
 * no-data layout.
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
import com.welritor.ysj.activity.discovery.adapter.TextLiveRoomListAdapter;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.utils.LogUtils;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.base.widget.PullToRefreshFooter;
import com.welritor.ysj.base.widget.PullToRefreshHeader;
import com.welritor.ysj.databinding.LayoutBaseRecyclerviewBinding;

import java.util.ArrayList;
import java.util.List;

public class TextLiveRoomListFragment extends BaseFragment implements SpringView.OnFreshListener {

    private LayoutBaseRecyclerviewBinding binding;
    private TextLiveRoomListAdapter adapter;
    /**
     * Shared with the adapter; getData clears and refills this same list so the adapter sees the
     * new rows after notifyDataSetChanged.
     */
    private List<AVObject> dataList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutBaseRecyclerviewBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.springView.setType(SpringView.Type.FOLLOW);
        binding.springView.setHeader(new PullToRefreshHeader());
        binding.springView.setFooter(new PullToRefreshFooter());
        binding.springView.setListener(this);
        // _Activity comes from BaseFragment and serves as the context for both the layout manager
        // and the adapter.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_Activity));
        adapter = new TextLiveRoomListAdapter(_Activity, dataList);
        binding.recyclerView.setAdapter(adapter);
        // Data is fetched only here; neither refresh callback below calls getData again.
        getData();
    }

    @Override
    public void onRefresh() {
        // Both gestures only pass the spring view and 5 * 1000 to Utils.onCloseRefresh.
        Utils.onCloseRefresh(binding.springView, 5 * 1000);
    }

    @Override
    public void onLoadmore() {
        Utils.onCloseRefresh(binding.springView, 5 * 1000);
    }

    private void getData() {
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtTextLive");
        query.orderByDescending("order");
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                // Ends any refresh or load animation first, whether the query failed or not.
                binding.springView.onFinishFreshAndLoad();
                LogUtils.i("A_DxtTextLive" + list);
                if (e == null) {
                    dataList.clear();
                    dataList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                // Runs on error too, so a failed first load leaves dataList empty and shows the
                // no-data layout.
                binding.layoutNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
