/*
 * Shows the logged-in user's saved addresses from the A_DxtAddress table and lets one be marked as
 * the default. Every onResume re-queries by userObjectId and refills the list the adapter holds,
 * so addresses added in MysefEditAddressActivity appear on return. The adapter's checkedPosition
 * marks the default row and is recomputed from the "isDefault" flags after each load.
 */
package com.welritor.ysj.activity.myself;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.SaveCallback;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.myself.adapter.MyselfAddressAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.databinding.ActivityMyselfAddressListBinding;

import java.util.ArrayList;
import java.util.List;

public class MysefAddressListActivity extends BaseActivity {

    private ActivityMyselfAddressListBinding binding;
    private MyselfAddressAdapter myselfAddressAdapter;
    /**
     * The adapter receives this same list instance, so the list is refilled with clear and addAll
     * rather than replaced.
     */
    private List<AVObject> dataList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myself_address_list);
        setTitleTop(this, binding.layoutTitle.getRoot());
        initView();
    }

    private void initView() {
        binding.layoutTitle.titleText.setText("我的地址");
        binding.layoutTitle.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.editAddressLinear.setVisibility(View.GONE);
        // Both the edit row and the add button open the edit screen with no extras.
        binding.editAddressLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MysefAddressListActivity.this, MysefEditAddressActivity.class));
            }
        });
        binding.addAddressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MysefAddressListActivity.this, MysefEditAddressActivity.class));
            }
        });

        myselfAddressAdapter = new MyselfAddressAdapter(this, dataList);
        binding.myselfAddressList.setLayoutManager(new LinearLayoutManager(this));
        binding.myselfAddressList.setNestedScrollingEnabled(false);
        binding.myselfAddressList.setAdapter(myselfAddressAdapter);
        myselfAddressAdapter.setOnItemClickListenre(new MyselfAddressAdapter.OnItemClickListener() {
            @Override
            public void onSetDefault(int position, boolean isCheck) {
                if (isCheck) {
                    // Unchecking is ignored. Checking sets checkedPosition and redraws all rows
                    // before the saves start.
                    myselfAddressAdapter.checkedPosition = position;
                    myselfAddressAdapter.notifyDataSetChanged();
                    for (AVObject address : dataList) {
                        // The identity comparison marks only the tapped object true and every
                        // other one false. With three addresses and position 1 the flags become
                        // false, true, false, and each object is saved with its own background
                        // request.
                        address.put("isDefault", address == dataList.get(position));
                        address.saveInBackground(new SaveCallback() {
                            @Override
                            public void done(AVException e) {
                            }
                        });
                    }
                }
            }

            @Override
            public void onDelete(int position) {
                // The bound check ignores stale positions, such as position 3 when only three
                // items remain.
                if (dataList != null && position < dataList.size()) {
                    dataList.remove(dataList.get(position));
                    myselfAddressAdapter.notifyItemRemoved(position);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtAddress");
        query.whereEqualTo("userObjectId", AVUser.getCurrentUser() == null ? "" : AVUser.getCurrentUser().getObjectId());
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                if (e == null) {
                    // On a query error this block is skipped and the previous list stays on
                    // screen.
                    dataList.clear();
                    dataList.addAll(list);
                    myselfAddressAdapter.checkedPosition = -1;
                    // If several rows carry isDefault, the last one wins: flags false, true, true
                    // give checkedPosition 2, and no flags leave it at -1.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getBoolean("isDefault")) {
                            myselfAddressAdapter.checkedPosition = i;
                        }
                    }
                    myselfAddressAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
