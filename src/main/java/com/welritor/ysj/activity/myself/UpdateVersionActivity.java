/*
 * Shows the version string and notes passed in the launching Intent. The update button opens the
 * Intent's downloadUrl with an ACTION_VIEW intent, so whichever app handles that address takes
 * over.
 */
package com.welritor.ysj.activity.myself;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.welritor.ysj.R;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.databinding.ActivityUpdateVersionBinding;

/**
 * 版本更新: the newer version and its notes, as AboutUsActivity found them; the update button
 * hands the download address to the browser.
 */
public class UpdateVersionActivity extends BaseActivity {
    private ActivityUpdateVersionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_version);
        // Kept final so the click listener can read downloadUrl from it when the button is tapped.
        final Intent intent = getIntent();
        // The version extra is shown after the fixed 发现新版本 prefix.
        binding.updateVersion.setText("发现新版本 " + intent.getStringExtra("version"));
        binding.updateMemo.setText(intent.getStringExtra("memo"));
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launching screen must supply downloadUrl for this tap to open anything.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("downloadUrl"))));
            }
        });
    }
}
