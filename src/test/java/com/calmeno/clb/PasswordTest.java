/*
 * Checks two ways of changing a password against the fake server's user record: a reset by SMS
 * code from the login screen, and a change from the personal center. In each, a wrong code or a
 * wrong old password must raise an error dialog and leave the stored password as it was. Only the
 * correct one replaces the password.
 */
package com.calmeno.clb;

import com.calmeno.clb.mvp.ui.activity.ChangePasswordActivity;
import com.calmeno.clb.mvp.ui.activity.ForgotPasswordActivity;
import com.calmeno.clb.mvp.ui.activity.LoginActivity;
import com.calmeno.clb.mvp.ui.activity.NewPersonalCentersActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * A forgotten password reset by SMS code from the login screen, a password changed while logged in
 * from the 管理 page's personal center; a wrong code or old password changes nothing.
 */
public class PasswordTest extends AppTestBase {

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        // A separate account is reset here, so the shared PHONE account's password stays as it
        // was.
        server.addAccount("13900000021", "oldpass1", "忘记店");
        LoginActivity login = openLoginFromLauncher();
        click(login, R.id.login_forget_password);
        ForgotPasswordActivity forgot = openNextStarted(ForgotPasswordActivity.class);
        type(forgot, R.id.forgot_password_phone, "13900000021");
        click(forgot, R.id.forgot_password_get_code);
        // The code sent to this phone is read so that a different, wrong one can be typed first.
        String code = smsCode("13900000021");
        // Picks a code that is sure to differ from the real one: if the real code is 123456 it
        // types 654321, and otherwise it types 123456.
        type(forgot, R.id.forgot_password_code, code.equals("123456") ? "654321" : "123456");
        type(forgot, R.id.forgot_password_psw, "newpass2");
        click(forgot, R.id.forgot_password_go);
        waitFor(() -> dialogTexts().contains("验证码错误"));
        assertEquals("oldpass1", server.store().findBy("user", "phone", "13900000021").get("password"));

        // The new password field still holds newpass2, so only the code is typed again.
        type(forgot, R.id.forgot_password_code, code);
        click(forgot, R.id.forgot_password_go);
        waitFor(() -> dialogTexts().contains("修改成功，请重新登录！"));
        assertEquals("newpass2", server.store().findBy("user", "phone", "13900000021").get("password"));
    }

    @Test
    public void loggedInUserChangesThePasswordFromThePersonalCenter() {
        login();
        NewPhoneMainActivity main = openManagePage();
        ProductTest.manageTab(main).findViewById(R.id.tv_name).performClick();
        NewPersonalCentersActivity center = openNextStarted(NewPersonalCentersActivity.class);
        clickRow(center, "修改密码");
        ChangePasswordActivity change = openNextStarted(ChangePasswordActivity.class);
        // The new password and its confirmation match, so only the wrong old password can cause
        // the refusal.
        type(change, R.id.et_old_pwd, "notmine");
        type(change, R.id.et_new_pwd, "changed9");
        type(change, R.id.et_confirm_pwd, "changed9");
        click(change, R.id.tv_submit);
        waitFor(() -> dialogTexts().contains("原密码错误"));
        assertEquals(PASSWORD, server.store().findBy("user", "phone", PHONE).get("password"));

        // Only the old password is typed again, and the new and confirm fields still hold
        // changed9.
        type(change, R.id.et_old_pwd, PASSWORD);
        click(change, R.id.tv_submit);
        waitFor(() -> dialogTexts().contains("密码修改成功"));
        assertEquals("changed9", server.store().findBy("user", "phone", PHONE).get("password"));
    }
}
