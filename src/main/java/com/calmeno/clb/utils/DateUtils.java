package com.calmeno.clb.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the takeaway (Eleme / Meituan) and live screens. Their timestamps are Unix
 * seconds; date2TimeStamp gives seconds back.
 */
public class DateUtils {
    public static final String FORMAT_SHORT = "yyyy-MM-dd";
    public static final String FORMAT_MIDDLE = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_LONG = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
    }

    private static long toMillis(long time) {
        return Math.abs(time) < 100000000000L ? time * 1000L : time;
    }

    /** Now as yyyy-MM-dd HH:mm:ss. */
    public static String getCurrentDate() {
        return new SimpleDateFormat(FORMAT_LONG, Locale.CHINA).format(new Date());
    }

    /** Now in the given pattern. */
    public static String getFormatShort(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /** A timestamp as yyyy-MM-dd HH:mm:ss. */
    public static String timeStamp2Date(long time) {
        return timeStampToDate(time, FORMAT_LONG);
    }

    public static String timeStamp2Date(String time) {
        return timeStampToDate(time, FORMAT_LONG);
    }

    /** A timestamp in the given pattern. */
    public static String timeStampToDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(toMillis(time)));
    }

    /** A timestamp text in the given pattern; "" when empty, the text itself when not a number. */
    public static String timeStampToDate(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            return timeStampToDate(Long.parseLong(time.trim()), pattern);
        } catch (NumberFormatException e) {
            return time;
        }
    }

    /**
     * A date text (yyyy-MM-dd HH:mm:ss, yyyy-MM-dd HH:mm or yyyy-MM-dd; a number is taken as a
     * timestamp already) to Unix seconds; 0 when it does not parse.
     */
    public static long date2TimeStamp(String date) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        String value = date.trim();
        if (value.matches("\\d+")) {
            return toMillis(Long.parseLong(value)) / 1000;
        }
        for (String pattern : new String[]{FORMAT_LONG, FORMAT_MIDDLE, FORMAT_SHORT}) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
                sdf.setLenient(false);
                return sdf.parse(value).getTime() / 1000;
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return 0;
    }

    /** The span between two times in milliseconds as HH:mm:ss (hours may pass 24). */
    public static String getHMS(long startMillis, long endMillis) {
        long s = Math.max(0, (endMillis - startMillis) / 1000);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, (s % 3600) / 60, s % 60);
    }
}
