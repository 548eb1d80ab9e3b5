// Stand-in for AndroidAutoSize 1.x (me.jessyan.autosize), not served: cancelAdapt puts back on the
// activity's resources (and the application's) the density that their configuration gives, undoing any
// size adaptation.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSize {

    private AutoSize() {
    }

    public static void cancelAdapt(Activity activity) {
        restore(activity.getResources());
        restore(activity.getApplication().getResources());
    }

    private static void restore(Resources resources) {
        Configuration configuration = resources.getConfiguration();
        if (configuration.densityDpi == Configuration.DENSITY_DPI_UNDEFINED) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.densityDpi = configuration.densityDpi;
        metrics.density = configuration.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        metrics.scaledDensity = metrics.density * configuration.fontScale;
    }
}
