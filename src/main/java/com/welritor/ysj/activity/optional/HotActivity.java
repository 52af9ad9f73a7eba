/*
 * Hot-spot screen with three tabs: industry, concept and theme fragments, switched by a radio
 * group. The starting tab comes from the "ChoicePosition" extra, which defaults to 0. A
 * HomeTabAdapter is built with the fragments, the frame layout id, the radio group and that index.
 */
package com.welritor.ysj.activity.optional;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.welritor.ysj.R;
import com.welritor.ysj.activity.optional.layout.HotConceptFragment;
import com.welritor.ysj.activity.optional.layout.HotIndustryFragment;
import com.welritor.ysj.activity.optional.layout.HotThemeFragment;
import com.welritor.ysj.adapter.HomeTabAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.base.BaseFragment;
import com.welritor.ysj.databinding.ActivityHotBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 行业，概念，题材的热点*/

public class HotActivity extends BaseActivity implements View.OnClickListener {

    private ActivityHotBinding binding;
    /**
     * The order must match the tab indexes: 0 is industry with radio1, 1 is concept with radio2, 2
     * is theme with radio3.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private int ChoicePosition = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hot);

        initView();
    }

    private void initView() {
        binding.titleBack.setOnClickListener(this);
        fragments.add(new HotIndustryFragment());
        fragments.add(new HotConceptFragment());
        fragments.add(new HotThemeFragment());

        ChoicePosition = getIntent().getIntExtra("ChoicePosition",0);
        // A value outside 0 to 2 skips the tab setup entirely: no radio is checked and no
        // HomeTabAdapter is created.
        if(ChoicePosition>=0&&ChoicePosition<=2){
            TabFragmentAdapter(ChoicePosition);
        }
    }

    /**
     * The radio is checked before the HomeTabAdapter is built with the same index; the adapter is
     * not kept in a field.
     */
    private void TabFragmentAdapter(int fragId){
        if(fragId==0){
            binding.radio1.setChecked(true);
        }
        else if(fragId==1){
            binding.radio2.setChecked(true);
        }
        else if(fragId==2){
            binding.radio3.setChecked(true);
        }
        new HomeTabAdapter(this, fragments, R.id.hot_frameLayout, binding.radioGroup, fragId);
    }

    @Override
    public void onClick(View view) {
        // Only the back view is registered with this listener, and it closes the screen.
        if (view.getId() == R.id.title_back) {
            finish();
        }
    }
}
