package com.calmeno.clb.utils;

import java.util.regex.Pattern;

/**
 * String checks and the filter applied to scanned codes.
 */
public class StringUtils {
    // Punctuation and white space a scanner or a paste may add around a code.
    private static final Pattern SPECIAL = Pattern.compile(
            "[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\\s]");

    private StringUtils() {
    }

    /** True for null and "". */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /** True for null, "" and text of white space only. */
    public static boolean isBlank(CharSequence str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence str) {
        return !isBlank(str);
    }

    /** Null-safe comparison: two nulls are equal. */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return a.toString().equals(b.toString());
    }

    /** Removes punctuation and white space, keeping letters, digits, '-' and '_'. */
    public static String stringFilter(String str) {
        if (str == null) {
            return "";
        }
        return SPECIAL.matcher(str).replaceAll("").trim();
    }
}
