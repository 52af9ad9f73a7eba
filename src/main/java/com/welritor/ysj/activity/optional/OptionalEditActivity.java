/*
 * Hosts two editing pages, one for the watchlist stocks and one for indices, in a tab bar linked
 * to a ViewPager. initView wires the back and add buttons and fills the title and fragment lists
 * through changeFragment. It then builds the pager adapter from those lists. The add button opens
 * SearchStockActivity, and destroying the screen posts a sticky OptainalStockEvent "RefreshData"
 * on EventBus.
 */
package com.welritor.ysj.activity.optional;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.welritor.ysj.R;
import com.welritor.ysj.activity.optional.layout.OptionalEditFirstFragment;
import com.welritor.ysj.activity.optional.layout.OptionalEditStockIndexFragment;
import com.welritor.ysj.adapter.optional.FragmentAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.entity.event.OptainalStockEvent;
import com.welritor.ysj.base.utils.LogUtils;
import com.welritor.ysj.databinding.ActivityOptionalEditBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑自选股
 */
public class OptionalEditActivity extends BaseActivity implements View.OnClickListener {

    //fragment容器
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Built from the fragments and titleList fields, so both lists must be filled before it is
     * created.
     */
    private FragmentAdapter adapter;
    //tab文字
    private List<String> titleList = new ArrayList<>();

    private ActivityOptionalEditBinding binding;
    /**
     * Looked up with findViewById instead of through binding; both use this activity as their
     * click listener.
     */
    private ImageView options_back_title, options_add_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_optional_edit);

        initView();
    }

    private void initView() {

        options_back_title = (ImageView) findViewById(R.id.options_back_title);
        options_back_title.setOnClickListener(this);

        options_add_title = (ImageView) findViewById(R.id.options_add_title);
        options_add_title.setOnClickListener(this);


        // Must run before the adapter is built because it fills the lists the adapter receives; it
        // clears them first, so a repeat call does not add duplicate pages.
        changeFragment();

        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titleList);
        binding.optionalEditTabs.setupWithViewPager(binding.optionalEditViewpager);
        binding.optionalEditViewpager.setAdapter(adapter);
        // The limit equals the page count, 2, so both pages stay loaded; an exception is only
        // logged, and the limit is then left unset.
        try {
            //控制预加载
            binding.optionalEditViewpager.setOffscreenPageLimit(titleList.size());
        } catch (Exception e) {
            LogUtils.e("SDLVNDSLVSDVVDSSDV", "=============OptionalEditActivity====e==" + e);
        }
        binding.optionalEditViewpager.requestDisallowInterceptTouchEvent(false);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.options_back_title:
                finish();
                break;

            case R.id.options_add_title:
                startActivity(new Intent(this, SearchStockActivity.class));
                break;
        }
    }

    //切换fragment
    private void changeFragment() {
        titleList.clear();
        fragments.clear();
        // Title i labels fragment i, so the two lists must keep the same order.
        titleList.add("编辑自选股");
        titleList.add("编辑指数");
        fragments.add(new OptionalEditFirstFragment());
        fragments.add(new OptionalEditStockIndexFragment());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted sticky so that a subscriber which registers after this screen closes still
        // receives the refresh request.
        EventBus.getDefault().postSticky(new OptainalStockEvent("RefreshData"));
    }

}
