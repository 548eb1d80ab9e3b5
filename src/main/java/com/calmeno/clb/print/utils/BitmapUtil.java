package com.calmeno.clb.print.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Picture helpers for printing and sharing.
 */
public class BitmapUtil {
    private BitmapUtil() {
    }

    /**
     * A copy of the picture on a white background: transparent and half-transparent pixels are
     * blended onto white, so they neither print nor show (in share thumbnails) as black.
     */
    public static Bitmap changeColor(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int alpha = Color.alpha(p);
            if (alpha == 255) {
                continue;
            }
            int r = (Color.red(p) * alpha + 255 * (255 - alpha)) / 255;
            int g = (Color.green(p) * alpha + 255 * (255 - alpha)) / 255;
            int b = (Color.blue(p) * alpha + 255 * (255 - alpha)) / 255;
            pixels[i] = Color.rgb(r, g, b);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
