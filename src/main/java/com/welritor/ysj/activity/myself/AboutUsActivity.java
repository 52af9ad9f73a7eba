/*
 * Shows the about page: the app version, links to the privacy agreement and official site in
 * WebViewActivity, a confirm-and-call dialog and a software-version row. On creation it calls the
 * cloud function A_DxtAppVersion. That callback stores downloadUrl, version and memo only when the
 * reply has errorCode "0", a data map and isLatest other than "1". The version row then opens
 * UpdateVersionActivity with those values, or shows a prepared up-to-date dialog while downloadUrl
 * is empty. Calling asks for CALL_PHONE at runtime with request code 1 on API 23 and above, and
 * onRequestPermissionsResult places the call once it is granted.
 */
package com.welritor.ysj.activity.myself;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;

import com.avos.avoscloud.AVCloud;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.welritor.ysj.R;
import com.welritor.ysj.base.activity.WebViewActivity;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.utils.ToastUtil;
import com.welritor.ysj.databinding.ActivityAboutUsBinding;
import com.welritor.ysj.widget.MySelfCallDialog;
import com.welritor.ysj.widget.PublicStatusDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * @title  关于我们页面
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener{
    private ActivityAboutUsBinding binding;
    private MySelfCallDialog dialog;
    /**
     * Empty means no update is known; the status label and the version row's click handler both
     * test it, so it starts as "" rather than null.
     */
    private String downloadUrl ="";
    private String version,memo;
    private PublicStatusDialog publicStatusDialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        setTitleTop(this,binding.layoutRoot);
        initView();
    }

    private void initView(){
        dialog = new MySelfCallDialog(this);
        binding.titleBack.setOnClickListener(this);
        binding.usLinear01.setOnClickListener(this);
        binding.usLinear02.setOnClickListener(this);
        binding.usLinear03.setOnClickListener(this);
        binding.usLinear04.setOnClickListener(this);
        binding.usLinear05.setOnClickListener(this);
        // The check runs in the background; until its callback runs downloadUrl stays empty, so an
        // early tap on the version row shows the up-to-date dialog.
        boolNewWersion();
        initLatestVersionDialog();
        binding.usVersion.setText("V"+getAppVersionName(AboutUsActivity.this));
    }

    private void boolNewWersion() {
        Map<String,String> dicParameters = new HashMap<>();
        dicParameters.put("type","Android");
        // Sends the installed versionName prefixed with a lower-case v, while the on-screen label
        // uses an upper-case V.
        dicParameters.put("version","v"+getAppVersionName(this));

        AVCloud.callFunctionInBackground("A_DxtAppVersion", dicParameters, new FunctionCallback() {
            @Override
            public void done(Object object, AVException e) {
                Log.i("log", "boolNewWersion: "+e+"|"+object);
                if (e == null) {
                    Log.i("log", "boolNewWersion: "+object);
                    if (object instanceof HashMap) {
                        HashMap mapData = (HashMap) object;
                        // errorCode must be present and equal "0". A missing data map, or isLatest
                        // equal to "1" after string concatenation, returns before the label update
                        // below, leaving the layout's own text in place.
                        if (mapData.containsKey("errorCode") && mapData.get("errorCode") != null) {
                            String errorCode = mapData.get("errorCode").toString();
                            if ("0".equals(errorCode)) {
                                if (!mapData.containsKey("data") || mapData.get("data") == null) return;
                                HashMap data = (HashMap) mapData.get("data");
                                if((data.get("isLatest")+"").equalsIgnoreCase("1")) return;
                                // Built by concatenation, so a missing key becomes the string
                                // "null", which the emptiness test below counts as a URL.
                                downloadUrl = data.get("downloadUrl")+"";
                                version = data.get("version")+"";
                                memo = data.get("memo")+"";
                            }
                        }
                    }
                }
                // Reached on an error, a non-zero errorCode or a stored update; usImage is shown
                // only when a download URL was kept.
                if(downloadUrl.isEmpty()){
                    binding.usImage.setVisibility(View.GONE);
                    binding.usText05.setText("已是最新版本");
                }else{
                    binding.usImage.setVisibility(View.VISIBLE);
                    binding.usText05.setText("有新版本可用");
                }

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
            case R.id.us_linear02://隐私协议
                Intent intent2 = new Intent(this,WebViewActivity.class);
                intent2.putExtra("url","http://www.company.example/wap/protocol/xieyi_yinsi.html");
                startActivity(intent2);
                break;
            case R.id.us_linear03://官方网站
                Intent intent3 = new Intent(this,WebViewActivity.class);
                intent3.putExtra("url","http://www.company.example/");
                startActivity(intent3);
                break;
            case R.id.us_linear04://联系我们
                dialog.show("确认拨打？", new MySelfCallDialog.OnConfirmListener() {
                    @Override
                    public void onSure() {
                        // Below API 23 permissions are granted at install time, so the call is
                        // placed directly; otherwise a missing grant starts a request answered in
                        // onRequestPermissionsResult. The dialog is dismissed in every branch.
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {//没有拨号权限就申请
                                requestPermissions(new String[]{Manifest.permission.CALL_PHONE},1);
                            }else{
                                callPhone();
                            }
                        } else {
                            callPhone();
                        }
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.us_linear05://软件版本
                // With no update URL, the prepared dialog is shown unless it is already visible;
                // otherwise the stored update data goes to UpdateVersionActivity.
                if(downloadUrl.equalsIgnoreCase("")){
                    if(publicStatusDialog!=null&&!publicStatusDialog.isShowing()){
                        publicStatusDialog.show();
                    }
                    return;
                }else{
                    Intent intent5 = new Intent(this,UpdateVersionActivity.class);
                    intent5.putExtra("downloadUrl",downloadUrl);
                    intent5.putExtra("version",version);
                    intent5.putExtra("memo",memo);
                    startActivity(intent5);
                }
                break;
        }
    }

    /**
     * Built once during setup so the version row only has to show it.
     */
    private void initLatestVersionDialog() {
        publicStatusDialog = new PublicStatusDialog(this);
        publicStatusDialog.setType(1);
        publicStatusDialog.hideTimer();
        publicStatusDialog.setStatusImg(R.mipmap.dialog_success_img);
        publicStatusDialog.setDialogContent("您已安装最新版本");
        publicStatusDialog.setConfirmBtn("知道了");
    }
    private void callPhone(){
        // Dials the custom_phone string resource with ACTION_CALL; the grant is checked again
        // because this is also reached directly on older API levels and from the permission
        // callback.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getResources().getString(R.string.custom_phone)));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }
    /**
     * Returns the package's versionName, or "" when it is null, empty or the lookup throws.
     */
    private String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches the call dialog's request; grantResults can be empty when the
        // request is cancelled, hence the length check.
        if(requestCode == 1){
            //如果用户同意授予给权限
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                callPhone();
            }else{
                //如果用户拒绝对系统权限的申请
                ToastUtil.showShortToast(this,"打电话权限已被禁止");
            }
        }
    }
}
