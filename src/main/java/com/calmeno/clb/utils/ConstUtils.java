package com.calmeno.clb.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Window helpers of the full-screen pages.
 */
public class ConstUtils {
    private ConstUtils() {
    }

    /** Hides the status bar: the activity's window fills the whole screen. */
    public static void fullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
