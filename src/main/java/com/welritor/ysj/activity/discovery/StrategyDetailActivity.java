/*
 * Builds a strategy detail screen from two intent extras: the block name becomes the title and the
 * isMyStrategy flag reaches only the third fragment, through its arguments. initView places three
 * fragments into three frame containers, matched by index, and wires a checkbox whose label
 * follows its checked state. onCreate must read the extras before initView runs, because initView
 * uses both values.
 */
package com.welritor.ysj.activity.discovery;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.liaoinstan.springview.widget.SpringView;
import com.welritor.ysj.R;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.databinding.ActivityStrategyDetailBinding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class StrategyDetailActivity extends BaseActivity implements SpringView.OnFreshListener{
    private ActivityStrategyDetailBinding binding;
    /**
     * Index-aligned with frameLayout. The loop in initView reads frameLayout.get(i) for each
     * fragment, so a fourth fragment added without a fourth container would throw
     * IndexOutOfBoundsException.
     */
    private List<SupportFragment> fragments = new ArrayList<>();
    private List<FrameLayout> frameLayout = new ArrayList<>();
    private String block = "";
    private boolean isMyStrategy ;
    private ArrayList<String> stockList = new ArrayList<>();
    private String orderId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_strategy_detail);
        block = getIntent().getStringExtra("block");
        // Defaults to false when the extra is absent, so the pass-data fragment then receives
        // false.
        isMyStrategy = getIntent().getBooleanExtra("isMyStrategy",false);
        initView();
    }

    private void initView() {
        binding.titleName.setText(block);
        binding.springView.setListener(this);
        binding.springView.setType(SpringView.Type.FOLLOW);
        // Clearing first guarantees the three containers sit at indexes 0, 1 and 2, matching the
        // fragment order title, way, pass-data.
        frameLayout.clear();
        frameLayout.add(binding.homeFragment01);
        frameLayout.add(binding.homeFragment02);
        frameLayout.add(binding.homeFragment03);

        StrategyPassDataFragment strategyPassDataFragment = new StrategyPassDataFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMyStrategy",isMyStrategy);
        strategyPassDataFragment.setArguments(bundle);

        fragments.add(new StrategyTitleFragment());
        fragments.add(new StrategyWayFragment());
        fragments.add(strategyPassDataFragment);
        for(int i=0;i<fragments.size();i++){
            // replace swaps out whatever fragment the container already holds.
            // commitAllowingStateLoss lets the commit proceed even after state has been saved, but
            // such a transaction can be lost if the activity is restored.
            getSupportFragmentManager().beginTransaction().replace(frameLayout.get(i).getId(),fragments.get(i)).commitAllowingStateLoss();
        }
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked shows a remove-from-my-strategies label and unchecked shows an add
                // label. The text only changes on a state change, so the starting label comes from
                // the layout.
                if (b){
                    binding.checkbox.setText("删除自选策略");
                }else {
                    binding.checkbox.setText("添加自选策略");
                }
            }
        });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {

    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
