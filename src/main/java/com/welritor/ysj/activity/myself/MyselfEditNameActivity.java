/*
 * Lets the signed-in AVUser change the "nickname" field on their cloud user record. onCreate binds
 * the layout and wires the buttons through initView. onResume fills the text field from the
 * current user's stored nickname. The save button checks that the entered text is 4 to 14
 * characters long, puts it on the user and saves in the background, and closes the screen only
 * once that save succeeds.
 */
package com.welritor.ysj.activity.myself;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.SaveCallback;
import com.welritor.ysj.R;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.utils.StringUtil;
import com.welritor.ysj.base.utils.ToastUtil;
import com.welritor.ysj.databinding.ActivityMyselfEditNameBinding;

public class MyselfEditNameActivity extends BaseActivity {
    private ActivityMyselfEditNameBinding binding;
    private boolean canSave = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myself_edit_name);
        setTitleTop(this, binding.layoutTitle);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs every time the screen returns to the foreground, so any text typed before
        // leaving is replaced with the stored nickname. Nothing is filled in when no user is
        // signed in.
        if (AVUser.getCurrentUser() != null) {
            binding.myselfEditNewName.setText((CharSequence) AVUser.getCurrentUser().get("nickname"));
        }
    }

    private void initView() {
        binding.myselfEditNewName.setMaxLines(14);
        // setFilters replaces every filter already on the field, so the StringUtil filter is the
        // only one that applies to this input.
        binding.myselfEditNewName.setFilters(new InputFilter[]{StringUtil.getInputFilter(this)});
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.myselfEditNameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The length counts the UTF-16 chars of the raw text, spaces included. For
                // example, "abc" (3) gets the too-short toast, "abcd" (4) up to a 14-char name
                // passes, and 15 chars get the too-long toast.
                int length = binding.myselfEditNewName.getText().toString().length();
                String name = binding.myselfEditNewName.getText().toString();
                if (name.isEmpty()) {
                    ToastUtil.showShortToast(MyselfEditNameActivity.this, "请输入昵称");
                }else if (length < 4) {
                    ToastUtil.showShortToast(MyselfEditNameActivity.this, "昵称长度最少4个字符");
                }else if (length > 14) {
                    ToastUtil.showShortToast(MyselfEditNameActivity.this, "昵称长度最多14个字符");
                }else {
                    if (canSave) {
                        AVUser mAVUser = AVUser.getCurrentUser();
                        // With no signed-in user, nothing is saved and no message is shown.
                        if (mAVUser != null) {
                            mAVUser.put("nickname", binding.myselfEditNewName.getText().toString());
                            // The callback closes the screen and shows the success toast only when
                            // the save succeeded; otherwise it reports the failure and stays open.
                            mAVUser.saveInBackground(new SaveCallback() {
                                @Override
                                public void done(AVException e) {
                                    if (e != null) {
                                        ToastUtil.showShortToast(getApplicationContext(), "修改失败");
                                        return;
                                    }
                                    finish();
                                    ToastUtil.showShortToast(getApplicationContext(), "修改成功");
                                }
                            });
                        }
                    } else {
                        ToastUtil.showLongToast(getApplicationContext(), "输入内容不能为空！");
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
