package com.welritor.ysj.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.welritor.ysj.R;
import com.welritor.ysj.adapter.FragmentTabAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.databinding.ActivityMainBinding;

import java.util.Arrays;
import java.util.List;

/**
 * The five tabs: 自选, 发现, 资讯, 交易, 我的, one fragment for each button of the tab bar.
 */
public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // In the order of the buttons; a plain Fragment holds the place of a tab not in the build yet.
        List<Fragment> fragments = Arrays.asList(
                new Fragment(), // OptionalMainFragment
                new Fragment(), // DiscoveryFragment
                new Fragment(), // InformationFragment
                new Fragment(), // TransactionFragment
                new Fragment()); // MySelfFragment
        new FragmentTabAdapter(this, fragments, R.id.main_framelayout, binding.mainRadiogroup);
    }
}
