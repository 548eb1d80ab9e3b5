/*
 * Runs the app from its splash screen against a StubServer started for the class, printing each
 * screen's texts and writing a PNG of it under target/. The server's URL goes into the clb.server
 * system property before any activity exists. An optional account property both registers the
 * account on the server and drives the login form, and its fourth field picks which home screen is
 * expected. Without an account the run ends on the login screen.
 */
package com.calmeno.clb;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.CheckBox;

import com.calmeno.clb.mvp.ui.activity.LoginActivity;
import com.calmeno.clb.mvp.ui.activity.MainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.mvp.ui.activity.TabMainActivity;
import com.calmeno.tatavet.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.StubServer;

import static com.calmeno.clb.AppTestBase.click;
import static com.calmeno.clb.AppTestBase.clickText;
import static com.calmeno.clb.AppTestBase.open;
import static com.calmeno.clb.AppTestBase.openNextStarted;
import static com.calmeno.clb.AppTestBase.settle;
import static com.calmeno.clb.AppTestBase.texts;
import static com.calmeno.clb.AppTestBase.type;

/**
 * The README's start command: starts the stand-in server, points the app at it, and runs the app from
 * its launcher under Robolectric, printing what each screen shows and saving a screenshot of it in
 * target/. With -Daccount=phone:password[:shopname[:version]] the server gets that account and the run logs it in;
 * version "0" puts its shop on the old (v6) app, whose home is TabMainActivity.
 * Not a test of its own (surefire runs it only when named).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = {GifShadows.LibraryLoaderShadow.class, GifShadows.GifInfoHandleShadow.class})
public class StartApp {
    // Shared by the class hooks and the test: started once before the test and stopped once after
    // it.
    private static StubServer appServer;

    @BeforeClass
    public static void serverFromSettings() throws Exception {
        // The port comes from the server.port system property and is 0 when that property is
        // unset.
        appServer = StubServer.start(Integer.getInteger("server.port", 0));
        System.setProperty("clb.server", appServer.url());
        System.out.println("stand-in server: " + appServer.url());
    }

    @AfterClass
    public static void stop() {
        appServer.stop();
    }

    @Test
    public void start() throws Exception {
        String account = System.getProperty("account", "");
        if (!account.isEmpty()) {
            String[] parts = account.split(":");
            // Shop name and version are optional: phone:pw gives the shop name 我的宠物店 and version
            // 1.
            appServer.addAccount(parts[0], parts[1], parts.length > 2 ? parts[2] : "我的宠物店", parts.length > 3 ? parts[3] : "1");
        }
        MainActivity splash = open(MainActivity.class);
        show(splash, "1-launcher");
        // Accepting 同意 on the splash is what lets the login screen be started next.
        clickText(splash, "同意");
        settle();
        LoginActivity login = openNextStarted(LoginActivity.class);
        show(login, "2-login");
        if (account.isEmpty()) {
            return;
        }
        String[] parts = account.split(":");
        ((CheckBox) login.findViewById(R.id.agreement_ckb)).setChecked(true);
        type(login, R.id.login_phone, parts[0]);
        type(login, R.id.login_password, parts[1]);
        click(login, R.id.login_submit);
        settle();
        settle();
        // Only a fourth field of exactly 0 expects TabMainActivity: phone:pw:Shop:0 does, while
        // phone:pw and phone:pw:Shop:1 expect NewPhoneMainActivity.
        Class<? extends Activity> home = parts.length > 3 && "0".equals(parts[3]) ? TabMainActivity.class : NewPhoneMainActivity.class;
        Activity main = openNextStarted(home);
        show(main, "3-main");
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " shows: " + texts(root));
        // The bitmap is sized from the laid-out decor view, and Bitmap.createBitmap rejects a zero
        // width or height, so the screen must already be laid out at the configured size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored; each run overwrites the file of
            // the same name.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getPath());
    }
}
