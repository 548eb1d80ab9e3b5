package com.calmeno.clb;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.calmeno.clb.mvp.ui.activity.LoginActivity;
import com.calmeno.clb.mvp.ui.activity.MainActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Walks the app by touch on a phone of 360 by 740 dp, from the launcher through sign-in to each tab of the
 * main screen, the business college and a screen of the manage tab: every control a screen shows must have a size, lie on the
 * screen (or in a list that scrolls to it) and be the view a finger at its centre reaches.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends AppTestBase {

    @Test
    public void everyControlOnTheWayInIsSizedOnScreenAndTouchable() {
        MainActivity splash = open(MainActivity.class);
        check(splash.getWindow().getDecorView());
        tap(textView(splash.getWindow().getDecorView(), "同意"));
        settle();
        LoginActivity login = openNextStarted(LoginActivity.class);
        check(login.getWindow().getDecorView());
        tap(login.findViewById(R.id.agreement_ckb));
        type(login, R.id.login_phone, PHONE);
        type(login, R.id.login_password, PASSWORD);
        tap(login.findViewById(R.id.login_submit));
        settle();
        NewPhoneMainActivity main = openNextStarted(NewPhoneMainActivity.class);
        androidx.viewpager.widget.ViewPager pages = main.findViewById(R.id.viewpager);
        int[] tabs = {R.id.i_yingxiao, R.id.i_jhsc, R.id.i_admin, R.id.i_shouyin};
        for (int tab : tabs) {
            tap(main.findViewById(tab));
            settle();
            check(main.getWindow().getDecorView());
        }
        assertEquals(0, pages.getCurrentItem());
        tap(main.findViewById(R.id.i_sxy));
        check(openNextStarted(com.calmeno.clb.mvp.ui.activity.CommerceCollegeActivity.class).getWindow().getDecorView());
        tap(main.findViewById(R.id.i_admin));
        settle();
        tap(textView(main.getWindow().getDecorView(), "会员管理"));
        Activity members = openNextStarted(com.calmeno.clb.mvp.ui.activity.NewMenbersListActivity.class);
        check(members.getWindow().getDecorView());
    }

    /** Each control under root that shows: sized, on the screen once scrolled to, and first under a finger at its centre. */
    private static void check(View root) {
        List<View> controls = new ArrayList<>();
        controls(root, controls);
        for (View control : controls) {
            reach(control);
        }
    }

    private static void controls(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // a pager's other pages lie beside the screen until their tab is chosen
                if (!(view instanceof androidx.viewpager.widget.ViewPager) || child.getLeft() == view.getScrollX()) {
                    controls(child, out);
                }
            }
        }
    }

    /** Scrolls the control into view as a finger would and returns its centre on the window, failing where it can't be touched. */
    private static float[] reach(View control) {
        String name = name(control);
        if (control.getWidth() == 0 || control.getHeight() == 0) {
            fail(name + " is 0 px (" + control.getWidth() + "x" + control.getHeight() + ")");
        }
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect seen = new Rect();
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        if (!control.getGlobalVisibleRect(seen) || !seen.contains((int) x, (int) y)) {
            fail(name + " is off the screen at " + at[0] + "," + at[1]);
        }
        View hit = hit(control.getRootView(), x, y);
        if (hit != control && !within(hit, control)) {
            fail(name + " is covered by " + (hit == null ? "nothing that takes touches" : name(hit)));
        }
        return new float[]{x, y};
    }

    /** Touches the control's centre on its window, down and up, as a finger does. */
    private static void tap(View control) {
        assertNotNull(control);
        float[] at = reach(control);
        View root = control.getRootView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view that takes a touch at (x, y): the topmost one under it that listens to clicks. */
    private static View hit(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> order = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                order.add(group.getChildAt(i));
            }
            order.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = order.size() - 1; i >= 0; i--) {
                View found = hit(order.get(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() ? view : null;
    }

    private static boolean within(View view, View ancestor) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** The control that shows this text: the view itself, or the nearest one around it that listens to clicks (a tile). */
    private static View textView(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            View control = root;
            while (!control.hasOnClickListeners() && control.getParent() instanceof View) {
                control = (View) control.getParent();
            }
            return control.hasOnClickListeners() ? control : root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String name(View view) {
        String id = view.getId() == View.NO_ID ? "" : RuntimeEnvironment.getApplication().getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + " " + id;
    }
}
