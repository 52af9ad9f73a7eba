/*
 * Signs up a user by phone number in two server steps. The code button asks AVOSCloud to send an
 * SMS code and starts a 60-second countdown that keeps the button disabled. The confirm button
 * checks the form, verifies the code, and then creates an AVUser that uses the phone number as
 * username, mobile number and nickname. The confirm button stays disabled while either request
 * runs and is enabled again on every outcome. Server errors go through showError, which prefers
 * the JSON "error" text.
 */
package com.welritor.ysj.activity.myself;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVMobilePhoneVerifyCallback;
import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.RequestMobileCodeCallback;
import com.avos.avoscloud.SignUpCallback;
import com.welritor.ysj.R;
import com.welritor.ysj.base.activity.WebViewActivity;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.utils.ToastUtil;
import com.welritor.ysj.base.utils.ViewUtil;
import com.welritor.ysj.databinding.ActivityRegisterBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册：手机号 + 短信验证码 + 密码，同意协议后注册，成功后回到登录页用新账号登录
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRegisterBinding binding;
    /**
     * Created in initView and cancelled in onDestroy, so its ticks never reach a destroyed screen.
     */
    private CountDownTimer timeCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        setTitleTop(this, binding.layoutTitle);
        initView();
    }

    private void initView() {
        binding.titleText.setText("注册");
        binding.titleBack.setOnClickListener(this);
        binding.registerCodeButton.setOnClickListener(this);
        binding.registerSure.setOnClickListener(this);
        binding.rigsterBargain.setOnClickListener(this);
        binding.registerLogin.setOnClickListener(this);

        binding.registerNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.registerCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The password variation together with the text class hides the typed characters.
        binding.registerPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // 设置显示密码
        binding.registerEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    binding.registerPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    binding.registerPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        binding.rigsterBargain.setText(Html.fromHtml("我已阅读并同意<font color='#E94F53'>《用户协议》</font>"));
        binding.registerLogin.setText(Html.fromHtml("已有账号？<font color='#E94F53'>登录</font>"));

        // 倒计时60秒，一次1秒
        timeCount = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction: with 59400 ms left the button shows "59S".
                binding.registerCodeButton.setText((millisUntilFinished / 1000) + "S");
            }

            @Override
            public void onFinish() {
                // Only the end of the timer enables the button again, so this screen can ask for a
                // new code at most once every 60 seconds.
                binding.registerCodeButton.setEnabled(true);
                binding.registerCodeButton.setText("获取验证码");
            }
        };
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_code_button:
                String phone = binding.registerNumber.getText().toString().trim();
                // Only the trimmed length is checked; for example, " 12345678901 " passes as
                // eleven characters.
                if (phone.length() != 11) {
                    ToastUtil.showShortToast(this, "请输入正确的手机号");
                } else {
                    AVOSCloud.requestSMSCodeInBackground(phone, new RequestMobileCodeCallback() {
                        @Override
                        public void done(AVException e) {
                            if (e != null) {
                                showError(e);
                            }
                        }
                    });
                    // The button is disabled and the countdown started as soon as the request is
                    // sent, without waiting for its result, so a failed request must also wait out
                    // the 60 seconds.
                    binding.registerCodeButton.setEnabled(false);
                    timeCount.start();
                }
                break;
            case R.id.register_sure:
                ViewUtil.hideSoftInput(this, binding.registerPassword);
                register();
                break;
            case R.id.rigster_bargain:
                Intent intent = new Intent(this, WebViewActivity.class);
                // The agreement address is passed under the "url" extra key.
                intent.putExtra("url", "http://www.company.example/wap/protocol/xieyi_mianze.html");
                startActivity(intent);
                break;
            case R.id.register_login:
            // Both the login link and the back arrow just close this screen and return to the one
            // below it.
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * 先校验短信验证码，再以手机号为用户名注册
     */
    private void register() {
        final String phone = binding.registerNumber.getText().toString().trim();
        String code = binding.registerCode.getText().toString().trim();
        // The password is not trimmed, so spaces count toward the six-character minimum and become
        // part of the stored password.
        final String password = binding.registerPassword.getText().toString();
        // Checks run in order and stop at the first failure, so only one message shows at a time.
        // For example, an empty code together with a short password reports only the missing code.
        if (phone.length() != 11) {
            ToastUtil.showShortToast(this, "请输入正确的手机号");
        } else if (code.isEmpty()) {
            ToastUtil.showShortToast(this, "请输入验证码");
        } else if (password.length() < 6) {
            ToastUtil.showShortToast(this, "密码长度不能少于6位");
        } else if (!binding.registerBargainSwitch.isChecked()) {
            ToastUtil.showShortToast(this, "请阅读并同意用户协议");
        } else {
            // Disabled before the first request so repeated taps cannot start a second
            // verification or sign-up. The verification failure and the sign-up result each enable
            // it again.
            binding.registerSure.setEnabled(false);
            AVOSCloud.verifySMSCodeInBackground(code, phone, new AVMobilePhoneVerifyCallback() {
                @Override
                public void done(AVException e) {
                    if (e != null) {
                        binding.registerSure.setEnabled(true);
                        showError(e);
                        return;
                    }
                    AVUser user = new AVUser();
                    user.setUsername(phone);
                    user.setPassword(password);
                    user.setMobilePhoneNumber(phone);
                    user.put("nickname", phone);
                    user.signUpInBackground(new SignUpCallback() {
                        @Override
                        public void done(AVException e) {
                            binding.registerSure.setEnabled(true);
                            if (e == null) {
                                // A successful sign-up leaves the new user logged in. Logging out
                                // here means the account is only reached through the login screen.
                                AVUser.logOut();
                                ToastUtil.showShortToast(getApplicationContext(), "注册成功,请登录");
                                finish();
                            } else {
                                showError(e);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * 服务器错误为 JSON 时显示其 "error"
     */
    private void showError(AVException e) {
        // The localized message is the fallback when the message is not a JSON object with a
        // string "error" field. For example, a message of {"code":1,"error":"bad code"} shows only
        // "bad code".
        String err = e.getLocalizedMessage();
        try {
            err = new JSONObject(e.getMessage()).getString("error");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        ToastUtil.showShortToast(getApplicationContext(), err);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timeCount is always set by initView during onCreate, so it is not null when cancelled
        // here.
        timeCount.cancel();
    }
}
