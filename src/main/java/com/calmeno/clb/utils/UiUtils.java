/*
 * Static helpers for Android UI work: converting between px, dp and sp, looking up resources by id
 * or by name, toasts, and dialogs shown over the activity that the app manager reports as current.
 * It also styles the status bar and produces an MD5 hex digest. Several methods do not act
 * directly. Instead they post an android.os.Message with the tag "appmanager_message" on the
 * default EventBus, and whichever subscriber is registered for that tag carries out the
 * navigation, snackbar or shutdown. The only shared state is the single cached Toast.
 */
package com.calmeno.clb.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseApplication;

import java.security.MessageDigest;

import org.simple.eventbus.EventBus;

public class UiUtils {

    /**
     * Cached toast reused by makeText, so repeated messages replace the text of one toast instead
     * of queueing new ones. It is built from the application context, so it does not hold on to an
     * activity.
     */
    public static Toast mToast;

    private UiUtils() {
    }

    /**
     * Shows string resource id as the hint of textView at an absolute size. dimenId is passed
     * straight to AbsoluteSizeSpan as a size in dip (second argument true) and is not resolved as
     * a dimension resource. The span covers the whole text, from 0 to length.
     */
    public static void setViewHintSize(Context context, int dimenId, TextView textView, int id) {
        SpannableString ss = new SpannableString(getString(context, id));
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(dimenId, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setHint(new SpannedString(ss));
    }


    /**
     * Divides by scaledDensity, which includes the user's font scale. Adding 0.5 before the int
     * cast rounds non-negative results to the nearest integer, e.g. 31 px at scaledDensity 3.0
     * gives 10.33 + 0.5 = 10.83, which is cast to 10.
     */
    public static int px2sp(Context context, float pxValue) {
        float scalLoc = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scalLoc + 0.5f);
    }


    /**
     * Inverse of px2sp: 14 sp at scaledDensity 3.0 gives 42.0 + 0.5 = 42.5, which is truncated to
     * 42.
     */
    public static int sp2px(Context context, float spValue) {
        final float scalLocation = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scalLocation + 0.5f);
    }


    /**
     * Uses density rather than scaledDensity, so the font scale does not affect the result. For
     * example, 1.5 dp at density 2.0 gives 3.0 + 0.5, which is cast to 3.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scalLocation = getResources(context).getDisplayMetrics().density;
        return (int) (dpValue * scalLocation + 0.5f);
    }

    /**
     * The lookup helpers below fetch Resources through this method, while px2sp and sp2px call
     * context.getResources() directly.
     */
    public static Resources getResources(Context context) {
        return context.getResources();
    }

    public static String[] getStringArray(Context context, int id) {
        return getResources(context).getStringArray(id);
    }


    /**
     * Same rounding as px2sp but with density: 45 px at density 3.0 gives 15.0 + 0.5 = 15.5, which
     * is cast to 15.
     */
    public static int pix2dip(Context context, int pxValue) {
        final float scalLoc = getResources(context).getDisplayMetrics().density;
        return (int) (pxValue / scalLoc + 0.5f);
    }


    /**
     * getDimension returns pixels for the current display, and the cast drops the fraction rather
     * than rounding it.
     */
    public static int getDimens(Context context, int id) {
        return (int) getResources(context).getDimension(id);
    }

    /**
     * Looks up a dimen by resource name in the app's own package. getIdentifier returns 0 when no
     * such name exists, and getDimension then throws Resources.NotFoundException.
     */
    public static float getDimens(Context context, String key) {
        int id = getResources(context).getIdentifier(key, "dimen", context.getPackageName());
        return getResources(context).getDimension(id);
    }


    public static String getString(Context context, int id) {
        return getResources(context).getString(id);
    }

    /**
     * Same by-name lookup for strings; an unknown name resolves to id 0 and the int overload then
     * throws Resources.NotFoundException.
     */
    public static String getString(Context context, String key) {
        int id = getResources(context).getIdentifier(key, "string", context.getPackageName());
        return getString(context, id);

    }

    /**
     * Resolves an id by its name, e.g. "btn_ok" for R.id.btn_ok, then searches below rootView. The
     * cast is unchecked, so a wrong T only fails with ClassCastException where the result is
     * assigned.
     */
    public static <T extends View> T findViewByName(Context context, View rootView, String key) {
        int id = getResources(context).getIdentifier(key, "id", context.getPackageName());
        return (T) rootView.findViewById(id);
    }

    /**
     * Same lookup against the activity's view hierarchy. The name is resolved in context's
     * package, so context must belong to this app.
     */
    public static <T extends View> T findViewByName(Context context, Activity activity, String key) {
        int id = getResources(context).getIdentifier(key, "id", context.getPackageName());
        return (T) activity.findViewById(id);
    }

    /**
     * Returns 0 when no layout has that name; getLayoutId performs the identical lookup.
     */
    public static int findLayout(Context context, String key) {
        return getResources(context).getIdentifier(key, "layout", context.getPackageName());
    }

    /**
     * Inflates without a parent, so layout params declared on the layout's root element are not
     * applied until the view is added to a container.
     */
    public static View inflate(Context context, int resId) {
        return View.inflate(context, resId, null);
    }


    /**
     * The first call builds the toast with msg. Every call, including the first, then resets the
     * text and shows it, so a new message replaces the one on screen.
     */
    public static void makeText(Context contxt, String msg) {
        if (mToast == null) {
            mToast = Toast.makeText(contxt.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        }
        mToast.setText(msg);
        mToast.show();
    }

    /**
     * Posts message code 5001 with the text in obj and arg1 set to 0. snackbarTextWithLong posts
     * the same code with arg1 set to 1, and that is the only difference between the two.
     */
    public static void snackbarText(String message) {
        Message msg = new Message();
        msg.what = 5001;
        msg.obj = message;
        msg.arg1 = 0;
        EventBus.getDefault().post(msg, "appmanager_message");
    }


    /**
     * Shows DialogUtil.showCommon over the current activity and dismisses it after 2000 ms, but
     * only if AppUtils.isTopActivity still reports that activity on top; otherwise the dialog
     * stays open. Nothing is shown when there is no current activity. new Handler() binds to the
     * calling thread's Looper, so this must run on a thread that has one.
     */
    public static void alertShowCommon(Context context, String msg) {
        final Activity activity = BaseApplication.GetAppContext().getAppComponent().appManager().getCurrentActivity();
        if (activity == null) {
            return;
        }
        final Dialog dialog = DialogUtil.showCommon(activity, msg, 0);
        dialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (AppUtils.isTopActivity(AppUtils.getTopTask(activity), activity.getPackageName(), activity.getClass().getName())) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }
        }, 2000);
    }

    /**
     * Same as alertShowCommon but passes reId to DialogUtil.showCommon instead of 0. Synchronizing
     * on the UiUtils class serializes only the create-and-show part; the delayed dismissal runs
     * later on the handler's thread.
     */
    public static synchronized void alertShowBanZhuan(Context context, String msg, int reId) {

        final Activity activity = BaseApplication.GetAppContext().getAppComponent().appManager().getCurrentActivity();
        if (activity == null) {
            return;
        }
        final Dialog dialog = DialogUtil.showCommon(activity, msg, reId);
        dialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (AppUtils.isTopActivity(AppUtils.getTopTask(activity), activity.getPackageName(), activity.getClass().getName())) {
                    dialog.dismiss();
                }
            }
        }, 2000);
    }

    /**
     * Returns without showing anything when there is no current activity or msg is null or empty.
     * The listener is set before show, so it fires on any dismissal: the timed one after 2000 ms
     * or a later manual one when the timer skips because the activity is no longer on top.
     */
    public static synchronized void alertShowSuccess(Context context, String msg, DialogInterface.OnDismissListener dismissListener) {
        final Activity activity = BaseApplication.GetAppContext().getAppComponent().appManager().getCurrentActivity();
        if (activity == null || TextUtils.isEmpty(msg)) {
            return;
        }
        final Dialog dialog = DialogUtil.showCommonSuccess(activity, msg);
        dialog.setOnDismissListener(dismissListener);
        dialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (AppUtils.isTopActivity(AppUtils.getTopTask(activity), activity.getPackageName(), activity.getClass().getName())) {
                    dialog.dismiss();
                }
            }
        }, 2000);
    }

    /**
     * Variant with a 1500 ms timer, where isBack decides whether a touch outside the dialog
     * cancels it. A cancel also dismisses the dialog, so dismissListener runs in that case too.
     */
    public static synchronized void alertShowSuccess(Context context, String msg, DialogInterface.OnDismissListener dismissListener, boolean isBack) {
        final Activity activity = BaseApplication.GetAppContext().getAppComponent().appManager().getCurrentActivity();
        if (activity == null || TextUtils.isEmpty(msg)) {
            return;
        }
        final Dialog dialog = DialogUtil.showCommonSuccess(activity, msg);
        dialog.setOnDismissListener(dismissListener);
        dialog.setCanceledOnTouchOutside(isBack);
        dialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (AppUtils.isTopActivity(AppUtils.getTopTask(activity), activity.getPackageName(), activity.getClass().getName())) {
                    dialog.dismiss();
                }
            }
        }, 1500);
    }

    /**
     * Error counterpart of the three-argument alertShowSuccess. It uses DialogUtil.showCommonError
     * with the same empty-message check and the same 2000 ms timed dismissal.
     */
    public static synchronized void alertShowError(Context context, String msg, DialogInterface.OnDismissListener dismissListener) {
        final Activity activity = BaseApplication.GetAppContext().getAppComponent().appManager().getCurrentActivity();
        if (activity == null || TextUtils.isEmpty(msg)) {
            return;
        }
        final Dialog dialog = DialogUtil.showCommonError(activity, msg);
        dialog.setOnDismissListener(dismissListener);
        dialog.show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (AppUtils.isTopActivity(AppUtils.getTopTask(activity), activity.getPackageName(), activity.getClass().getName())) {
                    dialog.dismiss();
                }
            }
        }, 2000);
    }

    /**
     * Unlike the listener variant, there is no timer and no check on msg, so the error dialog
     * stays until something else dismisses it.
     */
    public static synchronized void alertShowError(Context context, String msg) {
        final Activity activity = BaseApplication.GetAppContext().getAppComponent().appManager().getCurrentActivity();
        if (activity == null) {
            return;
        }
        Dialog dialog = DialogUtil.showCommonError(activity, msg);
        dialog.show();
    }

    /**
     * 错误对话框
     *
     * @param context 上下文
     * @param msg     错误信息
     */
    public static synchronized void alertShowNewError(Context context, String msg) {
        // Performs the same steps as the two-argument alertShowError.
        Activity activity = BaseApplication.GetAppContext().getAppComponent().appManager().getCurrentActivity();
        if (activity == null) {
            return;
        }
        Dialog dialog = DialogUtil.showCommonError(activity, msg);
        dialog.show();
    }

    public static void snackbarTextWithLong(String message) {
        Message msg = new Message();
        msg.what = 5001;
        msg.obj = message;
        msg.arg1 = 1;
        EventBus.getDefault().post(msg, "appmanager_message");
    }


    /**
     * Uses the Resources.getDrawable overload without a theme, so theme attributes referenced
     * inside the drawable are not resolved.
     */
    public static Drawable getDrawablebyResource(Context context, int resourceId) {
        return getResources(context).getDrawable(resourceId);
    }


    /**
     * The Intent is built from the application context but started through the activity, so it
     * launches in the activity's task.
     */
    public static void startActivity(Activity activity, Class clazz) {
        activity.startActivity(new Intent(activity.getApplicationContext(), clazz));

    }

    /**
     * Posts code 5000 with the target Class in obj. The Intent overload below posts the same code
     * with an Intent in obj, so the type of obj is what separates the two requests.
     */
    public static void startActivity(Class clazz) {
        Message msg = new Message();
        msg.what = 5000;
        msg.obj = clazz;
        EventBus.getDefault().post(msg, "appmanager_message");

    }

    public static void startActivity(Intent intent) {
        Message msg = new Message();
        msg.what = 5000;
        msg.obj = intent;
        EventBus.getDefault().post(msg, "appmanager_message");
    }

    public static void startActivity(Activity context, Intent intent) {
        context.startActivity(intent);
    }

    public static int getLayoutId(Context context, String key) {
        return getResources(context).getIdentifier(key, "layout", context.getPackageName());
    }

    public static int getScreenWidth(Context context) {
        return getResources(context).getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeidth(Context context) {
        return getResources(context).getDisplayMetrics().heightPixels;
    }

    public static int getColor(Context context, int colorId) {
        return getResources(context).getColor(colorId);
    }

    /**
     * Color by name: an unknown name resolves to id 0, and getColor then throws
     * Resources.NotFoundException. The int overload uses the Resources.getColor that takes no
     * theme.
     */
    public static int getColor(Context context, String key) {
        int id = getResources(context).getIdentifier(key, "color", context.getPackageName());
        return getColor(context, id);
    }

    /**
     * Detaches view so it can be added to another parent. A view with no parent, or whose parent
     * is not a ViewGroup, is left untouched.
     */
    public static void removeChild(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(view);
        }
    }

    /**
     * Returns the MD5 digest of pwd's UTF-8 bytes as 32 lowercase hex characters. Any exception,
     * including the NullPointerException from a null pwd, is printed and leaves hash as the empty
     * array, so the result is then an empty string.
     */
    public static String encodeToMD5(String pwd) {
        byte[] hash = new byte[0];
        try {
            hash = MessageDigest.getInstance("MD5").digest(pwd.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each byte is masked to 0..255, and values below 0x10 get a leading zero so every byte
        // takes two characters, e.g. 0x0A becomes "0a" rather than "a".
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            if ((b & 0xFF) < 0x10) hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }


    /**
     * The fullscreen flag is cleared on the attributes object, which only takes effect once
     * written back with setAttributes. The two layout flags are then added so the content extends
     * under the system bars.
     */
    public static void statuInScreen(Activity activity) {
        //取消全屏标志
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().setAttributes(params);
        //布局延伸到整个屏幕
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        //允许窗口超出屏幕边界
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * setHasFixedSize(true) lets RecyclerView skip a full layout request on item changes. This is
     * only correct when the list's own size does not depend on its contents.
     */
    public static void configRecycleView(RecyclerView rvContent, RecyclerView.LayoutManager layoutManager) {
        rvContent.setLayoutManager(layoutManager);
        rvContent.setHasFixedSize(true);
        rvContent.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Codes 5002 here and 5003 in exitApp are posted with no payload; the app-manager subscriber
     * decides what each one does.
     */
    public static void killAll() {
        Message msg = new Message();
        msg.what = 5002;
        EventBus.getDefault().post(msg, "appmanager_message");

    }

    public static void exitApp() {
        Message msg = new Message();
        msg.what = 5003;
        EventBus.getDefault().post(msg, "appmanager_message");
    }

    /**
     * Returns true only for null; an empty string or empty collection counts as not empty here.
     */
    public static boolean isEmpty(Object obj) {
        return obj == null;
    }


    /**
     * Finds the framework view with id "statusBarBackground" and returns quietly if the window has
     * none. When isDrawable is true, statusResId is a drawable resource and the system UI flags
     * are reset to visible. Otherwise statusResId is used as a color value rather than a resource
     * id, and the light-status-bar flag requests dark icons. Either branch overwrites any other
     * system UI flags on the decor view.
     */
    public static void setStatusBarGradient(Activity activity, int statusResId, boolean isDrawable) {

        int statusBarViewId = activity.getResources().getIdentifier("statusBarBackground", "id", "android");
        View statusBarView = activity.getWindow().findViewById(statusBarViewId);
        if (statusBarView == null) return;
        if (isDrawable) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            statusBarView.setBackgroundResource(statusResId);
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            statusBarView.setBackgroundColor(statusResId);
        }

    }

}
