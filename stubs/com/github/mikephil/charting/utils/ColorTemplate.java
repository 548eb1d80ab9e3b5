// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served: colour helpers and two colour lists.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(200, 230, 225), Color.rgb(120, 190, 200), Color.rgb(90, 150, 180),
            Color.rgb(60, 110, 150), Color.rgb(40, 80, 120)
    };
    public static final int[] MATERIAL_COLORS = {
            Color.rgb(40, 180, 120), Color.rgb(240, 190, 20), Color.rgb(230, 100, 60),
            Color.rgb(50, 150, 220)
    };

    /** A colour from "#rrggbb". */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        return Color.rgb((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF);
    }
}
