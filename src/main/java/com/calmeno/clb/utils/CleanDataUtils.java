/*
 * Reports and empties the app's internal cache directory, plus the external one whenever external
 * storage is mounted. The size is summed recursively over files and formatted as KB, MB or GB.
 * Clearing deletes the contents of each directory and keeps the directories themselves.
 */
package com.calmeno.clb.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache: its total size as text, and emptying it (internal and external cache dirs).
 */
public class CleanDataUtils {
    private CleanDataUtils() {
    }

    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null, and folderSize counts a null directory as 0.
        long size = folderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * Sums file lengths recursively; a directory whose listing fails (listFiles returns null)
     * counts as 0.
     */
    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        // Children are emptied first because delete() only removes empty directories; failed
        // deletions are ignored silently.
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            //noinspection ResultOfMethodCallIgnored
            child.delete();
        }
    }

    /** "0K", "12.34KB", "1.5MB", "2.01GB". */
    private static String formatSize(long size) {
        // Under 1024 bytes the result is "0K". Above that, two decimals are always kept: 1536
        // bytes gives kb = 1.5 and "1.50KB", and 5,242,880 bytes gives mb = 5 and "5.00MB".
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return BigDecimal.valueOf(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return BigDecimal.valueOf(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return BigDecimal.valueOf(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
