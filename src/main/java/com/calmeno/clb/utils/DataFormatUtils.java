package com.calmeno.clb.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money figures of the takeaway platforms, which keep prices in fen (1/100 yuan).
 */
public class DataFormatUtils {
    private DataFormatUtils() {
    }

    /** A yuan amount with two decimals, e.g. 12.5 gives "12.50". */
    public static String twoDecimal(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A yuan amount typed by the user as fen: "12.50" gives "1250"; empty or bad input "0". */
    public static String multiply(String yuan) {
        if (TextUtils.isEmpty(yuan)) {
            return "0";
        }
        try {
            return new BigDecimal(yuan.trim()).multiply(new BigDecimal(100))
                    .setScale(0, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    /** A yuan amount as fen: 12.5 gives "1250". */
    public static String multiply(double yuan) {
        return new BigDecimal(String.valueOf(yuan)).multiply(new BigDecimal(100))
                .setScale(0, RoundingMode.HALF_UP).toPlainString();
    }
}
