/*
 * Hosts a TextLiveListFragment under a title bar. When started with a "title" extra, it shows that
 * title and passes an optional liveObjectId plus a fixed "type" argument to the fragment.
 */
package com.welritor.ysj.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.welritor.ysj.R;
import com.welritor.ysj.activity.discovery.TextLiveListFragment;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.databinding.ActivityFragmentContainerBinding;

public class FragmentActivity extends BaseActivity {
    private ActivityFragmentContainerBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment_container);
        setTitleTop(this, binding.layoutTitle.getRoot());
        initView();

    }

    private void initView() {
        binding.layoutTitle.titleBack.setOnClickListener(v -> finish());
        String title = getIntent().getStringExtra("title");
        // Without a "title" extra, no fragment is added and the container stays empty.
        if (title != null) {
            binding.layoutTitle.titleText.setText(title);
            Fragment fragment = new TextLiveListFragment();
            Bundle bundle = new Bundle();

            String liveObjectId = getIntent().getStringExtra("liveObjectId");
            if (liveObjectId != null)
                bundle.putString("liveObjectId", liveObjectId);
            bundle.putString("type", "直播列表");
            fragment.setArguments(bundle);
            // The commit runs synchronously and does not throw if the activity state has already
            // been saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitNowAllowingStateLoss();

        }

    }
}
