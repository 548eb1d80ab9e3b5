package com.calmeno.clb.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks used by the forms: whole numbers, amounts and mainland mobile numbers.
 */
public class PatternUtils {
    private static final Pattern NUMBER = Pattern.compile("^[0-9]+$");
    // A non-negative amount: digits with an optional decimal part ("12", "12.5", "0.05").
    private static final Pattern FLOAT = Pattern.compile("^[0-9]+(\\.[0-9]+)?$");
    // 11 digits starting with 1 and a second digit 3-9.
    private static final Pattern MOBILE = Pattern.compile("^1[3-9][0-9]{9}$");

    private PatternUtils() {
    }

    public static boolean isNumber(String str) {
        return !TextUtils.isEmpty(str) && NUMBER.matcher(str.trim()).matches();
    }

    public static boolean isFloat(String str) {
        return !TextUtils.isEmpty(str) && FLOAT.matcher(str.trim()).matches();
    }

    public static boolean isMobileNO(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile.trim()).matches();
    }
}
