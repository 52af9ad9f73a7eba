/*
 * Collects feedback text and up to nine images and saves them as a new "A_DxtFeedback" object.
 * Each image picked from the gallery is converted to a bitmap, written to a cache file and
 * uploaded at once as an AVFile. Successful URLs go into photoUrlList, while pendingUploads counts
 * uploads still running. The grid shows the bitmaps with an add-photo tile kept at the end;
 * tapping that tile asks for storage permission if needed and opens the picker. Submitting is
 * refused while any upload is pending; otherwise the text, URLs and signed-in user details are
 * saved and the screen closes on success.
 */
package com.welritor.ysj.activity.myself;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.ProgressCallback;
import com.avos.avoscloud.SaveCallback;
import com.google.gson.Gson;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.myself.adapter.PublishImageAdapter;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.dialog.LoadingDialog;
import com.welritor.ysj.base.utils.BitmapUtil;
import com.welritor.ysj.base.utils.PreferencesUtils;
import com.welritor.ysj.base.utils.ToastUtil;
import com.welritor.ysj.base.utils.ViewUtil;
import com.welritor.ysj.databinding.ActivityMyselfFeedbackBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * description：反馈
 */
public class MyselfFeedbackActivity extends BaseActivity {
    public static final int IMAGE_COMPLETE = 14;
    /**
     * Request code for the gallery pick, checked in onActivityResult.
     */
    private static final int RETURN_PHOTO = 13;
    private ActivityMyselfFeedbackBinding binding;
    private PublishImageAdapter publishImageAdapter;
    /**
     * Grid content: picked images come first, newest at index 0, and the add-photo placeholder is
     * always last, so its index is bitmaps.size() - 1.
     */
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Local paths of the images, including any restored from preferences; its size gives the
     * scroll target after a pick.
     */
    private List<String> photoList = new ArrayList<>();
    /**
     * Server URLs of uploads that finished successfully, in completion order; they are sent with
     * the feedback.
     */
    private List<String> photoUrlList = new ArrayList<>();
    private Gson gson = new Gson();
    private LoadingDialog loadingDialog;
    /**
     * Uploads started but not yet finished. It is raised before each save starts and lowered in
     * that save's callback on success or failure.
     */
    private int pendingUploads = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myself_feedback);
        setTitleTop(this, binding.layoutTitle.getRoot());

        initView();
    }

    private void initView() {
        loadingDialog = new LoadingDialog(this);
        binding.layoutTitle.titleText.setText("意见反馈");
        binding.layoutTitle.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.add_photo);
        // The placeholder is added first and every image is inserted at index 0, so the
        // placeholder stays the last item.
        bitmaps.add(bitmap);
        try {
            String data = PreferencesUtils.getString(this, "feedback_photo");
            // The "feedback_photo" preference is read as a JSON list of paths. A missing value
            // gives null and leaves only the placeholder; a parse error is caught and logged.
            List<String> tempList = gson.fromJson(data, List.class);
            if (tempList != null) {
                photoList.addAll(tempList);
                // Each restored bitmap goes in at index 0, so the grid shows them in reverse of
                // the stored order: paths [a, b] give [b, a, placeholder]. These paths are not
                // passed to commitPhoto, so they add nothing to photoUrlList.
                for (String path : tempList) {
                    Bitmap fileBitmap = BitmapFactory.decodeFile(path);
                    bitmaps.add(0, fileBitmap);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        publishImageAdapter = new PublishImageAdapter(this, bitmaps);
        publishImageAdapter.setOnItemClickListener(new PublishImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the last tile, the placeholder, reacts to a tap.
                if(position == bitmaps.size() - 1){
                    ViewUtil.hideSoftInput(MyselfFeedbackActivity.this, binding.feedbackEdit);
                    // The size includes the placeholder, so at most nine images can be added; with
                    // nine images the size is 10 and the limit toast shows.
                    if(bitmaps.size() < 10) {
                        //检查读取相册权限是否已授权
                        if(Build.VERSION.SDK_INT >= 23) {
                            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                // Request code 1 must match the case in
                                // onRequestPermissionsResult, which opens the picker once
                                // permission is granted.
                                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);

                            } else {
                                getAlbumPic();
                            }
                        }else {
                            // Below API 23 the permission is granted at install time, so the
                            // picker opens directly.
                            getAlbumPic();
                        }
                    } else {
                        ToastUtil.showShortToast(MyselfFeedbackActivity.this, "最多只能上传9张图片!");
                    }
                }
            }
        });

        binding.publishImageList.setLayoutManager(new GridLayoutManager(this, 4));
        binding.publishImageList.setAdapter(publishImageAdapter);

        //提交反馈
        binding.myselfFeedbackCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(binding.feedbackEdit.getText())){
                    ToastUtil.showShortToast(MyselfFeedbackActivity.this, "反馈内容不能为空!");
                }else {
                    // The loading dialog is dismissed by commitFeedback on both of its paths: the
                    // pending-upload refusal and the save callback.
                    loadingDialog.show();
                    commitFeedback();
                }
            }
        });

        //反馈字数统计
        binding.feedbackEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 500, for example "12/500"; this listener only
                // updates the label.
                binding.myselfFeedbackNum.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void getAlbumPic() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, RETURN_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RETURN_PHOTO:
                    if(data != null) {
                        if (data.getData() == null)
                            return;
                        try {
                            Uri selectedImage = data.getData();
                            // The DATA column holds the picked image's file path, read from the
                            // cursor's first row. A failure anywhere here, such as a null cursor,
                            // is caught below and drops the pick.
                            String[] filePathColumn = {MediaStore.Images.Media.DATA};

                            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            String picturePath = cursor.getString(columnIndex);
                            cursor.close();

                            photoList.add(picturePath);
                            Bitmap bitmap = BitmapUtil.convertToBitmap(picturePath, 200, 200);
                            // Every pick writes to the same "bitmap.png" in the cache directory,
                            // overwriting the previous copy, and the upload of that file starts
                            // straight after.
                            File myCaptureFile = new File(new File(getAvailableCacheDir(), "").getAbsolutePath(), "bitmap.png");
                            String imagePath = myCaptureFile.getAbsolutePath();
                            BitmapUtil.savePhotoToSDCard(bitmap, imagePath, 100);


                            commitPhoto(imagePath);

                            bitmaps.add(0, bitmap);
                            publishImageAdapter.notifyDataSetChanged();
                            // After the insert, the placeholder sits at index photoList.size()
                            // when the two lists agree; for example, with three photos the grid
                            // scrolls to index 3, the add tile.
                            binding.publishImageList.smoothScrollToPosition(photoList.size());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    break;
            }
        }
    }

    // 获取缓存目录
    private File getAvailableCacheDir() {
        // Uses the external cache when external storage is mounted, otherwise the internal app
        // cache.
        if (android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())) {
            return getApplicationContext().getExternalCacheDir();
        } else {
            return getApplicationContext().getCacheDir();
        }
    }

    //上传图片到服务器
    private void commitPhoto(final String imagePath) {
        try {
            // If creating the AVFile throws IOException, the counter is never raised, so the image
            // is neither tracked nor given a URL.
            final AVFile file = AVFile.withAbsoluteLocalPath("LeanCloud.png", imagePath);
            pendingUploads++;
            file.saveInBackground(new SaveCallback() {
                @Override
                public void done(AVException e) {
                    // The counter is lowered on both outcomes, so a failed upload does not block
                    // submission; that image simply has no URL in the feedback.
                    pendingUploads--;
                    if (e == null) {
                        photoUrlList.add(file.getUrl());
                        Log.i("log", "commitPhoto: " + file.getUrl());
                    } else {
                        Log.e("log", "commitPhoto: " + e);
                    }
                }
            }, new ProgressCallback() {
                @Override
                public void done(Integer integer) {
                    Log.d("LeanCloud_imagePath", String.valueOf(integer));
                }
            });


        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void commitFeedback() {
        // While any upload is running, submission is refused and the dialog closes so the user can
        // submit again later.
        if (pendingUploads > 0) {
            loadingDialog.dismiss();
            ToastUtil.showShortToast(MyselfFeedbackActivity.this, "图片正在上传，请稍后提交");
            return;
        }
        AVObject avObject = new AVObject("A_DxtFeedback");
        avObject.put("describe", binding.feedbackEdit.getText().toString());    //反馈描述
        avObject.put("FeedImgUrl", photoUrlList); //反馈图片
        avObject.put("module", "app");  //模块
        avObject.put("status", "0");
        AVUser avUser = AVUser.getCurrentUser();
        // User id, name and "headImageUrl" are attached only when someone is signed in.
        if(avUser != null){
            avObject.put("userObjectId", avUser.getObjectId());
            avObject.put("userName", avUser.getUsername());
            avObject.put("userLogo", avUser.getString("headImageUrl"));
        }
        avObject.saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                // The dialog closes on both outcomes. On failure the screen stays open with
                // photoUrlList kept, so a retry sends the same URLs.
                loadingDialog.dismiss();
                if (e == null) {
                    photoUrlList.clear();
                    ToastUtil.showShortToast(MyselfFeedbackActivity.this, "提交成功");
                    finish();
                }
            }
        });

    }

    /**
     * 权限申请的回调函数
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // An empty grantResults array, which Android delivers when the request is
                // interrupted, is treated as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //用户同意读取相册
                    getAlbumPic();
                } else {
                    //用户不同意，提示权限已被禁止
                    ToastUtil.showShortToast(MyselfFeedbackActivity.this, "读取相册权限已被禁止" );
                }
                break;
        }
    }
}
