/*
 * Shows one teacher's strategy records from the A_DxtZbhdHdjlmx table in two lists: the newest
 * record goes to the top list and the rest to the history list. onCreate reads teacherObjectId and
 * operation from the launching intent, then starts the access check and the first page query side
 * by side. The access result decides whether both adapters show access and whether the call button
 * is visible. Pull to refresh reloads from offset zero, and load more continues past the total
 * number of rows already held in both lists. The call button confirms through a dialog, requests
 * CALL_PHONE on API 23 and up when it is missing, and dials the number in the custom_phone string
 * resource.
 */
package com.welritor.ysj.activity.discovery;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.discovery.adapter.ExpertStrategyDetailAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.utils.LogUtils;
import com.welritor.ysj.base.widget.PullToRefreshFooter;
import com.welritor.ysj.base.widget.PullToRefreshHeader;
import com.welritor.ysj.databinding.ActivityMyselfSubscribeDetailBinding;
import com.welritor.ysj.utils.CheckAccessUtil;
import com.welritor.ysj.widget.MySelfCallDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的订阅---预约界面详情(若已经授权示范最近策略,其他则是历史策略)
 */

public class ExpertStrategyDetailActivity extends BaseActivity implements SpringView.OnFreshListener{

    private ActivityMyselfSubscribeDetailBinding binding;
    private ExpertStrategyDetailAdapter latestStrategyAdapter;
    private ExpertStrategyDetailAdapter subscribeDetailAdapter;
    /**
     * Holds at most the single newest record, shown by latestStrategyAdapter; it is filled only
     * when a query starts at offset zero.
     */
    private List<AVObject> dataList1 = new ArrayList<>();
    /**
     * History records: everything after the newest row on the first page, plus every later page
     * appended as it loads.
     */
    private List<AVObject> dataList = new ArrayList<>();
    private String teacherObjectId = "";
    /**
     * Copied into every fetched record under the operation key so the adapters can read it; it
     * stays null when the intent lacks the extra.
     */
    private String operation = "";//操作方向(我的订阅会有)

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myself_subscribe_detail);
        setTitleTop(this, binding.layoutTitle.getRoot());
        initView();
    }

    private void initView() {
        binding.layoutTitle.titleText.setText("策略详情");
        binding.layoutTitle.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //拨打电话
        final MySelfCallDialog mySelfCallDialog = new MySelfCallDialog(this);
        binding.getPermissionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mySelfCallDialog.show("确定拨打？", new MySelfCallDialog.OnConfirmListener() {
                    @Override
                    public void onSure() {
                        // Runtime permissions exist from API 23; below that CALL_PHONE is granted
                        // at install, so the call goes straight through. When the permission is
                        // missing, a request with code 1 is made and no call is placed in this
                        // handler.
                        if (Build.VERSION.SDK_INT >= 23) {
                            //先判断是否有电话权限
                            if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                //申请权限
                                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);

                            } else {
                                //有权限，拨打电话
                                callPhone();
                            }
                        } else {
                            //小于6.0的手机，不需要申请权限
                            callPhone();
                        }
                    }
                });
            }
        });

        binding.springView.setHeader(new PullToRefreshHeader());
        binding.springView.setFooter(new PullToRefreshFooter());
        binding.springView.setListener(this);

        //最新策略
        latestStrategyAdapter = new ExpertStrategyDetailAdapter(this, dataList1);
        // Only the newest-strategy list shows its top section.
        latestStrategyAdapter.setTopVisible(true);
        binding.latestSubscribeList.setLayoutManager(new LinearLayoutManager(this));
        binding.latestSubscribeList.setNestedScrollingEnabled(false);
        binding.latestSubscribeList.setFocusable(false);
        binding.latestSubscribeList.setAdapter(latestStrategyAdapter);

        //历史策略
        subscribeDetailAdapter = new ExpertStrategyDetailAdapter(this, dataList);
        binding.historySubscribeList.setLayoutManager(new LinearLayoutManager(this));
        binding.historySubscribeList.setNestedScrollingEnabled(false);
        binding.latestSubscribeList.setFocusable(false);
        binding.historySubscribeList.setAdapter(subscribeDetailAdapter);

        // Either extra may be absent and read as null; with a null teacherObjectId,
        // getHistoryStrategy issues no query.
        Intent intent = getIntent();
        teacherObjectId = intent.getStringExtra("teacherObjectId");
        operation = intent.getStringExtra("operation");
        //权限
        checkAccess(teacherObjectId);
        //历史策略
        getHistoryStrategy(0, teacherObjectId);
    }

    @Override
    public void onRefresh() {
        getHistoryStrategy(0, teacherObjectId);
    }

    @Override
    public void onLoadmore() {
        // The first record of page zero sits in dataList1, so the offset counts both lists: after
        // a first page of 10 rows, 1 + 9 = 10 and the next query skips 10.
        getHistoryStrategy(dataList1.size() + dataList.size(), teacherObjectId);
    }

    /**
     * Access is derived from the error key of the result map: no error, or an empty one, means
     * access is granted, which hides the call button and sets both adapters to granted; a
     * non-empty error shows the button. A null result or one that is not a map throws inside the
     * try and leaves the views unchanged.
     */
    private void checkAccess(String teacherId) {
        CheckAccessUtil.checkTeacherAccess(this, teacherId, new CheckAccessUtil.OnCheckListener() {
            @Override
            public void onCheck(Object result, Exception errorMsg) {
                LogUtils.i("checkTeacherAccess" + result + "\n" + errorMsg);

                try {
                    HashMap<String, Object> hashMap = (HashMap<String, Object>) result;

                    String error = (String) hashMap.get("error");

                    binding.getPermissionBtn.setVisibility(error == null || error.isEmpty() ? View.GONE : View.VISIBLE);
                    subscribeDetailAdapter.setAccessStatus(error == null || error.isEmpty());
                    latestStrategyAdapter.setAccessStatus(error == null || error.isEmpty());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取历史策略
     */
    private void getHistoryStrategy(final int skip, String teacherObjectId) {

        // Pages of 10 rows, newest RsDateTime first, starting at skip.
        if (teacherObjectId != null) {
            final AVQuery<AVObject> mQuery = AVQuery.getQuery("A_DxtZbhdHdjlmx");
            mQuery.whereEqualTo("teacherObjectId", teacherObjectId);
            mQuery.orderByDescending("RsDateTime");
            mQuery.limit(10);
            mQuery.skip(skip);

            mQuery.findInBackground(new FindCallback<AVObject>() {
                @Override
                public void done(List<AVObject> list, AVException e) {
                    LogUtils.e("A_DxtTeacher", "" + list);
                    // The refresh or load animation is stopped before anything else, so it ends on
                    // success and on failure alike.
                    binding.springView.onFinishFreshAndLoad();
                    if (e == null) {
                        if (list != null && !list.isEmpty() && operation != null) {
                            for (AVObject avObject : list) {
                                avObject.put("operation", operation);
                            }
                        }

                        // Offset zero replaces both lists: the first row becomes the latest
                        // strategy and rows 2 to 10 the history. Later offsets only append to
                        // history, and an empty page changes nothing.
                        if (skip == 0) {
                            dataList.clear();
                            dataList1.clear();

                            if (!list.isEmpty()) {
                                dataList1.add(list.get(0));
                            }

                            if (list.size() > 1) {
                                dataList.addAll(list.subList(1, list.size()));
                            }

                        } else if (list.size() > 0) {
                            dataList.addAll(list);
                        }

                        latestStrategyAdapter.notifyDataSetChanged();
                        subscribeDetailAdapter.notifyDataSetChanged();
                    }

                    // Runs even after a failed query, so the empty placeholder reflects whatever
                    // the lists still hold; the history section is shown exactly when the
                    // placeholder is hidden.
                    binding.layoutNoData.setVisibility(dataList.isEmpty() && dataList1.isEmpty() ? View.VISIBLE : View.GONE);
                    binding.historyStrategyRelative.setVisibility(binding.layoutNoData.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            });
        }
    }

    /**
     * 拨打客服电话
     */
    private void callPhone() {
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getResources().getString(R.string.custom_phone)));
        // The dial action needs the granted permission; without it the method returns and no call
        // starts.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }
}
