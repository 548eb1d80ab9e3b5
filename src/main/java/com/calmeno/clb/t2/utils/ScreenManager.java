package com.calmeno.clb.t2.utils;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * The displays of a Sunmi terminal: the main screen and, on models with one, the customer-facing
 * second screen; and whether that second screen is the small one (under 7 inches).
 */
public class ScreenManager {
    private static final ScreenManager INSTANCE = new ScreenManager();
    private Display[] displays = new Display[0];

    private ScreenManager() {
    }

    public static ScreenManager getInstance() {
        return INSTANCE;
    }

    /** Reads the displays; call before getDisplays or isMinScreen. */
    public void init(Context context) {
        DisplayManager manager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        displays = manager == null ? new Display[0] : manager.getDisplays();
    }

    /** The displays, the main one first; empty before init. */
    public Display[] getDisplays() {
        return displays;
    }

    /** True when the second screen is a small one (diagonal under 7 inches); false without one. */
    public boolean isMinScreen() {
        if (displays.length < 2) {
            return false;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        displays[1].getRealMetrics(metrics);
        if (metrics.xdpi <= 0 || metrics.ydpi <= 0) {
            return false;
        }
        double w = metrics.widthPixels / metrics.xdpi;
        double h = metrics.heightPixels / metrics.ydpi;
        return Math.sqrt(w * w + h * h) < 7;
    }
}
