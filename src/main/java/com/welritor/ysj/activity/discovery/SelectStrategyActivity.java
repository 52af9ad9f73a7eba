/*
 * Lists stock strategies in one of two modes, fixed at creation by the "isMyStrategy" extra: the
 * curated list or the user's own list. initView sets the title, tells the adapter which mode it is
 * in and runs the matching loader, and onRefresh reruns that same loader on each pull. Both
 * loaders call HttpMethods with an RxJava Observer whose callbacks update the adapter and end the
 * SpringView refresh. Leaving through the title back button or the back key opens MainActivity and
 * finishes this screen.
 */
package com.welritor.ysj.activity.discovery;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;

import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.MainActivity;
import com.welritor.ysj.adapter.SelectStrategyAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.utils.LogUtils;
import com.welritor.ysj.base.widget.PullToRefreshHeader;
import com.welritor.ysj.databinding.ActivitySelectStrategyBinding;
import com.welritor.ysj.model.SelectStrategyEntity;
import com.welritor.ysj.network.HttpMethods;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SelectStrategyActivity extends BaseActivity implements SpringView.OnFreshListener{

    private ActivitySelectStrategyBinding binding;

    private SelectStrategyAdapter adapter;
    /**
     * This list is given to the adapter at construction. Only getMyStrategy refills it, while
     * getSelectedStrategy replaces the adapter's list instead.
     */
    private List<SelectStrategyEntity> dataList = new ArrayList<>();

    /**
     * false 精选策略  ture 我的策略
     * */
    private boolean isMyStrategy;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_select_strategy);
        initView();
    }

    private void initView() {
        isMyStrategy= getIntent().getBooleanExtra("isMyStrategy", false);
        adapter=new SelectStrategyAdapter(this,dataList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Stops the RecyclerView from sending nested scroll events to its parents.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);

        binding.springView.setListener(this);
        binding.springView.setType(SpringView.Type.FOLLOW);
        binding.springView.setHeader(new PullToRefreshHeader());
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes to MainActivity rather than whatever screen was below, then removes this
                // one.
                startActivity(new Intent(SelectStrategyActivity.this, MainActivity.class));
                finish();
            }
        });
        // 我的策略 opens this screen again on the user's own strategies.
        findViewById(R.id.title_my_strategy).setOnClickListener(v -> startActivity(new Intent(this, SelectStrategyActivity.class).putExtra("isMyStrategy", true)));
        if (isMyStrategy){
            // The button is hidden in my-strategy mode, so the screen opens itself only one level
            // deep from the curated list.
            findViewById(R.id.title_my_strategy).setVisibility(View.GONE);
            binding.titleName.setText("我的策略");
            adapter.setMyStrategy(true);
            getMyStrategy();
        }else {
            binding.titleName.setText("精选策略");
            adapter.setMyStrategy(false);
            getSelectedStrategy();
        }
    }

    private void getSelectedStrategy() {
        HttpMethods.getInstance().getSelectStrategy(new Observer<List<SelectStrategyEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<SelectStrategyEntity> strategies) {
                // The adapter's list reference is swapped for the response, so each emission
                // replaces the rows rather than appending. The refresh ends on each emission as
                // well as on completion.
                adapter.dataList=strategies;
                adapter.notifyDataSetChanged();
                binding.springView.onFinishFreshAndLoad();
            }

            @Override
            public void onError(Throwable e) {
                binding.springView.onFinishFreshAndLoad();
            }

            @Override
            public void onComplete() {
                binding.springView.onFinishFreshAndLoad();
            }
        });
    }

    /**
     * 获取股票策略列表
     *
     * */
    private void getMyStrategy() {
        HttpMethods.getInstance().getStockStrategyList(new Observer<List<SelectStrategyEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<SelectStrategyEntity> data) {
                // Refills in place, so [a, b] followed by a response [c] leaves [c]. The refresh
                // ends only in onError or onComplete, not here.
                dataList.clear();
                dataList.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // A failure keeps the rows already shown.
                binding.springView.onFinishFreshAndLoad();
                LogUtils.e("getMyStrategy",e.getMessage());
            }

            @Override
            public void onComplete() {
                binding.springView.onFinishFreshAndLoad();
            }
        });
    }

    @Override
    public void onRefresh() {
        // The mode read in initView picks the loader, so a pull reloads the same list that was
        // first shown.
        if (isMyStrategy){
            getMyStrategy();
        }else {
            getSelectedStrategy();
        }
    }

    @Override
    public void onLoadmore() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(SelectStrategyActivity.this, MainActivity.class));
            finish();
        }
        // The event still goes to super after finishing, for back and for every other key.
        return super.onKeyDown(keyCode, event);
    }
}
