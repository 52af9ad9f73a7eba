/*
 * Shows up to five teacher records from "A_DxtTeacher" whose "recommend" field is "0", in a
 * horizontal list. initView connects the adapter to dataList and wires the title click. onResume
 * calls getData each time the fragment resumes, so the list is fetched again on every return. A
 * successful query replaces dataList's contents and notifies the adapter, and a failed one leaves
 * the previous rows in place.
 */
package com.welritor.ysj.activity.discovery.card;

import android.content.Intent;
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
import com.welritor.ysj.activity.discovery.ExpertStrategyListActivity;
import com.welritor.ysj.activity.discovery.adapter.ExpertsRecommendAdapter;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.databinding.FragmentCardRecyclerviewBinding;

import java.util.ArrayList;
import java.util.List;

public class ExpertsRecommendFragment extends BaseFragment {

    private FragmentCardRecyclerviewBinding binding;
    private ExpertsRecommendAdapter adapter;
    private List<AVObject> dataList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Static inflate called through the still-null field; no instance is needed.
        binding = binding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.tvName.setText("专家推荐");
        LinearLayoutManager layoutManager = new LinearLayoutManager(_Activity);
        // Horizontal orientation makes the cards scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ExpertsRecommendAdapter(_Activity, dataList);
        binding.recyclerView.setAdapter(adapter);

        // Tapping the card title opens the full expert strategy list, since this strip holds at
        // most five records.
        binding.cardTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ExpertStrategyListActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtTeacher");
        query.whereEqualTo("recommend", "0");
        // Descending order with a limit of 5 keeps the five records with the highest "order"
        // values; the commodity fragment's query sorts ascending instead.
        query.orderByDescending("order");
        query.limit(5);
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> data, AVException e) {
                if (e == null) {
                    // Clearing before adding makes each resume replace the rows rather than add to
                    // them; for example, three resumes that each return five records still leave
                    // five rows.
                    dataList.clear();
                    dataList.addAll(data);

                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
