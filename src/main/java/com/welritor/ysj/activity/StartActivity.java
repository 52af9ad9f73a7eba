/*
 * Splash screen that sends the user to GuideActivity on first launch and otherwise shows a
 * four-second countdown before opening MainActivity. In parallel it queries the cloud store for
 * active app operation-site entries and replaces the DBOperationSite table in Realm with them. The
 * countdown timer is created before the launch decision and cancelled in onDestroy.
 */
package com.welritor.ysj.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.FindCallback;
import com.welritor.ysj.R;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.model.DBOperationSite;
import com.welritor.ysj.base.utils.PreferencesUtils;
import com.welritor.ysj.databinding.ActivityStartBinding;

import io.realm.Realm;

import java.util.List;

public class StartActivity extends BaseActivity {
    private ActivityStartBinding binding;
    private boolean isFirstRun;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start);
        findYunWeiData();
        initView();

    }

    private void initView() {
        // Runs 4000 ms with a tick every 1000 ms. The label shows whole seconds by integer
        // division, for example 2990 ms shows as "2s".
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int time = (int) (millisUntilFinished / 1000);
                binding.startNext.setText(time + "s 跳转");
            }

            @Override
            public void onFinish() {
                startToMain();
            }
        };
        // The timer must exist before this call, because the non-first-run branch starts it
        // immediately.
        startToActivity();
    }

    private void findYunWeiData() {
        AVQuery<AVObject> query = AVQuery.getQuery("A_DxtOperationSite");
        // Only rows with isDisable 0 and platform "app" are fetched, newest updatedAt first, up to
        // 1000 rows.
        query.whereEqualTo("isDisable", 0);
        query.whereEqualTo("platform", "app");
        query.orderByDescending("updatedAt");
        query.limit(1000);
        query.findInBackground(new FindCallback<AVObject>() {
            @Override
            public void done(List<AVObject> list, AVException e) {
                if (e == null && list != null && list.size() > 0) {
                    initOperationSiteData(list);
                }
            }
        });

    }

    private void initOperationSiteData(final List<AVObject> operationSitesLists) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // All old rows are deleted and one row is created per fetched object, so the table
                // mirrors the latest query. The size check keeps an empty result from clearing the
                // table.
                if (operationSitesLists.size() > 0) {
                    realm.delete(DBOperationSite.class);
                    DBOperationSite operationSite;
                    int max = operationSitesLists.size();
                    for (int i = 0; i < max; i++) {
                        operationSite = realm.createObject(DBOperationSite.class);
                        AVObject avObject = operationSitesLists.get(i);
                        operationSite.setTitle(avObject.getString("title"));
                        operationSite.setThumbnail(avObject.getString("thumbnail"));
                        operationSite.setUrl(avObject.getString("url"));
                        operationSite.setSn(avObject.getString("sn"));
                        operationSite.setDesc(avObject.getString("desc"));
                        operationSite.setVersion(avObject.getInt("version"));
                    }
                }
            }
        });

    }

    private void startToActivity() {
        // A false value marks the first launch. startToWelcome stores true before leaving, so
        // later launches take the countdown path.
        isFirstRun = PreferencesUtils.getBoolean(this, "isFirstRun");
        if (!isFirstRun) {
            startToWelcome();
        } else {
            countDownTimer.start();
        }


    }

    private void startToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void startToWelcome() {
        PreferencesUtils.putBoolean(this, "isFirstRun", true);
        Intent intent = new Intent(this, GuideActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending onFinish from starting MainActivity after this activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


}
