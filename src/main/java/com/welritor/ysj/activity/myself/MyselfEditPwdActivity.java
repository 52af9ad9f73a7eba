/*
 * Changes the signed-in AVUser's password after the user enters the old password and the new one
 * twice. The confirm button closes the soft keyboard, validates the three fields, and calls
 * updatePasswordInBackground with the old and new values. On success the user is logged out, this
 * screen finishes and LoginActivity opens, so the next session starts from a fresh sign-in. On
 * failure the error text carried in the exception message is shown as a toast.
 */
package com.welritor.ysj.activity.myself;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.UpdatePasswordCallback;
import com.welritor.ysj.R;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.utils.ToastUtil;
import com.welritor.ysj.base.utils.ViewUtil;
import com.welritor.ysj.databinding.ActivityMyselfEditPwdBinding;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 修改密码的逻辑(需要验证旧密码，并在修改成功后登出账号)
 */
public class MyselfEditPwdActivity extends BaseActivity implements TextWatcher {
    private ActivityMyselfEditPwdBinding binding;
    private boolean canSure = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myself_edit_pwd);
        setTitleTop(this, binding.layoutTitle.getRoot());
        initView();
    }

    private void initView() {
        binding.layoutTitle.titleText.setText("修改密码");
        binding.layoutTitle.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.myselfEditOldPW.addTextChangedListener(this);
        binding.myselfEditNewPW.addTextChangedListener(this);
        binding.myselfEditNewPW2.addTextChangedListener(this);

        binding.myselfEditBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewUtil.hideSoftInput(MyselfEditPwdActivity.this, binding.myselfEditOldPW);
                ViewUtil.hideSoftInput(MyselfEditPwdActivity.this, binding.myselfEditNewPW);
                ViewUtil.hideSoftInput(MyselfEditPwdActivity.this, binding.myselfEditNewPW2);

                String oldPwd = binding.myselfEditOldPW.getText().toString();
                String newPwd1 = binding.myselfEditNewPW.getText().toString();
                String newPwd2 = binding.myselfEditNewPW2.getText().toString();
                // The checks run in this order and stop at the first failure: empty old password,
                // empty first new password, then a mismatch. An empty confirmation with a filled
                // first field therefore gets the mismatch toast; for example, "abc" against ""
                // shows "请检查密码是否一致".
                if (oldPwd.isEmpty()) {
                    ToastUtil.showLongToast(getApplicationContext(), "请输入旧密码");
                } else if (newPwd1.isEmpty()) {
                    ToastUtil.showLongToast(getApplicationContext(), "请输入新密码");
                } else {
                    if (!newPwd1.equals(newPwd2)) {
                        ToastUtil.showShortToast(MyselfEditPwdActivity.this, "请检查密码是否一致");
                    } else {
                        final AVUser mAVUser = AVUser.getCurrentUser();     //获取当前登录的用户

                        // If no user is signed in, the click does nothing further and shows no
                        // message.
                        if (mAVUser != null) {
                            mAVUser.updatePasswordInBackground(binding.myselfEditOldPW.getText().toString(), binding.myselfEditNewPW.getText().toString(), new UpdatePasswordCallback() {
                                @Override
                                public void done(AVException e) {
                                    if (e == null) {    //修改密码成功
                                        //修改密码成功后退出当前用户的登录状态
                                        if (mAVUser != null) {
                                            // logOut clears the local session before LoginActivity
                                            // starts, so that screen opens with no current user.
                                            AVUser.logOut();
                                        }
                                        ToastUtil.showShortToast(getApplicationContext(), "成功修改密码");
                                        finish();
                                        // This activity has already been finished, so pressing
                                        // back on the login screen does not return here.
                                        Intent intent = new Intent(MyselfEditPwdActivity.this, LoginActivity.class);
                                        startActivity(intent);
                                    } else {
                                        JSONObject jsonObject;
                                        try {
                                            // The exception message is parsed as JSON and only its
                                            // "error" field is shown; for example, a message of
                                            // {"error":"x"} toasts "x". If the message is not JSON
                                            // or lacks that key, the exception is caught and only
                                            // a stack trace is printed, with no toast.
                                            jsonObject = new JSONObject(e.getMessage());
                                            String toastString = jsonObject.getString("error");
                                            ToastUtil.showShortToast(getApplicationContext(), toastString);
                                            Log.e("err", toastString);
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
