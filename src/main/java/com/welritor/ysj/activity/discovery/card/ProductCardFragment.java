/*
 * Shows the courses of one live object, passed in as the "avObject" argument, in a horizontal row.
 * initView reads that argument, copies its "courseList" maps into dataList through setData, and
 * hands the object to the adapter. setData also replaces the fixed title with the object's "dtmc"
 * value. Tapping the title runs an access check through CheckAccessUtil and opens
 * VIPCourseListActivity with the object's id and title only when the check reports no error.
 */
package com.welritor.ysj.activity.discovery.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avos.avoscloud.AVObject;
import com.welritor.ysj.activity.discovery.VIPCourseListActivity;
import com.welritor.ysj.activity.discovery.adapter.VIPCourseAdapter;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.databinding.FragmentCardRecyclerviewBinding;
import com.welritor.ysj.utils.CheckAccessUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductCardFragment extends BaseFragment {

    private FragmentCardRecyclerviewBinding binding;
    private VIPCourseAdapter adapter;
    private List<HashMap<String, Object>> dataList = new ArrayList<>();
    /**
     * Kept from the arguments so the click handler and the access callback can still read its id
     * and "dtmc" after initView returns.
     */
    private AVObject avObject;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = binding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Placeholder title; setData overwrites it whenever an avObject argument is present.
        binding.tvName.setText("黄金屋");
        LinearLayoutManager layoutManager = new LinearLayoutManager(_Activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new VIPCourseAdapter(_Activity, dataList);
        binding.recyclerView.setAdapter(adapter);

        Bundle bundle = getArguments();
        if (bundle != null) {
            avObject = bundle.getParcelable("avObject");
            setData(avObject);
            adapter.setAvObject(avObject);
        }

        binding.cardTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermission(_Activity, avObject.getObjectId());
            }
        });
    }

    /**
     * Writes to binding and adapter, so it can be called only after onCreateView has run initView;
     * a null avObject leaves the view unchanged.
     */
    public void setData(AVObject avObject) {
        if (avObject != null) {
            binding.tvName.setText(avObject.getString("dtmc"));
            List<HashMap<String, Object>> tempList = avObject.getList("courseList");
            // Cleared even when courseList is empty or missing; notifyDataSetChanged below runs
            // only when new rows were added.
            dataList.clear();
            if (tempList != null && !tempList.isEmpty()) {
                dataList.addAll(tempList);
                adapter.notifyDataSetChanged();
            }
        }

    }

    private void checkPermission(Context context, String objectId) {
        CheckAccessUtil.checkLiveAccess(context, objectId, new CheckAccessUtil.OnCheckListener() {
            @Override
            public void onCheck(Object result, Exception e) {
                // When the access check returns an error, nothing happens and the user stays on
                // this card.
                if (e == null) {
                    Intent intent = new Intent(_Activity, VIPCourseListActivity.class);
                    // Extras are added only when avObject is set; otherwise the list activity
                    // starts without liveObjectId or title.
                    if (avObject != null) {
                        intent.putExtra("liveObjectId", avObject.getObjectId());
                        intent.putExtra("title", avObject.getString("dtmc"));
                    }
                    startActivity(intent);
                }
            }
        });
    }
}
