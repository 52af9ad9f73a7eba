/*
 * Covers changing the password from the profile editor. Empty and mismatched input is rejected
 * with toasts read without idle(). A wrong old password is refused with the mismatch error after
 * idle(). The right old password stores the new one, logs the user out and opens the log-in
 * screen. The test ends by logging in with the new password.
 */
package com.welritor.ysj.activity.myself;

import static com.welritor.ysj.activity.myself.MyselfTests.PASSWORD;
import static com.welritor.ysj.activity.myself.MyselfTests.PHONE;
import static com.welritor.ysj.activity.myself.MyselfTests.idle;
import static com.welritor.ysj.activity.myself.MyselfTests.myTab;
import static com.welritor.ysj.activity.myself.MyselfTests.next;
import static com.welritor.ysj.activity.myself.MyselfTests.tap;
import static com.welritor.ysj.activity.myself.MyselfTests.toast;
import static com.welritor.ysj.activity.myself.MyselfTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.avos.avoscloud.AVUser;
import com.welritor.ysj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A new password: stored, the user logged out and sent to log in again. */
@RunWith(RobolectricTestRunner.class)
public class MyselfEditPwdActivityTest {

    @Test
    public void aNewPasswordIsStoredAndTheUserLogsInWithIt() throws Exception {
        MyselfTests.seedUser();
        MyselfTests.logIn();
        tap(myTab().get(), R.id.myself_information1);
        tap(next(MyselfEditActivity.class), R.id.myself_edit_pwd);
        MyselfEditPwdActivity pwd = next(MyselfEditPwdActivity.class);

        // With every field empty, the first complaint is the missing old password.
        tap(pwd, R.id.myself_editBtn);
        assertEquals("请输入旧密码", toast());
        type(pwd, R.id.myself_edit_oldPW, "wrong1");
        type(pwd, R.id.myself_edit_newPW, "newpass1");
        type(pwd, R.id.myself_edit_newPW2, "newpass2");
        tap(pwd, R.id.myself_editBtn);
        // The new passwords differ, so the mismatch toast appears; this check comes before the old
        // password is judged.
        assertEquals("请检查密码是否一致", toast());
        type(pwd, R.id.myself_edit_newPW2, "newpass1");
        tap(pwd, R.id.myself_editBtn);
        idle();
        // With matching new passwords, the wrong old password gets the username-and-password
        // mismatch answer, which idle() waits for.
        assertEquals("The username and password mismatch.", toast());

        type(pwd, R.id.myself_edit_oldPW, PASSWORD);
        tap(pwd, R.id.myself_editBtn);
        idle();
        assertEquals("成功修改密码", toast());
        assertTrue(pwd.isFinishing());
        // A successful change leaves no current user and starts LoginActivity.
        assertNull(AVUser.getCurrentUser());
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.login_number, PHONE);
        type(login, R.id.login_password, "newpass1");
        tap(login, R.id.login_sure);
        idle();
        assertTrue(login.isFinishing());
        assertEquals(PHONE, AVUser.getCurrentUser().getUsername());
    }
}
