/*
 * Writes log lines to android.util.Log at debug, info or error priority, with every public method
 * passing through print. print falls back to the default tag when the given tag is empty and
 * splits long text into pieces of at most MAX_LENGTH characters. json() first tries to re-indent
 * text that starts with "{" or "[" using two spaces per level, then logs the result at debug
 * priority.
 */
package com.calmeno.clb.utils;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Log helper with an optional tag (default "KLog"); json() pretty-prints a JSON text and logs
 * text that is not JSON as it is.
 */
public class KLog {
    private static final String TAG = "KLog";
    // Logcat cuts a line at about 4000 characters, long messages go out in pieces.
    private static final int MAX_LENGTH = 3000;

    private KLog() {
    }

    public static void d(Object msg) {
        print(Log.DEBUG, TAG, msg);
    }

    public static void d(String tag, Object msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void i(Object msg) {
        print(Log.INFO, TAG, msg);
    }

    public static void i(String tag, Object msg) {
        print(Log.INFO, tag, msg);
    }

    public static void e(Object msg) {
        print(Log.ERROR, TAG, msg);
    }

    public static void e(String tag, Object msg) {
        print(Log.ERROR, tag, msg);
    }

    public static void json(String json) {
        json(TAG, json);
    }

    public static void json(String tag, String json) {
        // text starts as the raw input, so empty input, text that starts with neither bracket, and
        // a parse error all log the input unchanged.
        String text = json;
        if (!TextUtils.isEmpty(json)) {
            try {
                String trimmed = json.trim();
                if (trimmed.startsWith("{")) {
                    text = new JSONObject(trimmed).toString(2);
                } else if (trimmed.startsWith("[")) {
                    text = new JSONArray(trimmed).toString(2);
                }
            } catch (JSONException e) {
                text = json;
            }
        }
        print(Log.DEBUG, tag, text);
    }

    private static void print(int priority, String tag, Object msg) {
        String tagText = TextUtils.isEmpty(tag) ? TAG : tag;
        // String.valueOf turns a null message into the text "null".
        String text = String.valueOf(msg);
        // An empty message still gives one empty log line; the loop below would write nothing for
        // it.
        if (text.isEmpty()) {
            Log.println(priority, tagText, text);
            return;
        }
        // Example: a 7000-character text goes out as pieces 0-2999, 3000-5999 and 6000-6999, with
        // Math.min ending the last piece at the end of the text.
        for (int start = 0; start < text.length(); start += MAX_LENGTH) {
            Log.println(priority, tagText, text.substring(start, Math.min(text.length(), start + MAX_LENGTH)));
        }
    }
}
