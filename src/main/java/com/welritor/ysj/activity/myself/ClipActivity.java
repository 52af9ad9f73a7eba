/*
 * Lets the user crop the image named by the "path" extra inside a ClipImageLayout. If the path is
 * empty, the file is missing or decoding fails, a toast is shown and no button handlers are
 * attached. Cropping runs on a worker thread that saves the result as photo.png in a cache
 * directory, stores that path under the user_avatar preference and returns it to the caller with
 * RESULT_OK. Cancel finishes without a result, and tapping the title bar opens MyselfEditActivity
 * instead.
 */
package com.welritor.ysj.activity.myself;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.welritor.ysj.R;
import com.welritor.ysj.base.utils.BitmapUtil;
import com.welritor.ysj.base.utils.PreferencesUtils;
import com.welritor.ysj.base.utils.ToastUtil;
import com.welritor.ysj.widget.ClipImageLayout;

import java.io.File;

/**
 * Descriptions:采用自定义View截剪图片
 */
public class ClipActivity extends Activity {
    private ClipImageLayout mClipImageLayout;
    private TextView photo_title_bar;
    private String path;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clipimage);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle("请稍后...");
        //获得图片
        path = getIntent().getStringExtra("path");
        // Stops setup here, leaving the screen open without crop handlers, when the extra is
        // missing or names no existing file.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            ToastUtil.showShortToast(this, "图片加载失败");
            return;
        }
        // 480 and 800 are passed to BitmapUtil.convertToBitmap as its size arguments.
        Bitmap bitmap = BitmapUtil.convertToBitmap(path, 480, 800);// 大图片的尺寸
        if (bitmap == null) {
            ToastUtil.showLongToast(this, "图片加载失败");
        } else {
            mClipImageLayout = (ClipImageLayout) findViewById(R.id.id_clipImageLayout);
            mClipImageLayout.setBitmap(bitmap);


            //裁剪事件
            ((Button) findViewById(R.id.id_action_clip)).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            loadingDialog.show();
                            // Clipping and saving the file run off the UI thread; dismissing the
                            // dialog, setting the result and finishing are also called from this
                            // thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Bitmap bitmap = mClipImageLayout.clip();
                                    // The empty child name resolves to the cache directory itself,
                                    // so every crop is written to the same photo.png path.
                                    String path = new File(getAvailableCacheDir(), "").getAbsolutePath();
                                    path = new File(path, "photo.png").getAbsolutePath();
                                    BitmapUtil.savePhotoToSDCard(bitmap, path, 10);
                                    //将裁剪后头像路径保存到PreferencesUtils中
                                    PreferencesUtils.putString(getApplicationContext(), "user_avatar", path);
                                    loadingDialog.dismiss();
                                    Intent intent = new Intent(ClipActivity.this, MyselfEditActivity.class);
                                    intent.putExtra("path", path);
                                    // Hands the saved path back to the caller under the "path"
                                    // extra.
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            }).start();
                        }
                    });

            //取消事件
            findViewById(R.id.id_action_cancel).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });

            //标题事件
            photo_title_bar = (TextView) findViewById(R.id.photo_title_bar);
            photo_title_bar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Intent intent_info = new Intent(ClipActivity.this, MyselfEditActivity.class);
                    startActivity(intent_info);
                    finish();
                }
            });
        }
    }

    /**
     * 获取应用缓存路径
     */
    private File getAvailableCacheDir() {
        // Uses the external cache when external storage is mounted, otherwise the internal cache
        // directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
            return getApplicationContext().getExternalCacheDir();
        else
            return getApplicationContext().getCacheDir();
    }
}
