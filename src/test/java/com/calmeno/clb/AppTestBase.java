package com.calmeno.clb;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.LoginModel;
import com.calmeno.clb.mvp.model.entity.LoginEntity;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in server, which the setting "clb.server" points
 * the app at; helpers wait for the requests the screens make on background threads.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = {GifShadows.LibraryLoaderShadow.class, GifShadows.GifInfoHandleShadow.class})
public abstract class AppTestBase {
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "secret1";
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // one port for the whole run: the mall's Retrofit keeps the address it was first built with
        server = StubServer.start(Integer.getInteger("clb.test.port", 0));
        System.setProperty("clb.test.port", String.valueOf(server.port()));
        server.addAccount(PHONE, PASSWORD, "测试宠物店");
        System.setProperty("clb.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("clb.server");
    }

    /** Unregisters the screens' local receivers, so a late answer of this test (a token the next server doesn't know) reaches none in the next. */
    @After
    @SuppressWarnings("unchecked")
    public void unregisterLocalReceivers() throws Exception {
        androidx.localbroadcastmanager.content.LocalBroadcastManager manager =
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        java.lang.reflect.Field receivers = manager.getClass().getDeclaredField("mReceivers");
        receivers.setAccessible(true);
        for (android.content.BroadcastReceiver receiver : new java.util.ArrayList<>(((Map<android.content.BroadcastReceiver, ?>) receivers.get(manager)).keySet())) {
            manager.unregisterReceiver(receiver);
        }
    }

    /** Runs the main looper until the condition holds, while the background requests go on. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in time");
    }

    /** Lets the requests started so far come back. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Lets this much time pass on the main looper's clock, so the screens' delayed work (a refresh closing) runs. */
    protected static void passTime(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Logs the account in through the app's LoginModel and keeps the user as the login screen does. */
    protected static LoginUser login() {
        return login(PHONE, PASSWORD);
    }

    /** Logs another account in the same way (one added with server.addAccount). */
    protected static LoginUser login(String phone, String password) {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = ArmsUtils.obtainAppComponentFromContext(app);
        LoginEntity[] result = new LoginEntity[1];
        new LoginModel(component.repositoryManager(), component.gson(), app)
                .login(phone, password, "", "")
                .subscribe(entity -> result[0] = entity);
        waitFor(() -> result[0] != null);
        LoginUser user = result[0].loginUser;
        user.password = password;
        UserManage.getInstance().saveUser(user);
        return user;
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** The next activity the app started (waiting for one on a slow machine), opened in turn. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T openNextStarted(Class<T> expected) {
        List<Intent> started = new ArrayList<>();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (expected.getName().equals(next.getComponent().getClassName())) {
                return open(expected, next);
            }
            started.add(next);
        }
        fail("expected " + expected.getSimpleName() + " to start, got " + started);
        return null;
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view that shows this text (a button of a popup or dialog included). */
    protected static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            fail("no view shows " + text);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** Taps the text as a finger would: the nearest view from it upwards that listens to clicks gets it (a list row). */
    protected static void tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            fail("no view shows " + text);
        }
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        (target.hasOnClickListeners() ? target : view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view with this id in the list row (or the view with this id holding a view) that shows this text. */
    protected static void clickRow(Activity activity, String text, int id) {
        View row = findHolding(activity.getWindow().getDecorView(), text, id);
        if (row == null) {
            fail("no row shows " + text);
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findHolding(View view, String text, int id) {
        boolean row = view.getParent() instanceof androidx.recyclerview.widget.RecyclerView
                || view.getParent() instanceof android.widget.AdapterView;
        if ((row || view.getId() == id) && find(view, text) != null) {
            View target = view.findViewById(id);
            if (target != null) {
                return target;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findHolding(group.getChildAt(i), text, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text shown under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    protected static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? new ArrayList<String>() : texts(dialog.getWindow().getDecorView());
    }

    /** The SMS code the server last sent to this phone (the stand-in keeps it, as a phone would show it). */
    protected static String smsCode(String phone) {
        waitFor(() -> server.store().findBy("smscode", "phone", phone) != null);
        List<Map<String, Object>> codes = records("smscode");
        for (int i = codes.size() - 1; i >= 0; i--) {
            if (phone.equals(codes.get(i).get("phone"))) {
                return String.valueOf(codes.get(i).get("code"));
            }
        }
        return null;
    }

    /** The launcher with no login kept: accepts the agreement and opens the login screen it routes to. */
    protected static com.calmeno.clb.mvp.ui.activity.LoginActivity openLoginFromLauncher() {
        Activity splash = open(com.calmeno.clb.mvp.ui.activity.MainActivity.class);
        clickText(splash, "同意");
        settle();
        com.calmeno.clb.mvp.ui.activity.LoginActivity login = openNextStarted(com.calmeno.clb.mvp.ui.activity.LoginActivity.class);
        ((android.widget.CheckBox) login.findViewById(com.calmeno.tatavet.R.id.agreement_ckb)).setChecked(true);
        return login;
    }

    /** The phone main screen (after login()) on its 管理 page, whose tiles open the management screens. */
    protected static com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity openManagePage() {
        com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity main = open(com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity.class);
        ((com.google.android.material.bottomnavigation.BottomNavigationView) main.findViewById(com.calmeno.tatavet.R.id.bnve_icon_selector))
                .setSelectedItemId(com.calmeno.tatavet.R.id.i_admin);
        settle();
        return main;
    }

    /** The list row (RecyclerView item) that shows this text, to find the row's own buttons in. */
    protected static View row(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            fail("no row shows " + text);
        }
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            if (!(view.getParent() instanceof View)) {
                fail(text + " is not in a list");
            }
            view = (View) view.getParent();
        }
        return view;
    }

    protected static List<Map<String, Object>> records(String collection) {
        return server.store().records(collection);
    }

    /**
     * Taps this text in a list row (RecyclerView item): the innermost view under it that takes clicks gets
     * the click, a button of the row or else the row itself.
     */
    protected static void clickRow(Activity activity, String text) {
        clickRow(activity.getWindow().getDecorView(), text);
    }

    protected static void clickRow(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            fail("no row shows " + text);
        }
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            if (!(view.getParent() instanceof View)) {
                fail(text + " is not in a list");
            }
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Hands the result the finished screen set back to the screen that started it for a result, its data
     * copied through a Parcel as between two screens of a device.
     */
    protected static void returnResult(Activity caller, Activity finished) {
        org.robolectric.shadows.ShadowActivity done = shadowOf(finished);
        Intent data = done.getResultIntent();
        if (data != null) {
            android.os.Parcel parcel = android.os.Parcel.obtain();
            data.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            data = Intent.CREATOR.createFromParcel(parcel);
            parcel.recycle();
        }
        shadowOf(caller).receiveResult(finished.getIntent(), done.getResultCode(), data);
        settle();
    }

    /** The id of the test account's shop in the server's store. */
    protected static String shopId() {
        return String.valueOf(server.store().findBy("user", "phone", PHONE).get("shopid"));
    }

    /** Puts the test shop on a plan through the server's store ("3" single shop, "5" chain; a new shop is "0"). */
    protected static void setShopLevel(String level) {
        server.store().find("shop", shopId()).put("shop_level", level);
    }

    /** Puts the test shop's WeChat mall on a plan through the server's store (its config's competence; "0" free, "3" enterprise). */
    protected static void mallPlan(String competence) {
        List<Map<String, Object>> config = records(shopId() + "/remalls.config");
        if (config.isEmpty()) {
            server.store().add(shopId() + "/remalls.config", new java.util.LinkedHashMap<String, Object>());
        }
        config.get(0).put("competence", competence);
    }

    /** The row (the item view under a RecyclerView) that shows this text. */
    protected static View rowOf(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            fail("no row shows " + text);
        }
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            if (!(view.getParent() instanceof View)) {
                fail(text + " is not in a list");
            }
            view = (View) view.getParent();
        }
        return view;
    }

    /** The popup (XPopup, added over the window's decor view) shown last over the activity. */
    /** Pulls the list under root down, as a finger does: its swipe layout's refresh listener runs. */
    protected static void pullToRefresh(View root) throws Exception {
        SwipeRefreshLayout pull = root.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
    }

    /** Settles the main looper as {@link #settle()} does, and returns what crashed on it meanwhile. */
    protected static List<Throwable> settleCatchingCrashes() {
        List<Throwable> crashes = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            settle();
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        return crashes;
    }

    protected static View popup(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    /**
     * Turns the wheel picker (mvp.ui.wheelview.WheelView) of the popup shown last to this row (0 = first)
     * by dragging it slowly, as a finger would, then taps the popup's confirm button.
     */
    protected static void pickInWheel(Activity activity, int row) {
        pickInWheel(popup(activity), row, com.calmeno.tatavet.R.id.tv_confirm);
    }

    /** Turns the wheel picker in this view to this row (0 = first) the same way, then taps its button with this id. */
    protected static void pickInWheel(View root, int row, int confirm) {
        com.calmeno.clb.mvp.ui.wheelview.WheelView wheel = root.findViewById(com.calmeno.tatavet.R.id.wheel_view_wv);
        int h = wheel.getHeight() - wheel.getPaddingTop() - wheel.getPaddingBottom();
        float rowHeight = h > 0 ? h / 5 : (int) (android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 16,
                wheel.getResources().getDisplayMetrics()) * 2.2f);
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        float to = y - (row - wheel.getSelectedPosition()) * rowHeight;
        long t = android.os.SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, x, to, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 5000, android.view.MotionEvent.ACTION_MOVE, x, to, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 5001, android.view.MotionEvent.ACTION_UP, x, to, 0));
        if (wheel.getSelectedPosition() != row) {
            fail("the wheel stopped at " + wheel.getSelectedPosition() + ", not " + row);
        }
        root.findViewById(confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the date picker shown last (android.app.DatePickerDialog, as TimeUtils shows it) to this day and confirms. */
    protected static void pickDate(int year, int month, int day) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof android.app.DatePickerDialog && shown.get(i).isShowing()) {
                android.app.DatePickerDialog picker = (android.app.DatePickerDialog) shown.get(i);
                picker.updateDate(year, month - 1, day);
                picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no date picker is showing");
    }

    /** What the toast shown last says (its text, or the texts of its custom view, as ToastUtils shows them). */
    protected static List<String> toastTexts() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        List<String> out = new ArrayList<>();
        if (toast == null) {
            return out;
        }
        if (toast.getView() != null) {
            return texts(toast.getView());
        }
        out.add(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        return out;
    }

    /** Taps the item of the latest dialog's list that shows this text (the first item for null). */
    protected static void pick(String item) {
        android.widget.ListView list = listOf(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
            if (item == null || item.contentEquals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                settle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /** The index of the list's item that shows this text; -1 when none does. */
    protected static int position(android.widget.ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(String.valueOf(list.getAdapter().getItem(i)))) return i;
        }
        return -1;
    }

    /** The first list view in this view's tree. */
    protected static android.widget.ListView listOf(View v) {
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.widget.ListView l = listOf(g.getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /** Answers the photo picker the screen opened with one picture of the phone's, as the gallery would. */
    static void choosePhoto(Activity screen) throws Exception {
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("photo", ".png", screen.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCut(true);
        media.setCutPath(photo.getPath());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        settle();
    }
}
