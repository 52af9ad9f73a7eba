/*
 * Lists the newest strategy per teacher, either for teachers whose recommend field is "0" or for
 * the teachers the current user follows, chosen by the isAttention intent extra. getData runs a
 * blocking chain on an io thread: it loads one page of teacher or attention rows, emits them one
 * by one in order, and for each one fetches that teacher's single newest row from
 * A_DxtTeacherStrategy. Results arrive on the main thread in the staging list dataList1 and are
 * moved into dataList, the adapter's backing list, only on completion. loadedTeacherCount tracks
 * how many source rows were consumed, so load more continues from there rather than from the
 * number of strategies shown.
 */
package com.welritor.ysj.activity.discovery;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.discovery.adapter.ExpertStrategyAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.utils.LogUtils;
import com.welritor.ysj.base.widget.PullToRefreshHeader;
import com.welritor.ysj.databinding.ActivityRecyclerListBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的订阅---专家策略列表界面
 */
public class ExpertStrategyListActivity extends BaseActivity implements SpringView.OnFreshListener {

    private ActivityRecyclerListBinding binding;
    /**
     * Backing list of the adapter; it changes only in onComplete, on the main thread.
     */
    private List<AVObject> dataList = new ArrayList<>();
    /**
     * Staging buffer for one getData run, cleared when the run starts and filled by onNext.
     */
    private List<AVObject> dataList1 = new ArrayList<>();
    private List<AVObject> teacherList = new ArrayList<>();
    private ExpertStrategyAdapter mExpertStrategyAdapter;
    private boolean isAttention = false;
    /** Number of teacher or attention rows loaded so far, used as the skip for load more. */
    private int loadedTeacherCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recycler_list);
        setTitleTop(this, binding.layoutTitle.getRoot());
        initView();
    }

    private void initView() {
        binding.layoutTitle.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.springView.setHeader(new PullToRefreshHeader());
        binding.springView.setType(SpringView.Type.FOLLOW);
        binding.springView.setListener(this);
        binding.noDataImg.setImageResource(R.mipmap.icon_no_course);

        mExpertStrategyAdapter = new ExpertStrategyAdapter(this, dataList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mExpertStrategyAdapter);

        // Decides the source table, the title and the empty-state text for the whole life of the
        // screen.
        isAttention = getIntent().getBooleanExtra("isAttention", false);
        binding.layoutTitle.titleText.setText(isAttention ? "我的订阅" : "专家策略");
        binding.noDataText.setText(isAttention ? "暂无订阅,快去订阅专家吧!" : "暂无数据");

        getData(0, isAttention);
    }

    @Override
    public void onRefresh() {
        getData(0, isAttention);
    }

    @Override
    public void onLoadmore() {
        // Skips source rows rather than displayed strategies, because a teacher without any
        // strategy adds nothing to the list.
        getData(loadedTeacherCount, isAttention);

    }

    private void getData(final int skip, final boolean isAttention) {

        dataList1.clear();
        Observable
                .just(isAttention)
                .map(new Function<Boolean, List<AVObject>>() {
                    @Override
                    public List<AVObject> apply(Boolean aBoolean) throws Exception {
                        // Runs on the io scheduler, so the blocking find calls stay off the main
                        // thread; a failed query yields an empty list instead of an error.
                        return aBoolean ? getAttentionList(skip) : getTeacherId(skip);
                    }
                })
                .concatMap(new Function<List<AVObject>, ObservableSource<AVObject>>() {
                    @Override
                    public ObservableSource<AVObject> apply(List<AVObject> avObjects) throws Exception {
                        LogUtils.e("A_DxtTeacher", "" + avObjects);
                        // concatMap keeps the source order, so strategies appear in the same order
                        // as the teacher or attention rows.
                        return Observable.fromIterable(avObjects);
                    }
                })
                .map(new Function<AVObject, List<AVObject>>() {
                    @Override
                    public List<AVObject> apply(AVObject aVObject) throws Exception {
                        LogUtils.e("A_DxtTeacher", "" + aVObject);
                        // Attention rows point at the teacher through toTeacherObjectId, while
                        // teacher rows are the teachers themselves, so their objectId is used. The
                        // source row's operation value is copied onto the strategy, and it is null
                        // for rows that lack one.
                        List<AVObject> strategies = getExpertStrategy(isAttention ? aVObject.getString("toTeacherObjectId") : aVObject.getObjectId());
                        if (strategies != null && !strategies.isEmpty()) {
                            strategies.get(0).put("operation", aVObject.getString("operation"));
                        }
                        return strategies;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AVObject>>() {
                    // Counts every source row, including those whose teacher has no strategy, so
                    // it can exceed the number of items added. Example: skip 0 with 3 teachers, 2
                    // of them with strategies, adds 2 items and sets loadedTeacherCount to 3.
                    private int teacherCount = 0;

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AVObject> value) {
                        teacherCount++;
                        if (value != null && !value.isEmpty()) {
                            AVObject avObject = value.get(0);
                            dataList1.add(avObject);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the run without touching dataList, so the list keeps its
                        // previous contents and only the spinner is stopped.
                        LogUtils.e("A_DxtTeacher", e.getMessage());
                        binding.springView.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onComplete() {
                        // A refresh replaces the list and load more appends; the counter is reset
                        // or accumulated in the same way.
                        if (skip == 0) {
                            dataList.clear();
                        }

                        dataList.addAll(dataList1);
                        loadedTeacherCount = (skip == 0 ? 0 : loadedTeacherCount) + teacherCount;

                        mExpertStrategyAdapter.notifyDataSetChanged();
                        binding.springView.onFinishFreshAndLoad();
                        binding.layoutNoData.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private List<AVObject> getTeacherId(int skip) {
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtTeacher");
        // Highest order first, up to 1000 rows per page.
        query.whereEqualTo("recommend", "0");
        query.orderByDescending("order");
        query.limit(1000);
        query.skip(skip);

        List<AVObject> list;
        try {
            list = query.find();
        } catch (Exception e) {
            list = Collections.emptyList();
        }
        return list;
    }

    private List<AVObject> getAttentionList(int skip) {
        AVUser currentUser = AVUser.getCurrentUser();
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtAttention");
        // With no logged-in user the filter value is an empty string rather than a null id.
        query.whereEqualTo("userObjectId", currentUser == null ? "" : currentUser.getObjectId());
        query.orderByDescending("createdAt");
        query.limit(1000);
        query.skip(skip);

        List<AVObject> list;
        try {
            list = query.find();
        } catch (Exception e) {
            list = Collections.emptyList();
        }
        return list;
    }

    private List<AVObject> getExpertStrategy(String teacherObjectId) {
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtTeacherStrategy");
        query.whereEqualTo("teacherObjectId", teacherObjectId);
        query.orderByDescending("RsDateTime");
        // Only the newest strategy per teacher is needed.
        query.limit(1);

        List<AVObject> list;
        try {
            list = query.find();
        } catch (Exception e) {
            list = Collections.emptyList();
        }
        return list;
    }
}
