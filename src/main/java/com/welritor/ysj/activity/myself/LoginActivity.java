/*
 * Runs the sign-in screen. A text watcher on the two input fields decides whether the login button
 * is lit and which hint to toast, and the button hands the typed credentials to
 * AVUser.logInInBackground. A loading dialog and a disabled button cover the request, and the
 * activity closes itself once the server accepts the login. Focusing either field shrinks the
 * header logo and any click restores it, with logoAnim recording which size is showing so each
 * change runs only once.
 */
package com.welritor.ysj.activity.myself;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;
import com.bumptech.glide.Glide;
import com.welritor.ysj.R;
import com.welritor.ysj.base.base.BaseActivity;
import com.welritor.ysj.base.dialog.LoadingDialog;
import com.welritor.ysj.base.utils.DimensionUtil;
import com.welritor.ysj.base.utils.ToastUtil;
import com.welritor.ysj.base.utils.Utils;
import com.welritor.ysj.base.utils.ViewUtil;
import com.welritor.ysj.base.widget.GlideRoundTransform;
import com.welritor.ysj.databinding.ActivityLoginBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

    private ActivityLoginBinding binding;
    /**
     * Set only by the text watcher. It is true when the trimmed number field and the password
     * field are both non-empty, and onClick checks it before calling login.
     */
    private boolean canLogin = false;
    /**
     * Toasted when the login button is pressed while canLogin is false. The watcher swaps it
     * depending on which field is empty, so this starting text shows only before anything has been
     * typed.
     */
    private String strHint = "请输入正确的手机号";
    private Animation animEnlarge;
    private LoadingDialog loadingDialog;
    /**
     * Compared against the requested state in startAnimEnlarge, so asking for the size already
     * shown does nothing.
     */
    private int logoAnim = 1;// 1大 0 小

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setTitleTop(this, binding.layoutTitle);
        initView();

        // Created once here and then shown and dismissed around each login request; both sides are
        // 80dp converted to pixels.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText("");
        loadingDialog.setLoadingSize(DimensionUtil.dip2px(this, 80), Utils.dip2px(this, 80));
    }

    private void initView() {
        binding.justDo.setOnClickListener(this);
        binding.loginSure.setOnClickListener(this);
        binding.loginForget.setOnClickListener(this);
        binding.loginRegister.setOnClickListener(this);
        binding.titleBack.setOnClickListener(this);
        // Asks for focus on the button so neither input field starts focused, which matches the
        // big logo that logoAnim's starting value of 1 assumes.
        binding.loginSure.requestFocus();
        binding.loginNumber.setOnFocusChangeListener(this);
        binding.loginPassword.setOnFocusChangeListener(this);
        // Both fields get the same watcher, and each watcher re-reads both fields, so an edit in
        // either one updates canLogin.
        ButtonStatu(binding.loginNumber);
        ButtonStatu(binding.loginPassword);
        binding.loginEye.setChecked(false);

        Glide.with(this).load(R.mipmap.icon_header_default).transform(new GlideRoundTransform(this)).into(binding.loginLogoBig);
        Glide.with(this).load(R.mipmap.icon_header_default).transform(new GlideRoundTransform(this)).into(binding.loginLogoSmall);

        // 设置显示密码
        binding.loginEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // 显示为InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    binding.loginPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    // 隐藏为InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD
                    binding.loginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        String str2 = "没有账号？请立即<font color='#E94F53'>注册</font>";
        binding.loginRegister.setText(Html.fromHtml(str2));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_forget:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            case R.id.login_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.login_sure:
                if (canLogin) {
                    login();
                } else {
                    ToastUtil.showShortToast(this, strHint);
                }
                break;
            case R.id.title_back:
                finish();
                break;
        }
        // Runs after every click, whichever view it was, so the big logo comes back and the
        // keyboard hides even after the back or register taps.
        startAnimEnlarge(1);
        ViewUtil.hideSoftInput(this, binding.loginNumber);
    }

    private void login() {
        String userName = binding.loginNumber.getText().toString();
        String password = binding.loginPassword.getText().toString();
        // The button stays disabled until the callback returns, which blocks a second request
        // while one is pending.
        binding.loginSure.setEnabled(false);
        loadingDialog.show();
        new AVUser();
        AVUser.logInInBackground(userName, password, new LogInCallback<AVUser>() {
            @Override
            public void done(AVUser avUser, AVException e) {
                loadingDialog.dismiss();
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                try {
                    // Any exception while hiding the keyboard is swallowed so it can't stop the
                    // error handling below.
                    inputmanger.hideSoftInputFromWindow(binding.loginSure.getWindowToken(), 0);
                } catch (Exception e1) {

                }
                if (e != null) {
                    String err = e.getLocalizedMessage();
                    // Messages that look like transport errors are first replaced by a
                    // network-timeout hint.
                    if (err.contains("Exception") || err.contains("response")) {
                        err = "登录超时！请检查网络是否异常。";
                    }
                    // If the exception message parses as JSON, its "error" field replaces whatever
                    // err held. If parsing fails, the earlier text stays and the stack trace is
                    // only printed.
                    try {
                        JSONObject jsonObject = new JSONObject(e.getMessage());
                        err = jsonObject.getString("error");
                        int code = jsonObject.getInt("code");
                        if (code == 100) {

                        }
                        Log.e("err", err);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    ToastUtil.showShortToast(getApplicationContext(), err);
                } else {
                    finish();
                }
                // Re-enabled on both the failure and success paths.
                binding.loginSure.setEnabled(true);
            }
        });
    }

    private void ButtonStatu(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Resets to the grey look first so only the final else branch can light the
                // button. For example, a filled number field with an empty password ends with
                // canLogin false and the check-your-details hint.
                canLogin = false;
                binding.loginSure.setBackground(getResources().getDrawable(R.drawable.background_grey_corner5));
                // Only the number is trimmed, so a password made only of spaces still counts as
                // entered.
                if (binding.loginNumber.getText().toString().trim().length() == 0) {
                    strHint = "请输入正确的账号或手机号";
                } else if (binding.loginPassword.getText().toString().length() == 0) {
                    strHint = "请核对信息";
                } else {
                    // 亮灯
                    canLogin = true;
                    binding.loginSure.setBackground(getResources().getDrawable(R.drawable.background_silver_corner5));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus does nothing; the logo grows back only through startAnimEnlarge(1) in
        // onClick.
        if (hasFocus) {
            switch (v.getId()) {
                case R.id.login_number:
                    startAnimEnlarge(0);
                    break;
                case R.id.login_password:
                    startAnimEnlarge(0);
                    break;
            }
        }
    }

    /**
     * statu 1 shows the big logo and 0 the small one. Trace: focusing the number field calls this
     * with 0 while logoAnim is 1, so logoAnim becomes 0 and the cached scale animation plays. If
     * the password field is focused next, logoAnim already equals 0 and nothing happens.
     */
    public void startAnimEnlarge(final int statu) {
        if (logoAnim != statu) {
            // 记录 变换状态
            logoAnim = statu;
            if (animEnlarge == null) {
                animEnlarge = AnimationUtils.loadAnimation(this, R.anim.scale);
            }
            binding.loginLogoBig.startAnimation(animEnlarge);
            // A new listener is attached on each call so its callbacks see this call's statu.
            animEnlarge.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    if (statu == 1) {
                        binding.loginLogoSmall.setVisibility(View.GONE);
                        binding.loginLogoBig.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams lp = binding.backgroundRL.getLayoutParams();
                        // When growing, the header background is sized to 1.5 times the big logo's
                        // measured height, so 120px gives 180px.
                        lp.height = (int) (binding.loginLogoBig.getMeasuredHeight() * 1.5f);
                        binding.backgroundRL.setLayoutParams(lp);
                    } else {
                        binding.loginLogoBig.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // When shrinking, the background resize and the small logo wait until the
                    // animation ends. The background then becomes 1.5 times the title search bar's
                    // measured height.
                    if (statu == 0) {
                        ViewGroup.LayoutParams lp = binding.backgroundRL.getLayoutParams();
                        lp.height = (int) (binding.titleSearch.getMeasuredHeight() * 1.5f);
                        binding.backgroundRL.setLayoutParams(lp);
                        binding.loginLogoSmall.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }
}
