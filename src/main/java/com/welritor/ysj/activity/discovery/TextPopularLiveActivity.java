/*
 * Hosts three tabs in a ViewPager: two TextLiveListFragment pages built with the names "人气直播" and
 * "正在直播", and a TextLiveRoomListFragment. The starting tab comes from the "index" extra, and the
 * title text follows the selected page at start-up and on every page change.
 */
package com.welritor.ysj.activity.discovery;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.welritor.ysj.R;
import com.welritor.ysj.adapter.ViewPagerAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.databinding.ActivityTextPopularLiveBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字人气直播，正在直播，直播室
 */

public class TextPopularLiveActivity extends BaseActivity {

    private ActivityTextPopularLiveBinding binding;
    /**
     * fragmentList and nameList are filled in the same order, so page i pairs nameList.get(i) with
     * fragmentList.get(i) in the pager adapter.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private ViewPagerAdapter pagerAdapter;    //ViewPager适配器
    private List<String> nameList= new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_text_popular_live);
        initView();
    }

    private void initView() {
        setTitleTop(this,binding.rellayTitle);
        nameList.add("人气直播");
        nameList.add("正在直播");
        nameList.add("直播室");
        fragmentList.add(TextLiveListFragment.getFragment("人气直播"));
        fragmentList.add(TextLiveListFragment.getFragment("正在直播"));
        fragmentList.add(new TextLiveRoomListFragment());
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),fragmentList,nameList);
        binding.viewPager.setAdapter(pagerAdapter);
        // Binds the tab strip to the pager, so tapping a tab and swiping a page stay in step.
        binding.xTablayout.setupWithViewPager(binding.viewPager);
        // Defaults to 0 when the extra is absent, as when the screen is opened from the hot-live
        // image.
        int index = getIntent().getIntExtra("index",0);
        binding.viewPager.setCurrentItem(index);
        // setCurrentItem runs before the page listener is added, so onPageSelected is not called
        // for the starting page and this switch sets the first title instead. An index outside 0
        // to 2 leaves the title text unchanged.
        switch (index){
            case 0:
                binding.tvTitleName.setText("人气直播");
                break;
            case 1:
                binding.tvTitleName.setText("正在直播");
                break;
            case 2:
                binding.tvTitleName.setText("直播室");
                break;
        }
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same position-to-title mapping as the start-up switch, kept in step with the
                // three tabs.
                switch (position){
                    case 0:
                        binding.tvTitleName.setText("人气直播");
                        break;
                    case 1:
                        binding.tvTitleName.setText("正在直播");
                        break;
                    case 2:
                        binding.tvTitleName.setText("直播室");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tvBack.setOnClickListener(v -> {
            finish();
        });

    }
}
