package com.calmeno.clb;

import android.widget.CheckBox;

import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.ui.activity.LoginActivity;
import com.calmeno.clb.mvp.ui.activity.MainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 1 and 2: the launcher routes to the login screen, which logs an account in to the phone main screen. */
public class LoginTest extends AppTestBase {

    private LoginActivity openLogin() {
        MainActivity splash = open(MainActivity.class);
        clickText(splash, "同意");
        settle();
        LoginActivity login = openNextStarted(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.agreement_ckb)).setChecked(true);
        return login;
    }

    @Test
    public void accountLogsInFromTheLauncherToThePhoneMainScreen() {
        LoginActivity login = openLogin();
        type(login, R.id.login_phone, PHONE);
        type(login, R.id.login_password, PASSWORD);
        click(login, R.id.login_submit);
        waitFor(() -> !UserManage.getInstance().getUser().token.isEmpty());
        settle();
        NewPhoneMainActivity main = openNextStarted(NewPhoneMainActivity.class);
        assertEquals("1", UserManage.getInstance().getUser().system_version);
        assertTrue(texts(main).contains("收银"));
    }

    @Test
    public void emptyPasswordShowsTheAppsMessage() {
        LoginActivity login = openLogin();
        type(login, R.id.login_phone, PHONE);
        click(login, R.id.login_submit);
        assertTrue(dialogTexts().contains("请输入密码"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        LoginActivity login = openLogin();
        type(login, R.id.login_phone, PHONE);
        type(login, R.id.login_password, "wrong");
        click(login, R.id.login_submit);
        settle();
        assertTrue(UserManage.getInstance().getUser().token == null || UserManage.getInstance().getUser().token.isEmpty());
        assertTrue(!dialogTexts().isEmpty());
    }
}
