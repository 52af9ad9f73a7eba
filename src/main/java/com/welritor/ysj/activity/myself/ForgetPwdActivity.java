/*
 * Runs a password reset by SMS code through the AVOSCloud AVUser API: the user enters phone
 * number, code and the new password twice. The code button asks the service to send a reset code
 * and starts a 60-second countdown shown on that button. One TextChange watcher on all four fields
 * re-checks their contents on every edit, enables or disables the confirm button and records the
 * result in isChange. The confirm handler acts only when isChange is true and both passwords are
 * equal; it then submits the code and new password, and on success shows a message and closes.
 */
package com.welritor.ysj.activity.myself;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.RequestMobileCodeCallback;
import com.avos.avoscloud.UpdatePasswordCallback;
import com.welritor.ysj.R;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.utils.ToastUtil;
import com.welritor.ysj.base.utils.ViewUtil;
import com.welritor.ysj.databinding.ActivityForgetPwdBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {
    private ActivityForgetPwdBinding binding;
    /**
     * Set only by TextChange: true while all four fields pass its checks.
     */
    private boolean isChange = false;
    /**
     * Created once in initView and restarted each time a code is requested.
     */
    private CountDownTimer timeCount;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_pwd);
        setTitleTop(this, binding.layoutTitle.getRoot());
        initView();

    }

    private void initView() {
        binding.layoutTitle.titleText.setText("忘记密码");
        binding.layoutTitle.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Phone and code fields take numeric input.
        binding.forgetNumber.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_CLASS_PHONE);
        binding.forgetCode.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_CLASS_PHONE);
        //验证码
        binding.forgetCodeButton.setOnClickListener(this);
        //确定
        binding.forgetSure.setOnClickListener(this);
        //密码显示与隐藏
        binding.forgetEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked shows both password fields in clear text; unchecked masks both again.
                if (isChecked) {
                    binding.forgetPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.nextPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    binding.forgetPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.nextPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        // Starts with the eye unchecked and both password fields masked.
        binding.forgetEye.setChecked(false);
        binding.forgetPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.nextPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // 倒计时60秒，一次1秒
        timeCount = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated: at 59500 ms it reads "59S".
                binding.forgetCodeButton.setText((millisUntilFinished / 1000) + "S");
                binding.forgetCodeButton.setTextColor(Color.parseColor("#50ACEE"));
            }

            @Override
            public void onFinish() {
                // Restores the button's colour and label when the 60 seconds end.
                binding.forgetCodeButton.setTextColor(Color.parseColor("#d8d8d8"));
                binding.forgetCodeButton.setText("获取验证码");
            }
        };

        //TextWatch 监控
        TextChange tc1 = new TextChange();
        // One watcher instance is shared, so an edit in any field re-checks all four.
        binding.forgetNumber.addTextChangedListener(tc1);
        binding.forgetCode.addTextChangedListener(tc1);
        binding.forgetPassword.addTextChangedListener(tc1);
        binding.nextPassword.addTextChangedListener(tc1);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forget_code_button:
                // Only checks that the number is non-empty. The countdown starts right after the
                // request is sent, without waiting for the callback; a failure is only logged.
                if (binding.forgetNumber.getText().toString() != null && binding.forgetNumber.getText().toString().length() != 0) {
                    AVUser.requestPasswordResetBySmsCodeInBackground(binding.forgetNumber.getText().toString(), new RequestMobileCodeCallback() {
                        @Override
                        public void done(AVException avException) {
                            if (avException != null) {
                                Log.e("Home.OperationVerify", avException.getMessage());
                            }
                        }
                    });
                    timeCount.start();
                } else {
                    ToastUtil.showLongToast(getApplicationContext(), "请输入正确的手机号");
                }
                break;
            case R.id.forget_sure:
                ViewUtil.hideSoftInput(this, binding.forgetNumber);
                ViewUtil.hideSoftInput(this, binding.forgetCode);
                ViewUtil.hideSoftInput(this, binding.forgetPassword);
                ViewUtil.hideSoftInput(this, binding.nextPassword);
                // The fields are checked first through isChange, then the two passwords must match
                // exactly. Otherwise a toast is shown, or, when isChange is false, nothing
                // happens.
                if (isChange) {
                    String firstPassword = binding.forgetPassword.getText().toString();
                    String secondPassword = binding.nextPassword.getText().toString();
                    if (firstPassword.equals(secondPassword)) {
                        // Sends only the SMS code and the new password; the phone number is not
                        // part of this call.
                        AVUser.resetPasswordBySmsCodeInBackground(String.valueOf(binding.forgetCode.getText()), String.valueOf(binding.forgetPassword.getText()), new UpdatePasswordCallback() {
                            @Override
                            public void done(AVException avException) {
                                if (avException == null) {
                                    ToastUtil.showShortToast(ForgetPwdActivity.this, "成功找回,请重新登录");
                                    finish();
                                } else {
                                    // The message is built in steps: the localized text, or empty
                                    // if null; "Invalid Verify Code" is swapped for a local
                                    // message; then, if getMessage() parses as JSON, its "error"
                                    // value replaces everything before.
                                    String err = "";
                                    if (avException.getLocalizedMessage() != null) {
                                        err = avException.getLocalizedMessage();
                                    }
                                    if ("Invalid Verify Code".equals(err)) {
                                        err = "验证码错误";
                                    }
                                    // A non-JSON message throws JSONException here, which leaves
                                    // err as set above, so the toast still shows it.
                                    try {
                                        JSONObject json = new JSONObject(avException.getMessage());
                                        err = json.getString("error");
                                        Log.e("err", err);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    ToastUtil.showLongToast(getApplicationContext(), err + "");
                                }

                            }
                        });
                    } else {
                        ToastUtil.showShortToast(this, "请检查密码是否一致");
                    }
                }
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    class TextChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence cs, int start, int before, int count) {
            // Sign1 and Sign2 need non-empty phone and code fields; Sign3 and Sign4 need each
            // password to be at least 6 characters. For example, "abc12" has 5 characters, so
            // Sign3 is false.
            boolean Sign1 = TextUtils.isEmpty(binding.forgetNumber.getText()) ? false : true;
            boolean Sign2 = TextUtils.isEmpty(binding.forgetCode.getText()) ? false : true;
            boolean Sign3 = (TextUtils.isEmpty(binding.forgetPassword.getText()) || binding.forgetPassword.getText().length() < 6) ? false : true;
            boolean Sign4 = (TextUtils.isEmpty(binding.nextPassword.getText()) || binding.nextPassword.getText().length() < 6) ? false : true;
            // Exactly 11 characters only changes the code button's colour; it does not gate the
            // request, which needs just a non-empty number.
            if (binding.forgetNumber.getText().length() == 11) {
                binding.forgetCodeButton.setTextColor(Color.parseColor("#2086cf"));
            } else {
                binding.forgetCodeButton.setTextColor(Color.parseColor("#d8d8d8"));
            }
            // All four flags must hold to enable confirm and set isChange. Any failing field
            // disables it again on the next edit.
            if (Sign1 & Sign2 & Sign3 & Sign4) {
                binding.forgetSure.setBackground(getResources().getDrawable(R.drawable.background_silver_corner5));
                binding.forgetSure.setClickable(true);
                binding.forgetSure.setEnabled(true);
                isChange = true;
            } else {
                binding.forgetSure.setBackground(getResources().getDrawable(R.drawable.background_grey_corner5));
                binding.forgetSure.setClickable(false);
                binding.forgetSure.setEnabled(false);
                isChange = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
