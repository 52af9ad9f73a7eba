/*
 * Edits one shipping address, or creates a new one, for the signed-in user and writes it to the
 * A_DxtAddress class in LeanCloud. initView wires the buttons. When the launching intent carries a
 * bundle, initView fills the form from the passed AVObject and keeps it in editObject, so
 * saveAddress updates that record instead of creating one. The address field is filled by typing
 * or through the AddressPicker dialog. After a successful save, a record marked default goes
 * through clearOtherDefaults before the screen closes.
 */
package com.welritor.ysj.activity.myself;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FindCallback;
import com.avos.avoscloud.SaveCallback;
import com.welritor.ysj.R;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.utils.ToastUtil;
import com.welritor.ysj.databinding.ActivityMyselfEditAddressBinding;
import com.welritor.ysj.widget.address.AddressPicker;

import java.util.List;

public class MysefEditAddressActivity extends BaseActivity {
	private ActivityMyselfEditAddressBinding binding;
	private AddressPicker addressPicker;
	private AVObject editObject;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_myself_edit_address);
		setTitleTop(this, binding.layoutTitle);

		initView();
		// This runs after initView, which works because the picker is only dereferenced when the
		// address row is clicked.
		initAddressPicker();
	}

	private void initView() {
		binding.titleBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		binding.editAddressLinear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addressPicker.selectAddressDialog(MysefEditAddressActivity.this, binding.myselfAddressContent);
			}
		});

		binding.editAddressSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveAddress();
			}
		});

		// 编辑：列表的"编辑"把所存的地址放在 "bundle" 里，保存时改这一条
		Bundle bundle = getIntent().getBundleExtra("bundle");
		// No bundle means add mode: editObject stays null and saveAddress creates a fresh object.
		if (bundle != null) {
			editObject = bundle.getParcelable("avObject");
			binding.myselfAddressName.setText(editObject.getString("name"));
			binding.myselfAddressPhone.setText(editObject.getString("phone"));
			binding.myselfAddressContent.setText(editObject.getString("address"));
			binding.editAddressDefault.setChecked(editObject.getBoolean("isDefault"));
		}
	}

	/**
	 * 初始化地址选择的控件
	 */
	private void initAddressPicker() {
		addressPicker = new AddressPicker();
		addressPicker.setOnConfirmListener(new AddressPicker.OnConfirmListener() {
			@Override
			public void onConfirm(String address) {
				binding.myselfAddressContent.setText(address);
			}
		});
	}

	/**
	 * 校验收货地址的输入
	 */
	private void saveAddress() {
		String name = binding.myselfAddressName.getText().toString();
		String phone = binding.myselfAddressPhone.getText().toString();
		String address = binding.myselfAddressContent.getText().toString();

		// The checks run in the order name, phone, address and stop at the first empty field; text
		// of only spaces passes because isEmpty does not trim.
		if (name.isEmpty()) {
			ToastUtil.showShortToast(this, "请输入收货人姓名");
		} else if (phone.isEmpty()) {
			ToastUtil.showShortToast(this, "请输入收货人手机号码");
		} else if (address.isEmpty()) {
			ToastUtil.showShortToast(this, "请输入收货人详细地址");
		} else {
			AVObject avObject = editObject == null ? new AVObject("A_DxtAddress") : editObject;
			// The owner id is written on every save, so a signed-in user is required here;
			// clearOtherDefaults later filters on this value.
			avObject.put("userObjectId", AVUser.getCurrentUser().getObjectId());
			avObject.put("name", name);
			avObject.put("phone", phone);
			avObject.put("address", address);
			avObject.put("isDefault", binding.editAddressDefault.isChecked());
			avObject.saveInBackground(new SaveCallback() {
				@Override
				public void done(AVException e) {
					// On failure nothing is shown and the screen stays open with the form intact.
					if (e == null) {
						if (avObject.getBoolean("isDefault")) {
							clearOtherDefaults(avObject);
						}
						finish();
					}
				}
			});
		}
	}

	/**
	 * One address stays the default: the user's others that were marked lose the mark.
	 */
	private void clearOtherDefaults(final AVObject avObject) {
		AVQuery<AVObject> query = AVQuery.getQuery("A_DxtAddress");
		// Example: saving B as default while A is default returns both A and B; B is skipped by id
		// and only A is set to false. These saves complete after finish() has already been called,
		// and their errors are ignored.
		query.whereEqualTo("userObjectId", avObject.getString("userObjectId"));
		query.whereEqualTo("isDefault", true);
		query.findInBackground(new FindCallback<AVObject>() {
			@Override
			public void done(List<AVObject> list, AVException e) {
				if (e == null) {
					for (AVObject address : list) {
						// The saved object has its objectId at this point because this method runs
						// only from the save callback.
						if (!address.getObjectId().equals(avObject.getObjectId())) {
							address.put("isDefault", false);
							address.saveInBackground(new SaveCallback() {
								@Override
								public void done(AVException e) {
								}
							});
						}
					}
				}
			}
		});
	}
}
