/*
 * Decodes images from resources, raw streams and files into Bitmaps reduced toward a requested
 * size, and wraps a few View calls that differ by API level. Each decoder runs BitmapFactory
 * twice. A bounds-only pass fills outWidth and outHeight in an Options object, a sample-size
 * helper turns those into inSampleSize, and a second pass decodes pixels with the same Options.
 * Further helpers convert between Bitmap and Drawable, scale by a matrix and recycle bitmaps
 * already in memory.
 */
package com.calmeno.clb.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {
    /**
     * Needs options filled by a bounds-only decode. Starts at 1 and doubles while both
     * half-dimensions divided by the factor still exceed the request, so any factor above 1 keeps
     * both decoded sides above the request. Example: 4000x3000 against 1000x750 gives halves 2000
     * and 1500; at 1 both exceed, so it becomes 2; at 2, 1500/2 = 750 is not above 750, so 2 is
     * returned.
     */
    public static int calculateInSampleSize( BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 读取图片长宽
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = height / 2;
            final int widthRatio = width / 2;
			/* 计算压缩比例，如inSampleSize == 4
			 * 返回的图片则是原图的1/4
			 */
            while ((heightRatio / inSampleSize) > reqHeight && (widthRatio / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Reusing one Options object carries the measured size into the calculation; clearing
     * inJustDecodeBounds is what makes the second call return pixels instead of null.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        // 调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeResource(res, resId, options);
    }


    /**
     * Uses the API 16 removal method when present and the older name otherwise; the annotation
     * silences the warning on that older call.
     */
    @SuppressWarnings("deprecation")
    public static void removeOnGlobalLayoutListenerCompat(View v, ViewTreeObserver.OnGlobalLayoutListener puppetListener)
    {
        if (hasJellyBean())
        {
            v.getViewTreeObserver().removeOnGlobalLayoutListener(puppetListener);
        } else
        {
            v.getViewTreeObserver().removeGlobalOnLayoutListener(puppetListener);
        }
    }

    @SuppressWarnings("deprecation")
    public static void setBackgroundCompat( View v, Drawable drw)
    {
        if (hasJellyBean())
        {
            v.setBackground(drw);
        } else
        {
            v.setBackgroundDrawable(drw);
        }
    }

    public static boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= 16;
    }

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= 21;
    }

    /**
     * Decodes the raw resource at full size in RGB_565, two bytes per pixel with no alpha channel.
     */
    public static Bitmap decodeResource(Resources resources, int id) {
        Bitmap bmp = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();

        InputStream is = resources.openRawResource(id);

        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(is,null, opts);
        closeQuietly(is);

        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        opts.inPurgeable = true;
        opts.inInputShareable = true;

        opts.inSampleSize = 1; //简单的说就是原图像/此值=解码出来的图像所占内存大小
        opts.inJustDecodeBounds = false;

        // The bounds pass consumed and closed the first stream, so a fresh one is opened.
        InputStream is2 = resources.openRawResource(id);
        bmp = BitmapFactory.decodeStream(is2,null, opts);
        closeQuietly(is2);

        return bmp;
    }

    /**
     * Skips null or already recycled bitmaps, so repeated calls are harmless; a recycled bitmap
     * must not be drawn again.
     */
    public static void recycle(Bitmap bitmap, boolean isDoGC) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        if (isDoGC) {
            System.gc();
        }
    }

    /**
     * Same two passes as the single-size overload, with the factor from calcInSampleSize.
     */
    public static Bitmap decodeResource(Resources resources, int id, int width, int height) {
        Bitmap bmp = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();

        InputStream is = resources.openRawResource(id);

        opts.inJustDecodeBounds = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeStream(is,null, opts);
        closeQuietly(is);

        opts.inPurgeable = true;
        opts.inInputShareable = true;

        opts.inSampleSize = calcInSampleSize(opts,width,height); //简单的说就是原图像/此值=解码出来的图像所占内存大小
        opts.inJustDecodeBounds = false;

        // 第一次解码已读过流，需重新打开
        InputStream is2 = resources.openRawResource(id);
        bmp = BitmapFactory.decodeStream(is2,null, opts);
        closeQuietly(is2);

        return bmp;
    }

    /**
     * Swallows close failures so the decoders still return their bitmap.
     */
    private static void closeQuietly(InputStream in) {
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Targets the sizes reported by AppUtils.getWidthPx and getheightPx.
     */
    public static Bitmap decodeFile(String pathName) {
        int widthPx = AppUtils.getWidthPx();
        int heightPx = AppUtils.getheightPx();
        return decodeFile(pathName, widthPx, heightPx);
    }

    public static Bitmap decodeFile(String pathName, int width, int height) {
        BitmapFactory.Options opts = new BitmapFactory.Options();

        opts.inJustDecodeBounds = true;

        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeFile(pathName,opts);

        opts.inPurgeable = true;
        opts.inInputShareable = true;

        opts.inSampleSize = calcInSampleSize(opts,width,height); //简单的说就是原图像/此值=解码出来的图像所占内存大小
        opts.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(pathName,opts);
    }

    public static Bitmap decodeFile2Scale(String pathName, int inDesiredWidth, int inDesiredHeight) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;

        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeFile(pathName, opts);

        opts.inPurgeable = true;
        opts.inInputShareable = true;

        opts.inSampleSize = calcInSampleSize(opts, inDesiredWidth, inDesiredHeight);
        opts.outWidth = inDesiredWidth;
        opts.outHeight = inDesiredHeight;
        opts.inJustDecodeBounds = false;

        return BitmapFactory.decodeFile(pathName, opts);
    }

    /**
     * Returns the smaller of the rounded ratios of measured to desired side, or 1 when neither
     * side exceeds its target. The local width holds outHeight and is compared with the desired
     * height; height holds outWidth. Example: 4000 wide, 3000 high, desired 1000x1000 gives
     * round(3000/1000) = 3 and round(4000/1000) = 4, so 3. A side under half its target rounds to
     * 0, which BitmapFactory treats as 1.
     */
    private static int calcInSampleSize(BitmapFactory.Options opts, int inDesiredWidth, int inDesiredHeight) {
        final int width = opts.outHeight;
        final int height = opts.outWidth;

        int inSampleSize = 1;

        if(width > inDesiredHeight || height > inDesiredWidth) {
            final int heightRatio = Math.round((float) width / (float)inDesiredHeight);
            final int widthRatio = Math.round((float) height / (float)inDesiredWidth);

            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * Returns null when either argument is null or construction throws; the exception is only
     * printed.
     */
    public static Drawable bitmap2Drawable(Resources resources, Bitmap bitmap) {
        if(resources != null && bitmap != null) {
            try {
                return new BitmapDrawable(resources, bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Casts without a check, so a Drawable that is not a BitmapDrawable throws ClassCastException.
     */
    public static Bitmap drawable2Bitmap(Resources resources, Drawable drawable) {
        return ((BitmapDrawable)drawable).getBitmap();
    }

    /**
     * Stretches to exactly w x h; a zero size or null source returns src unchanged. Example:
     * 200x100 with w = 100, h = 100 gets factors 0.5 and 1.0 and becomes 100x100.
     */
    public static Bitmap scaleWithWH(Bitmap src, double w, double h) {
        if(w == 0 || h == 0 || src == null) {
            return src;
        } else {
            int width = src.getWidth();
            int height = src.getHeight();
            Matrix matrix = new Matrix();
            float scaleWidth = (float) (w / width);
            float scaleHeight = (float) (h / height);
            matrix.postScale(scaleWidth, scaleHeight);
            Bitmap dst = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
            return dst;
        }
    }

}
