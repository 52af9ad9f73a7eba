/*
 * Drives the forgotten-password flow end to end under Robolectric. A user is seeded, the log-in
 * screen is reached from the 'my' tab header, and the reset screen is opened from its forget link.
 * The test asks for an SMS code and reads back the code the store recorded for the phone. It then
 * checks the validation toasts and resets the password. Finally it proves the reset by logging in
 * with the new password on the log-in screen it still holds.
 */
package com.welritor.ysj.activity.myself;

import static com.welritor.ysj.activity.myself.MyselfTests.PHONE;
import static com.welritor.ysj.activity.myself.MyselfTests.idle;
import static com.welritor.ysj.activity.myself.MyselfTests.myTab;
import static com.welritor.ysj.activity.myself.MyselfTests.next;
import static com.welritor.ysj.activity.myself.MyselfTests.tap;
import static com.welritor.ysj.activity.myself.MyselfTests.toast;
import static com.welritor.ysj.activity.myself.MyselfTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LeanStore;
import com.welritor.ysj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A forgotten password reset by SMS, from the log-in screen of the 'my' tab. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

    @Test
    public void theCodeSentToThePhoneSetsANewPassword() throws Exception {
        MyselfTests.seedUser();
        tap(myTab().get(), R.id.myself_information1);
        LoginActivity login = next(LoginActivity.class);
        tap(login, R.id.login_forget);
        ForgetPwdActivity forget = next(ForgetPwdActivity.class);

        // Tapping for a code while the phone field is still empty must stop at the phone-number
        // toast.
        tap(forget, R.id.forget_code_button);
        assertEquals("请输入正确的手机号", toast());
        type(forget, R.id.forget_number, PHONE);
        tap(forget, R.id.forget_code_button);
        // The code comes from LeanStore rather than from the screen, so the test types exactly the
        // code issued for PHONE.
        String code = LeanStore.smsCode(PHONE);
        assertNotNull(code);

        type(forget, R.id.forget_code, code);
        type(forget, R.id.forget_password, "newpass1");
        type(forget, R.id.next_password, "newpass2");
        tap(forget, R.id.forget_sure);
        // The mismatch toast is read without idle(), unlike the success toast below, which needs
        // idle() first.
        assertEquals("请检查密码是否一致", toast());
        type(forget, R.id.next_password, "newpass1");
        tap(forget, R.id.forget_sure);
        idle();
        assertEquals("成功找回,请重新登录", toast());
        assertTrue(forget.isFinishing());

        // The LoginActivity reference taken before the reset is reused to log in with the new
        // password.
        type(login, R.id.login_number, PHONE);
        type(login, R.id.login_password, "newpass1");
        tap(login, R.id.login_sure);
        idle();
        assertTrue(login.isFinishing());
        assertEquals(PHONE, AVUser.getCurrentUser().getUsername());
        AVUser.logOut();
        assertNull(AVUser.getCurrentUser());
    }
}
