/*
 * Lists the courses for one live room. onAttach stores the host activity, and onCreateView
 * inflates the layout. initView then sets up pull-to-refresh, the empty-state view and a
 * RecyclerView adapter built over dataList, and queries A_DxtTodayCurriculum for the liveObjectId
 * taken from the arguments. The query callback replaces the list contents and toggles the empty
 * view. Pull gestures do not query again; they only hand the spring view to Utils.onCloseRefresh
 * with 5000.
 */
package com.welritor.ysj.activity.discovery;

import android.app.Activity;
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
import com.welritor.ysj.activity.discovery.adapter.TextLiveCurriculumAdapter;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.utils.LogUtils;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.base.widget.PullToRefreshFooter;
import com.welritor.ysj.base.widget.PullToRefreshHeader;
import com.welritor.ysj.databinding.LayoutBaseRecyclerviewBinding;

import java.util.ArrayList;
import java.util.List;

public class TextLiveCurriculumFragment extends BaseFragment implements SpringView.OnFreshListener {
    /**
     * Assigned in onAttach, which runs before onCreateView, so initView can use it for the layout
     * manager and the adapter.
     */
    public Activity _Activity;
    private LayoutBaseRecyclerviewBinding binding;
    private TextLiveCurriculumAdapter adapter;
    /**
     * Passed to the adapter at creation. The callback therefore changes it in place with clear and
     * addAll rather than reassigning the field.
     */
    private List<AVObject> dataList = new ArrayList<>();
    private String liveObjectId = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutBaseRecyclerviewBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        _Activity = activity;
    }

    private void initView() {
        binding.springView.setType(SpringView.Type.FOLLOW);
        binding.springView.setHeader(new PullToRefreshHeader());
        binding.springView.setFooter(new PullToRefreshFooter());
        binding.springView.setListener(this);

        binding.noDataImg.setImageResource(R.mipmap.icon_no_course);
        binding.noDataText.setText("暂无课程列表");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_Activity));
        adapter = new TextLiveCurriculumAdapter(_Activity, dataList);
        binding.recyclerView.setAdapter(adapter);

        Bundle bundle = getArguments();
        // Without arguments the id stays "". Bundle.getString returns null for a missing key, and
        // getData handles that case.
        if (bundle != null) {
            liveObjectId = bundle.getString("liveObjectId");
            LogUtils.i("liveObjectId " + liveObjectId);
        }
        getData(liveObjectId);
    }

    @Override
    public void onRefresh() {
        Utils.onCloseRefresh(binding.springView, 5000);
    }

    @Override
    public void onLoadmore() {
        Utils.onCloseRefresh(binding.springView, 5000);
    }

    private void getData(String liveObjectId) {
        // Converting null to "" makes the query filter on an empty string rather than a null
        // value.
        if (liveObjectId == null) liveObjectId = "";
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtTodayCurriculum");
        query.whereEqualTo("liveObjectId", liveObjectId);
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                LogUtils.i("A_DxtTodayCurriculum" + list);
                // Ends the refresh animation before the error check, so the indicator also stops
                // when the query fails.
                binding.springView.onFinishFreshAndLoad();
                if (e == null) {
                    dataList.clear();
                    // On success the previous results are fully replaced, not appended to.
                    dataList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                // This also runs after a failure. In that case the old data stays, and the no-data
                // view appears only if the list was already empty.
                binding.layoutNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
