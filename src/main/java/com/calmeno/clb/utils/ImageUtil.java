package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.jess.arms.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Photo files of the camera and crop steps: the folder and names of new photos, a content Uri
 * for the camera or crop screen to write into, and saving a bitmap as JPEG.
 */
public class ImageUtil {
    private ImageUtil() {
    }

    /** The folder for photos, ending with "/" (the app's pictures folder; created if missing). */
    public static String getCameraPath() {
        Context context = BaseApplication.GetAppContext();
        File dir = context == null ? null : context.getExternalFilesDir("Pictures");
        if (dir == null && context != null) {
            dir = new File(context.getFilesDir(), "Pictures");
        }
        if (dir == null) {
            dir = new File(System.getProperty("java.io.tmpdir"), "Pictures");
        }
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /** A new photo file name, "IMG_yyyyMMdd_HHmmssSSS.jpg". */
    public static String getPhotoFileName() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA).format(new Date()) + ".jpg";
    }

    /**
     * A content Uri (through the app's FileProvider, authority "<package>.provider") of a new
     * photo file the camera or crop screen can write; null when no file can be made.
     */
    public static Uri get24UrlDefault(Context context) {
        if (context == null) {
            return null;
        }
        File file = new File(getCameraPath() + getPhotoFileName());
        try {
            //noinspection ResultOfMethodCallIgnored
            file.createNewFile();
        } catch (IOException e) {
            LogUtils.e("ImageUtil", "cannot create " + file + ": " + e.getMessage());
            return null;
        }
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } catch (IllegalArgumentException e) {
            // The provider does not cover this folder: the file itself.
            return Uri.fromFile(file);
        }
    }

    /** Saves the bitmap as JPEG (quality 90) at the path; false when it cannot. */
    public static boolean saveBitmap2File(String path, Bitmap bitmap) {
        if (path == null || bitmap == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            //noinspection ResultOfMethodCallIgnored
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            LogUtils.e("ImageUtil", "cannot save " + path + ": " + e.getMessage());
            return false;
        }
    }
}
