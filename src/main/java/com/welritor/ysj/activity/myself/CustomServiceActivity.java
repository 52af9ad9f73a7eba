/*
 * Hosts CustomServiceFragment under a title bar labelled 在线客服 and passes activity results on to
 * it. The fragment is added with its simple class name as its tag, and onActivityResult finds it
 * by that same tag.
 */
package com.welritor.ysj.activity.myself;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.welritor.ysj.R;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.databinding.ActivityCustomServiceBinding;

/**
 * @描述 在线客服activity
 */
public class CustomServiceActivity extends BaseActivity {
    private ActivityCustomServiceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_service);
        initView();
    }

    private void initView() {
        binding.layoutTitle.titleText.setText("在线客服");
        binding.layoutTitle.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // replace clears any fragment already in the container before adding a new
        // CustomServiceFragment.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.custom_service_fragment_container, new CustomServiceFragment(), CustomServiceFragment.class.getSimpleName());
        ft.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment supportFragment = getSupportFragmentManager().
                findFragmentByTag(CustomServiceFragment.class.getSimpleName());
        // Relies on the tagged fragment existing, which holds once the transaction from initView
        // has been committed.
        supportFragment.onActivityResult(requestCode, resultCode, data);
    }
}
