/*
 * Exercises log-in, registration and log-out, all reached from the 'my' tab header. setUp seeds
 * the known user and builds MainActivity on the 'my' tab before every test. openLogin checks that
 * the header is in its logged-out form and taps it to reach LoginActivity. Registration goes
 * through registerWith, which fills the form and returns the resulting toast, so each server
 * answer can be compared as a plain string.
 */
package com.welritor.ysj.activity.myself;

import static com.welritor.ysj.activity.myself.MyselfTests.PASSWORD;
import static com.welritor.ysj.activity.myself.MyselfTests.PHONE;
import static com.welritor.ysj.activity.myself.MyselfTests.back;
import static com.welritor.ysj.activity.myself.MyselfTests.idle;
import static com.welritor.ysj.activity.myself.MyselfTests.myTab;
import static com.welritor.ysj.activity.myself.MyselfTests.next;
import static com.welritor.ysj.activity.myself.MyselfTests.tap;
import static com.welritor.ysj.activity.myself.MyselfTests.text;
import static com.welritor.ysj.activity.myself.MyselfTests.toast;
import static com.welritor.ysj.activity.myself.MyselfTests.type;
import static com.welritor.ysj.activity.myself.MyselfTests.words;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LeanStore;
import com.welritor.ysj.R;
import com.welritor.ysj.activity.MainActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Log in and out, register: from the header of the 'my' tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Controller for the MainActivity from myTab(). It is kept so the test can bring that activity
     * forward again with back() and read its header after logging in or out.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        MyselfTests.seedUser();
        main = myTab();
    }

    private LoginActivity openLogin() {
        // The visibility of myself_nickname1 is asserted before the tap, so a test that starts in
        // the wrong state fails here rather than later.
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.myself_nickname1).getVisibility());
        tap(main.get(), R.id.myself_information1);
        return next(LoginActivity.class);
    }

    @Test
    public void registerThenLogInShowsTheUserAndLogOutHidesIt() {
        LoginActivity login = openLogin();
        // The title bar is reached as the grandparent of the back button, and its texts are
        // compared in order.
        assertEquals(Arrays.asList("返回", "登录"), words((View) login.findViewById(R.id.title_back).getParent().getParent()));
        tap(login, R.id.login_register);
        RegisterActivity register = next(RegisterActivity.class);

        tap(register, R.id.register_code_button);
        assertEquals("请输入正确的手机号", toast());
        type(register, R.id.register_number, PHONE);
        tap(register, R.id.register_code_button);
        // PHONE already belongs to the seeded user, so registering it again fails on the server
        // even with the right code.
        assertEquals("Username has already been taken.", registerWith(register, LeanStore.smsCode(PHONE)));

        String phone = "13900000002";
        type(register, R.id.register_number, phone);
        tap(register, R.id.register_code_button);
        // The wrong code is chosen to differ from the one sent: if the stored code is "000000" the
        // test sends "111111", otherwise it sends "000000". The check therefore can never pass by
        // chance.
        assertEquals("Invalid SMS code.", registerWith(register, "000000".equals(LeanStore.smsCode(phone)) ? "111111" : "000000"));
        ((CheckBox) register.findViewById(R.id.register_bargain_switch)).setChecked(false);
        type(register, R.id.register_code, LeanStore.smsCode(phone));
        // With the agreement box unchecked the form stops at the agreement toast, even though the
        // code is correct.
        tap(register, R.id.register_sure);
        assertEquals("请阅读并同意用户协议", toast());
        assertEquals("注册成功,请登录", registerWith(register, LeanStore.smsCode(phone)));
        assertTrue(register.isFinishing());
        // Registering finishes the register screen without logging anyone in; the user still has
        // to log in on the screen beneath.
        assertNull(AVUser.getCurrentUser());

        type(login, R.id.login_number, phone);
        type(login, R.id.login_password, PASSWORD);
        tap(login, R.id.login_sure);
        assertTrue(login.isFinishing());
        // back(main) brings MainActivity forward again so its header shows the new user, whose
        // phone appears as the nickname.
        back(main);
        assertEquals(phone, text(main.get(), R.id.myself_nickname));
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.myself_logout_btn).getVisibility());

        tap(main.get(), R.id.myself_logout_btn);
        assertEquals("已退出", toast());
        assertNull(AVUser.getCurrentUser());
        // Logging out clears the current user and hides the log-out button again.
        assertEquals(View.GONE, main.get().findViewById(R.id.myself_logout_btn).getVisibility());
    }

    /** Fills in the code and the password, agrees and registers; the toast it gives. */
    private static String registerWith(RegisterActivity register, String code) {
        type(register, R.id.register_code, code);
        type(register, R.id.register_password, PASSWORD);
        ((CheckBox) register.findViewById(R.id.register_bargain_switch)).setChecked(true);
        tap(register, R.id.register_sure);
        // idle() lets the register call complete before the toast is read. The agreement box is
        // checked on every call because an earlier step may have cleared it.
        idle();
        return toast();
    }

    @Test
    public void aWrongPasswordOrAnUnknownUserShowsTheError() {
        LoginActivity login = openLogin();
        tap(login, R.id.login_sure);
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.login_password, "wrong");
        tap(login, R.id.login_sure);
        // With both fields empty the phone-number toast appears. With only the password filled, a
        // different toast about the account appears, so the two empty-number cases are told apart.
        assertEquals("请输入正确的账号或手机号", toast());

        type(login, R.id.login_number, PHONE);
        tap(login, R.id.login_sure);
        idle();
        // Once a number is entered the attempt gets an answer reporting the wrong password; idle()
        // waits for it.
        assertEquals("The username and password mismatch.", toast());
        // 13700000000 was never seeded, so the answer is that no such user exists.
        type(login, R.id.login_number, "13700000000");
        tap(login, R.id.login_sure);
        idle();
        assertEquals("Could not find user.", toast());
        // Neither failure closes the log-in screen or sets a current user.
        assertFalse(login.isFinishing());
        assertNull(AVUser.getCurrentUser());
    }
}
