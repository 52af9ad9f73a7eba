/*
 * Lists "A_DxtLive" records whose "isClass" field equals 2 in a vertical list under a fixed title.
 * onResume runs the query again each time, and a success replaces dataList's contents. The title
 * click sends the currently loaded list to InvestmentHallDetailActivity as a parcelable extra. The
 * detail screen therefore gets whatever the last successful query returned, or an empty list if
 * none has finished yet.
 */
package com.welritor.ysj.activity.discovery.card;

import android.content.Intent;
import android.databinding.DataBindingUtil;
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
import com.welritor.ysj.R;
import com.welritor.ysj.activity.discovery.InvestmentHallDetailActivity;
import com.welritor.ysj.activity.discovery.adapter.InvestmentHallAdapter;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.utils.LogUtils;
import com.welritor.ysj.databinding.FragmentCardRecyclerviewBinding;

import java.util.ArrayList;
import java.util.List;

public class InvestmentHallCardFragment extends BaseFragment {

    private FragmentCardRecyclerviewBinding binding;
    private InvestmentHallAdapter adapter;
    /**
     * Declared as ArrayList rather than List because putParcelableArrayListExtra takes an
     * ArrayList of Parcelables.
     */
    private ArrayList<AVObject> dataList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating against container with attachToRoot false lets the parent supply layout params
        // while leaving the actual attach to the fragment framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_recyclerview, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.tvName.setText("投资大讲堂");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_Activity));
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new InvestmentHallAdapter(_Activity, dataList);
        binding.recyclerView.setAdapter(adapter);
        binding.cardTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(_Activity, InvestmentHallDetailActivity.class);
                // The same list object the adapter shows is passed, so the extra carries the rows
                // on screen at the moment of the click.
                mIntent.putParcelableArrayListExtra("dataList", dataList);
                startActivity(mIntent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {

        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtLive");
        // isClass is compared with the integer 2, and no limit is set on this query, unlike the
        // teacher queries.
        query.whereEqualTo("isClass", 2);
        query.orderByDescending("order");
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> data, AVException e) {
                // Logged before the error check, so failures are logged too; string concatenation
                // prints a null data as "null" rather than throwing.
                LogUtils.i("A_DxtLive" + data);
                if (e == null) {
                    // An empty or null result clears dataList, and the card shows no rows.
                    dataList.clear();
                    if (data != null && !data.isEmpty()) {
                        dataList.addAll(data);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

}
