/*
 * Hosts two ranking fragments, one for rises and one for falls, switched by the radio group under
 * a title bar whose back button closes the screen. FragmentTabAdapter shows the first fragment at
 * once and then follows the index of the checked button.
 */
package com.welritor.ysj.activity.optional;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.welritor.ysj.R;
import com.welritor.ysj.activity.optional.layout.ZhangDieFragment01;
import com.welritor.ysj.activity.optional.layout.ZhangDieFragment02;
import com.welritor.ysj.adapter.FragmentTabAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.databinding.ActivityZhangdieBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 涨幅榜 / 跌幅榜: the top 100 by change, one list each way.
 */
public class ZhangDIeActivity extends BaseActivity implements View.OnClickListener {

    private ActivityZhangdieBinding binding;
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zhangdie);

        binding.titleBack.setOnClickListener(this);
        fragments.add(new ZhangDieFragment01());
        fragments.add(new ZhangDieFragment02());
        // Checked before the tab adapter attaches its listener, so this check triggers no switch;
        // the adapter starts on fragment 0 regardless of it.
        binding.radio1.setChecked(true);
        new FragmentTabAdapter(this, fragments, R.id.zhangdie_frameLayout, binding.radioGroup);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_back) {
            finish();
        }
    }
}
