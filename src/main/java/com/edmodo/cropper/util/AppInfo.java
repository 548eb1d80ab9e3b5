/*
 * Finds and caches a writable folder for the app's files. It tries an "rrc" folder under the
 * app-specific external pictures directory, then internal files storage, then the cache directory.
 * GetAppRootDir works the path out once through getStorageDirectory, and every later call returns
 * that same string.
 */
package com.edmodo.cropper.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;

/**
 * 共公工具方法
 */

public class AppInfo {

    /**
     * Volatile lets the unlocked outer read see the value written inside the lock.
     */
    private volatile static String APP_ROOT_DIR = null;

    /**
     * 获取程序根目录
     */
    public static String GetAppRootDir(Context mContext) {
        if (APP_ROOT_DIR == null)
            synchronized (AppInfo.class) {
                // A thread that waited on the lock finds the value already set and does not
                // compute it again.
                if (APP_ROOT_DIR == null)
                    APP_ROOT_DIR = getStorageDirectory(mContext);
            }
        return APP_ROOT_DIR;
    }

    /**
     * 获取存储目录
     */

    public static String getStorageDirectory(Context mContext) {
        if (isExternalStorageWritable())
            return getAlbumStorageDir(mContext, "rrc").getAbsolutePath();

        if (mContext.getFilesDir() != null && mContext.getFilesDir().canWrite())
            return mContext.getFilesDir().getAbsolutePath();

        if (mContext.getCacheDir() != null && mContext.getCacheDir().canWrite())
            return mContext.getCacheDir().getAbsolutePath();

        return "";
    }

    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    public static File getAlbumStorageDir(Context mContext, String albumName) {
        // Get the app-specific pictures directory.
        File file = new File(mContext.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES), albumName);
        // mkdirs also returns false when the folder already exists, so this logs on every call
        // after the first, and the File is returned either way.
        if (!file.mkdirs()) {
            Log.d("", "Directory not created");
        }
        return file;
    }
}
