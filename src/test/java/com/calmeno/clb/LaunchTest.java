/*
 * Starts the splash MainActivity with a login already kept and checks which screen it opens next:
 * the phone main screen by default, the pad main screen under a landscape 1280dp qualifier, and
 * the login screen once the server no longer knows the token. The first launch taps the
 * agreement's 同意; the second launch in the first test checks that no agreement is asked for again.
 * The @After method clears AppUtils' static screen size, so each test measures its own qualifiers.
 */
package com.calmeno.clb;

import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.ui.activity.LoginActivity;
import com.calmeno.clb.mvp.ui.activity.MainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPadMainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.utils.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** The launcher routes a kept login to the main screen of its device (no token: LoginTest). */
public class LaunchTest extends AppTestBase {

    @After
    public void forgetScreenSize() {
        // isPad measures the screen once per process; each test measures its own.
        AppUtils.SCREEN_WIDTH = 0;
        AppUtils.SCREEN_HEIGHT = 0;
    }

    @Test
    public void keptLoginOpensThePhoneMainScreenAndLaterLaunchesSkipTheAgreement() {
        login();
        MainActivity splash = open(MainActivity.class);
        clickText(splash, "同意");
        settle();
        NewPhoneMainActivity main = openNextStarted(NewPhoneMainActivity.class);
        assertTrue(texts(main).contains("收银"));

        open(MainActivity.class);
        // On the second launch there may be no dialog at all, or dialogs that don't offer 同意;
        // either passes.
        assertTrue(dialogTexts().isEmpty() || !dialogTexts().contains("同意"));
        openNextStarted(NewPhoneMainActivity.class);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land-mdpi")
    public void keptLoginOnAPadOpensThePadMainScreen() {
        login();
        open(MainActivity.class);
        openNextStarted(NewPadMainActivity.class);
    }

    @Test
    public void tokenTheServerNoLongerKnowsEndsOnTheLoginScreen() {
        login();
        // Emptying the server's token records makes the kept token unknown, so the main screen
        // that opens then asks for 重新登录.
        server.store().records("token").clear();
        MainActivity splash = open(MainActivity.class);
        clickText(splash, "同意");
        settle();
        openNextStarted(NewPhoneMainActivity.class);
        waitFor(() -> dialogTexts().contains("重新登录"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重新登录");
        openNextStarted(LoginActivity.class);
        // After the re-login tap, the kept user's token is expected to be gone; both null and
        // empty count as gone.
        assertTrue(UserManage.getInstance().getUser().token == null || UserManage.getInstance().getUser().token.isEmpty());
    }
}
