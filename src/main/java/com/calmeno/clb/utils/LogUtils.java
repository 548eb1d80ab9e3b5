package com.calmeno.clb.utils;

import android.util.Log;

/**
 * Log helper: writes to android.util.Log under the tag "LogUtils" unless a tag is given.
 * Messages may be any object; null is logged as "null".
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(Object msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void w(String tag, Object msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * Debug trace with the calling class, method and line in front of the message.
     */
    public static void debugInfo(Object msg) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String where = "";
        if (stack.length > 3) {
            StackTraceElement caller = stack[3];
            where = caller.getClassName() + "." + caller.getMethodName() + "(" + caller.getLineNumber() + "): ";
        }
        Log.d(TAG, where + msg);
    }
}
