/*
 * Shows short toasts, either plain text or an inflated layout centred on screen, and can be called
 * from any thread because both paths go through runOnMain. Only one toast is kept, in sToast, and
 * each new toast cancels the previous one so a burst of calls replaces the toast on screen rather
 * than queueing. The context is found lazily: init stores the application context, and context()
 * falls back to BaseApplication when init was never called.
 */
package com.calmeno.clb.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jess.arms.base.BaseApplication;

/**
 * Toasts of the app: plain text toasts, and toasts showing a layout (the "added to cart" card,
 * the completed / failed notes). Works from any thread; until init is called the application
 * context is used.
 */
public class ToastUtils {
    /**
     * Holds the application context when the given context has one, otherwise the context itself.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;
    /**
     * Read and written only inside runnables passed to runOnMain, so it is only touched on the
     * main thread.
     */
    private static Toast sToast;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
     * them.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Context context) {
        if (context != null) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    private static Context context() {
        if (sContext == null) {
            // If this also yields null, init ignores it and sContext stays null, so the caller
            // returns without showing anything.
            init(BaseApplication.GetAppContext());
        }
        return sContext;
    }

    public static void showToast(final CharSequence text) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Context context = context();
                if (context == null) {
                    return;
                }
                // Cancelling first means the new toast replaces the old one at once instead of
                // waiting behind it.
                if (sToast != null) {
                    sToast.cancel();
                }
                sToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
                sToast.show();
            }
        });
    }

    /** Short toast from the given context. */
    public static void s(Context context, CharSequence text) {
        // Overwrites the stored context for every later toast, not just this one.
        init(context);
        showToast(text);
    }

    /** Shows the given layout as a centred toast. */
    public static void showRoundRectToast(final int layoutId) {
        showLayoutToast(layoutId, null);
    }

    /** Shows the given layout as a centred toast, with the text in its first TextView. */
    public static void showRemindToast(int layoutId, CharSequence text) {
        showLayoutToast(layoutId, text);
    }

    private static void showLayoutToast(final int layoutId, final CharSequence text) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Context context = context();
                if (context == null) {
                    return;
                }
                View view = LayoutInflater.from(context).inflate(layoutId, null);
                // showRoundRectToast passes null here, which keeps the layout's own text.
                if (text != null) {
                    // If the layout has no TextView the text is dropped without any error.
                    TextView textView = findTextView(view);
                    if (textView != null) {
                        textView.setText(text);
                    }
                }
                if (sToast != null) {
                    sToast.cancel();
                }
                // A bare Toast is needed to show a custom view; makeText only builds the text
                // layout.
                sToast = new Toast(context);
                sToast.setView(view);
                sToast.setDuration(Toast.LENGTH_SHORT);
                sToast.setGravity(Gravity.CENTER, 0, 0);
                sToast.show();
            }
        });
    }

    /**
     * Searches depth-first in child order and returns the first match, so a root that is itself a
     * TextView is returned directly.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void runOnMain(Runnable runnable) {
        // On the main thread the toast is shown before this call returns; from other threads it
        // appears later, when the main loop runs the posted runnable.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }
}
