/*
 * Builds one tab and one InvestmentHallListFragment for each live-room record passed in the
 * dataList intent extra. Each record's dtmc field becomes the tab title and its objectId the
 * fragment's liveObjectId argument. The fragments and titles go to a ViewPagerAdapter in matching
 * order, and the TabLayout is bound to that pager. With a missing or empty extra, no tabs,
 * fragments or adapter are created.
 */
package com.welritor.ysj.activity.discovery;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.avos.avoscloud.AVObject;
import com.welritor.ysj.R;
import com.welritor.ysj.adapter.ViewPagerAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.base.utils.LogUtils;
import com.welritor.ysj.databinding.ActivityInvestmentHallBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 投资大讲堂界面详情
 */
public class InvestmentHallDetailActivity extends BaseActivity {

    private static final String TAG = InvestmentHallDetailActivity.class.getSimpleName();
    private ActivityInvestmentHallBinding binding;
    private List<BaseFragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_investment_hall);
        setTitleTop(this, binding.layoutTitle.getRoot());
        initView();
    }

    private void initView() {
        binding.layoutTitle.titleText.setText("投资大讲堂");
        binding.layoutTitle.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.liveDetailTab.setupWithViewPager(binding.liveDetailPager);

        //获取到传过来的直播缓存数据
        ArrayList<AVObject> dataList = getIntent().getParcelableArrayListExtra("dataList");
        List<String> titleList = new ArrayList<>();

        LogUtils.i("getParcelableArrayListExtra" + dataList);
        if (dataList != null && !dataList.isEmpty()) {
            // A single tab uses scrollable mode; two or more share the width in fixed mode.
            binding.liveDetailTab.setTabMode(dataList.size() == 1 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
            for (AVObject avObject : dataList) {
                String dtmc = avObject.getString("dtmc");
                binding.liveDetailTab.addTab(binding.liveDetailTab.newTab().setText(dtmc));
                titleList.add(dtmc);
                InvestmentHallListFragment hallListFragment = new InvestmentHallListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("liveObjectId", avObject.getObjectId());
                hallListFragment.setArguments(bundle);
                fragmentList.add(hallListFragment);
            }

            // titleList and fragmentList are filled in the same loop, so index i of each belongs
            // to the same record.
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
            binding.liveDetailPager.setAdapter(viewPagerAdapter);
            // An offscreen limit equal to the fragment count keeps every page alive, so none is
            // torn down as the user swipes between tabs.
            binding.liveDetailPager.setOffscreenPageLimit(fragmentList.size());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
