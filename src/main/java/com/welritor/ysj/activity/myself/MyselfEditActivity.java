/*
 * Shows the signed-in user's profile screen and handles changing the avatar. The profile rows open
 * the address list, nickname and password screens. The avatar row first checks storage
 * permissions, then shows ChangeAvatarWindow, whose camera choice also needs the camera
 * permission. A photo from the camera or gallery goes to ClipActivity; the returned path is
 * uploaded as an AVFile, stored as headImageUrl on the current AVUser and then drawn into the
 * header. Avatar and nickname are reloaded on every resume, and the activity stays registered on
 * the default EventBus from onCreate to onDestroy.
 */
package com.welritor.ysj.activity.myself;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.ProgressCallback;
import com.avos.avoscloud.SaveCallback;
import com.bumptech.glide.Glide;
import com.welritor.ysj.R;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.utils.PreferencesUtils;
import com.welritor.ysj.base.utils.ToastUtil;
import com.welritor.ysj.base.widget.GlideCircleImage;
import com.welritor.ysj.databinding.ActivityMyselfEditBinding;
import com.welritor.ysj.widget.ChangeAvatarWindow;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyselfEditActivity extends BaseActivity implements View.OnClickListener {
	private ActivityMyselfEditBinding binding;
	private ChangeAvatarWindow changeAvatarWindow;
	/**
	 * Index 0 is requested from the camera menu item, and indexes 1 and 2 from the avatar row; the
	 * indexes line up with request codes 1, 2 and 3.
	 */
	private String[] permissions = new String[]{Manifest.permission.CAMERA,
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE};

	/**
	 * These request codes tell onActivityResult which step of the pick, crop and upload chain has
	 * returned.
	 */
	private static final int RETURN_CAMERA = 0x0c;  //相机
	private static final int RETURN_PHOTO = 0x0d;   //相册
	public static final int IMAGE_COMPLETE = 0x0e;  //裁剪

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_myself_edit);
		setTitleTop(this, binding.layoutTitle.getRoot());
		// greenrobot EventBus rejects registering an object with no @Subscribe method, so onLogout
		// keeps this call valid; onDestroy unregisters it.
		EventBus.getDefault().register(this);

		initView();
	}

	/**
	 * 监听 -- 退出当前账号
	 * @param onLogout 标识
	 */
	@Subscribe
	public void onLogout(String onLogout) {

	}

	private void initView() {
		binding.layoutTitle.titleText.setText("个人资料");
		binding.layoutTitle.titleBack.setOnClickListener(this);

		binding.myselfEditProfile.setOnClickListener(this);
		binding.myselfEditName.setOnClickListener(this);
		binding.myselfEditPwd.setOnClickListener(this);
		binding.myselfEditAddress.setOnClickListener(this);

		changeAvatarWindow = new ChangeAvatarWindow(this, new ChangeAvatarWindow.OnItemClickListener() {
			@Override
			public void onItem(int position) {
				switch (position) {
					case 0:
						// Below Android 6.0 permissions are granted at install, so the camera
						// opens directly.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
							requestPermission(permissions[0], 1);
						} else {
							getCameraPic();
						}
						break;
					case 1:
						getAlbumPic();
						break;
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Without a signed-in user the screen closes at once instead of showing an empty profile.
		if (AVUser.getCurrentUser() == null) {
			finish();
		} else {
			try {
				// Loading here rather than in onCreate shows a nickname or avatar changed while
				// another screen was in front.
				Glide.with(this)
						.load(AVUser.getCurrentUser().get("headImageUrl"))
						.transform(new GlideCircleImage(this))
						.placeholder(R.mipmap.icon_header_default)
						.into(binding.myselfEditHeaderImage);

				binding.editNick.setText(AVUser.getCurrentUser().getString("nickname"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.title_back:
				finish();
				break;

			case R.id.myself_edit_address:
				//地址管理
				Intent addressIntent = new Intent(this, MysefAddressListActivity.class);
				startActivity(addressIntent);
				break;

			case R.id.myself_edit_name:
				//修改昵称
				Intent nameIntent = new Intent(this, MyselfEditNameActivity.class);
				startActivity(nameIntent);

				break;

			case R.id.myself_edit_pwd:
				//修改密码
				Intent pwdIntent = new Intent(this, MyselfEditPwdActivity.class);
				startActivity(pwdIntent);
				break;

			case R.id.myself_edit_profile:
				// 修改头像
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					// Read storage is checked before write; each tap requests at most one missing
					// permission, and the chooser appears only once both are held.
					if (checkSelfPermission(permissions[1]) != PackageManager.PERMISSION_GRANTED) {
						requestPermission(permissions[1], 2);
					} else {
						if (checkSelfPermission(permissions[2]) != PackageManager.PERMISSION_GRANTED) {
							requestPermission(permissions[2], 3);
						} else {
							changeAvatarWindow.show(binding.getRoot());
						}
					}
				} else {
					changeAvatarWindow.show(binding.getRoot());
				}

				break;
		}
	}

	/**
	 * 申请权限
	 * @param permission 权限节点名称
	 * @param requestCode 请求标识
	 */
	@TargetApi(23)
	private void requestPermission(final String permission, final int requestCode) {
		if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
			if (shouldShowRequestPermissionRationale(permission)) {
				new AlertDialog.Builder(this)
						.setMessage("申请相机权限")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// The request keeps its own code, so only the camera's (1) opens the camera.
								requestPermissions(new String[]{permission}, requestCode);
							}
						})
						.show();
			} else {
				requestPermissions(new String[]{permission}, requestCode);
			}
		} else {
			// This branch is reached when the permission is already held, which in this activity
			// only the camera path allows, since the storage requests are made only when missing.
			getCameraPic();
		}
	}

	/**
	 * 判断授权
	 *
	 * @param requestCode  请求标识
	 * @param permissions  权限节点名称
	 * @param grantResults 是否允许
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only code 1 has a case; after a storage grant (codes 2 and 3) nothing happens until the
		// avatar row is tapped again and onClick rechecks.
		switch (requestCode) {
			case 1:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					getCameraPic();
				} else {
					ToastUtil.showShortToast(this, "相机权限已被禁止");
				}
				break;
		}
	}

	/**
	 * 调用相机
	 */
	private void getCameraPic() {
		// The photo always goes to the same file on external storage. Its path is stored in
		// preferences so onActivityResult can find it even if this activity is recreated while the
		// camera is open.
		String photoSavePath = Environment.getExternalStorageDirectory().getPath() + "/";    //设置照片拍好后的临时保存路径
		String photoSaveName = "aaa.png";    //设置照片的名字

		Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);    //调用相机
		String path = photoSavePath + photoSaveName;
		PreferencesUtils.putString(getApplicationContext(), "path", path);
		//设置照片拍好后的临时保存路径
		File file = new File(photoSavePath, photoSaveName);
		if (file.exists()) {
			// This removes a previous capture so it is not taken for the new photo.
			file.delete();
		}
		Uri imageUri;
		if (Build.VERSION.SDK_INT >= 24) {
			imageUri = FileProvider.getUriForFile(this, "com.welritor.ysj.provider", file);
		} else {
			imageUri = Uri.fromFile(file);
		}
		openCameraIntent.putExtra(MediaStore.Images.Media.ORIENTATION, 0);
		openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		startActivityForResult(openCameraIntent, RETURN_CAMERA);
		changeAvatarWindow.dismiss();
	}

	/**
	 * 调用相册
	 */
	private void getAlbumPic() {
		Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(pickIntent, RETURN_PHOTO);
		changeAvatarWindow.dismiss();
	}

	@Override
	protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored, so backing out of the camera, gallery or crop
		// leaves the avatar unchanged.
		if (resultCode == RESULT_OK) {
			String path;
			switch (requestCode) {
				case RETURN_CAMERA:
					//是否调用成功
					path = PreferencesUtils.getString(getApplicationContext(), "path");
					Uri.fromFile(new File(path));
					Intent cameraClipIntent = new Intent(this, ClipActivity.class);
					cameraClipIntent.putExtra("path", path);
					startActivityForResult(cameraClipIntent, IMAGE_COMPLETE);
					break;
				case RETURN_PHOTO:
					if (data != null && data.getData() != null) {
						Uri selectedImage = data.getData();
						Log.i("log", "onActivityResult: " + selectedImage);
						String[] filePathColumn = {MediaStore.Images.Media.DATA};

						// The gallery's content URI is resolved to a file path through the
						// MediaStore DATA column, because ClipActivity is handed a path string.
						Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
						cursor.moveToFirst();

						int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
						String picturePath = cursor.getString(columnIndex);
						Log.i("onActivityResult", "onActivityResult: " + picturePath);
						cursor.close();

						Intent data2Intent = new Intent(this, ClipActivity.class);
						data2Intent.putExtra("path", picturePath);
						startActivityForResult(data2Intent, IMAGE_COMPLETE);
					}
					break;
				case IMAGE_COMPLETE:
					try {
						// ClipActivity returns the cropped file path under the same "path" key it
						// was given; any failure from here on is only logged.
						String imagePath = data.getStringExtra("path");
						Log.i(MyselfEditActivity.class.getSimpleName(), "onActivityResult: " + imagePath);
						commitPhoto(imagePath);
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
			}
		}
	}

	/**
	 * 头像上传
	 *
	 * @param imagePath 头像路径
	 */
	private void commitPhoto(String imagePath) {
		try {
			// Every upload uses the same file name; it is the returned URL, not the name, that
			// ends up on the user.
			final AVFile file = AVFile.withAbsoluteLocalPath("LeanCloud.png", imagePath);
			file.saveInBackground(new SaveCallback() {
				@Override
				public void done(AVException e) {
					if (e == null) {
						String url = file.getUrl();
						// Only a successful upload updates the user; the progress callback just
						// logs the progress value.
						modifyUserHeader(url);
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

	/**
	 * 头像更换
	 * @param url 头像路径
	 */
	private void modifyUserHeader(final String url) {
		AVUser mAVUser = AVUser.getCurrentUser();
		mAVUser.put("headImageUrl", url);
		mAVUser.saveInBackground(new SaveCallback() {
			@Override
			public void done(AVException e) {
				if (e == null) {
					// The new avatar is drawn only if this screen is not finishing; the saved URL
					// is shown anyway on the next onResume.
					if (!isFinishing()) {
						Glide.with(MyselfEditActivity.this)
								.load(url)
								.transform(new GlideCircleImage(MyselfEditActivity.this))
								.into(binding.myselfEditHeaderImage);
					}
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
