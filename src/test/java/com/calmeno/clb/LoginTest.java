/*
 * Walks the launcher into login and submits three times: with no password, with a wrong one, and
 * with the right one. Each outcome is read from dialog texts and from the token held by
 * UserManage. waitTheButtonOut sleeps between submits so that each press is accepted.
 */
package com.calmeno.clb;

import android.content.Intent;
import android.widget.CheckBox;

import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.ui.activity.LoginActivity;
import com.calmeno.clb.mvp.ui.activity.MainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher routes to one login screen, which refuses an empty or wrong password with its
 * reason and logs an account in to the phone main screen.
 */
public class LoginTest extends AppTestBase {

    @Test
    public void accountLogsInFromTheLauncherToThePhoneMainScreen() {
        MainActivity splash = open(MainActivity.class);
        clickText(splash, "同意");
        settle();
        LoginActivity login = openNextStarted(LoginActivity.class);
        Intent next;
        // Drains every other queued activity start, and none of them may be a second
        // LoginActivity.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertTrue("a second login screen", !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        }
        ((CheckBox) login.findViewById(R.id.agreement_ckb)).setChecked(true);
        type(login, R.id.login_phone, PHONE);
        click(login, R.id.login_submit);
        assertTrue(dialogTexts().contains("请输入密码"));

        type(login, R.id.login_password, "wrong");
        waitTheButtonOut();
        click(login, R.id.login_submit);
        waitFor(() -> dialogTexts().contains("账号或密码错误"));
        // A refused login must leave no token; both null and empty count as none.
        assertTrue(UserManage.getInstance().getUser().token == null || UserManage.getInstance().getUser().token.isEmpty());

        type(login, R.id.login_password, PASSWORD);
        waitTheButtonOut();
        click(login, R.id.login_submit);
        // Success is detected by the token turning non-empty, and only after that is the main
        // screen taken from the queue.
        waitFor(() -> !UserManage.getInstance().getUser().token.isEmpty());
        settle();
        NewPhoneMainActivity main = openNextStarted(NewPhoneMainActivity.class);
        // A fresh account is expected on system_version 1, not on the 0 used by shops on the old
        // system.
        assertEquals("1", UserManage.getInstance().getUser().system_version);
        assertTrue(texts(main).contains("收银"));
    }

    /** The login button takes one press in two seconds (real time), as a user's next try comes later. */
    private static void waitTheButtonOut() {
        try {
            // Thread.sleep is used rather than advancing the test clock, because the two seconds
            // are counted in real time; 2100 ms leaves a 100 ms margin. An interrupt is restored
            // on the thread instead of being dropped.
            Thread.sleep(2100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
