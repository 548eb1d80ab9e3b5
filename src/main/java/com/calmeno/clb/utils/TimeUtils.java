package com.calmeno.clb.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times of the app. Server timestamps are Unix seconds (a value too large for seconds
 * is taken as milliseconds); dates the app sends back are "yyyy-MM-dd" text, with " HH:mm" when a
 * time is picked too. The show* methods open the system date (and time) pickers and write the
 * choice into the given TextView.
 */
public class TimeUtils {
    public static final String FORMAT_SHORT = "yyyy-MM-dd";
    public static final String FORMAT_MIDDLE = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_LONG = "yyyy-MM-dd HH:mm:ss";

    private static final String[] PARSE_PATTERNS = {
            FORMAT_LONG, FORMAT_MIDDLE, FORMAT_SHORT, "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "yyyy-MM"};

    /** Called after a picker has written its choice into the TextView. */
    public interface showTimeListen {
        void onshowTimeListen();
    }

    private TimeUtils() {
    }

    // ---------------------------------------------------------------- formatting helpers

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static long toMillis(long time) {
        // Seconds until the year 5138; anything larger is already milliseconds.
        return Math.abs(time) < 100000000000L ? time * 1000L : time;
    }

    private static String formatStamp(long time, String pattern) {
        return format(new Date(toMillis(time)), pattern);
    }

    private static String formatStamp(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            return formatStamp(Long.parseLong(time.trim()), pattern);
        } catch (NumberFormatException e) {
            Date date = parse(time);
            return date == null ? time : format(date, pattern);
        }
    }

    /** Parses a date text in one of the app's formats; null if none fits. */
    private static Date parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String value = text.trim();
        if (value.matches("\\d{9,}")) {
            return new Date(toMillis(Long.parseLong(value)));
        }
        for (String pattern : PARSE_PATTERNS) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
                sdf.setLenient(false);
                return sdf.parse(value);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- now and ranges

    /** Today as yyyy-MM-dd. */
    public static String getCurrentDate() {
        return format(new Date(), FORMAT_SHORT);
    }

    /** Today as written on a contract: yyyy年MM月dd日. */
    public static String getCurrentDate1() {
        return format(new Date(), "yyyy年MM月dd日");
    }

    /** Now as yyyy-MM-dd HH:mm:ss. */
    public static String getCurrentDateAll() {
        return format(new Date(), FORMAT_LONG);
    }

    public static long getNowTimeMills() {
        return System.currentTimeMillis();
    }

    /** Now as yyyy-MM-dd HH:mm:ss. */
    public static String getNowTimeString() {
        return getCurrentDateAll();
    }

    /** Now in the given pattern. */
    public static String getNowTimeString(String pattern) {
        return format(new Date(), pattern);
    }

    /** The date the given number of days from today (negative: in the past), yyyy-MM-dd. */
    public static String getOffsetData(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(calendar.getTime(), FORMAT_SHORT);
    }

    /** First day of the current month, yyyy-MM-dd (the start of the "this month" range). */
    public static String getFirstDate() {
        return getCurrentMonthFirstDay();
    }

    /** First day of the current month, yyyy-MM-dd. */
    public static String getCurrentMonthFirstDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(calendar.getTime(), FORMAT_SHORT);
    }

    /** Last day of the current month, yyyy-MM-dd. */
    public static String getLastMonthDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar.getTime(), FORMAT_SHORT);
    }

    /** First day of the current year, yyyy-MM-dd. */
    public static String getCurrYearFirst() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        return format(calendar.getTime(), FORMAT_SHORT);
    }

    /** Last day of the current year, yyyy-MM-dd. */
    public static String getLastYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        return format(calendar.getTime(), FORMAT_SHORT);
    }

    /** Monday of the week of the given date (weeks run Monday to Sunday). */
    public static Date getFirstDayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int offset = dayOfWeek == Calendar.SUNDAY ? -6 : Calendar.MONDAY - dayOfWeek;
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return calendar.getTime();
    }

    /** Sunday of the week of the given date (weeks run Monday to Sunday). */
    public static Date getLastDayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getFirstDayOfWeek(date));
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return calendar.getTime();
    }

    /** Monday of the current week, yyyy-MM-dd. */
    public static String getWeekMonday() {
        return format(getFirstDayOfWeek(new Date()), FORMAT_SHORT);
    }

    /** The date as yyyy-MM-dd. */
    public static String getDate(Date date) {
        return format(date, FORMAT_SHORT);
    }

    /** The date and time as yyyy-MM-dd HH:mm. */
    public static String getTime(Date date) {
        return format(date, FORMAT_MIDDLE);
    }

    /** A remaining time in seconds as "d天HH:mm:ss" (days left out when there are none). */
    public static String getTime(long seconds) {
        long s = Math.max(0, seconds);
        long days = s / 86400;
        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", (s % 86400) / 3600, (s % 3600) / 60, s % 60);
        return days > 0 ? days + "天" + hms : hms;
    }

    /** Whole days in a span of seconds. */
    public static int getDay(long seconds) {
        return (int) (seconds / 86400);
    }

    /** True when the validity end (Unix seconds) has passed: the account is expired. */
    public static boolean isValidity(long validityTime) {
        return toMillis(validityTime) < System.currentTimeMillis();
    }

    /** Parses text in the given pattern to milliseconds; 0 when it does not parse. */
    public static long string2Millis(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- timestamps to text

    /** yyyy-MM-dd HH:mm:ss. */
    public static String getTimeStrDate(long time) {
        return formatStamp(time, FORMAT_LONG);
    }

    /** The same for a timestamp the caller holds as an int (Kotlin does not widen it to long). */
    public static String getTimeStrDate(int time) {
        return getTimeStrDate((long) time);
    }

    /** yyyy-MM-dd. */
    public static String getTimeStrDate2(long time) {
        return formatStamp(time, FORMAT_SHORT);
    }

    /** The same for a timestamp the caller holds as an int (Kotlin does not widen it to long). */
    public static String getTimeStrDate2(int time) {
        return getTimeStrDate2((long) time);
    }

    /** yyyy-MM-dd HH:mm:ss. */
    public static String getTimeStrDate3(long time) {
        return formatStamp(time, FORMAT_LONG);
    }

    /** The same for a timestamp the caller holds as an int (Kotlin does not widen it to long). */
    public static String getTimeStrDate3(int time) {
        return getTimeStrDate3((long) time);
    }

    /** A "yyyy-MM-dd" (or timestamp) text shortened to MM.dd for chart labels. */
    public static String getTimeStrDate4(String date) {
        return shortDate(date);
    }

    /** The hour of a flash-sale session ("10" for 10:00). */
    public static String getTimeStrDate5(long time) {
        return formatStamp(time, "HH");
    }

    /** MM月dd日 HH:mm, e.g. the start of a flash sale. */
    public static String getTimeStrDate6(long time) {
        return formatStamp(time, "MM月dd日 HH:mm");
    }

    /** yyyy-MM-dd HH:mm. */
    public static String getTimeStrDatehhmm(long time) {
        return formatStamp(time, FORMAT_MIDDLE);
    }

    /** A "yyyy-MM-dd" (or timestamp) text shortened to MM.dd for chart labels. */
    public static String getStrtoData(String date) {
        return shortDate(date);
    }

    private static String shortDate(String date) {
        Date parsed = parse(date);
        return parsed == null ? (date == null ? "" : date) : format(parsed, "MM.dd");
    }

    /** A timestamp text as yyyy-MM-dd; "" when empty. */
    public static String getYMD(String time) {
        return formatStamp(time, FORMAT_SHORT);
    }

    /** A timestamp text as yyyy-MM-dd HH:mm; "" when empty. */
    public static String getYMDFromLong(String time) {
        return formatStamp(time, FORMAT_MIDDLE);
    }

    /** A timestamp text as yyyy-MM-dd HH:mm:ss; "" when empty. */
    public static String getYMDFromLong2(String time) {
        return formatStamp(time, FORMAT_LONG);
    }

    /** A timestamp (text or number) in the given pattern. */
    public static String timeStampToDate(String time, String pattern) {
        return formatStamp(time, pattern);
    }

    public static String timeStampToDate(long time, String pattern) {
        return formatStamp(time, pattern);
    }

    /**
     * Chat style: HH:mm for today, "昨天 HH:mm" for yesterday, MM-dd HH:mm within this year,
     * yyyy-MM-dd HH:mm before.
     */
    public static String getChatTimeStr(long time) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(toMillis(time));
        Calendar now = Calendar.getInstance();
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return format(then.getTime(), "HH:mm");
            } else if (days == 1) {
                return "昨天 " + format(then.getTime(), "HH:mm");
            }
            return format(then.getTime(), "MM-dd HH:mm");
        }
        return format(then.getTime(), FORMAT_MIDDLE);
    }

    /** Age from a birthday (Unix seconds): "x岁x个月", "x个月" under a year. */
    public static String getAgeYearsMouth(long birthday) {
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(toMillis(birthday));
        Calendar now = Calendar.getInstance();
        int months = (now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)) * 12
                + now.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        if (now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        if (months < 0) {
            months = 0;
        }
        int years = months / 12;
        int rest = months % 12;
        if (years == 0) {
            return rest + "个月";
        }
        return rest == 0 ? years + "岁" : years + "岁" + rest + "个月";
    }

    /** A duration in seconds as mm:ss, or HH:mm:ss from one hour on. */
    public static String format(int seconds) {
        int s = Math.max(0, seconds);
        if (s >= 3600) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, (s % 3600) / 60, s % 60);
        }
        return String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }

    /** A duration in seconds in words: "x小时x分x秒", leaving out leading zero units. */
    public static String format1(long seconds) {
        long s = Math.max(0, seconds);
        long h = s / 3600;
        long m = (s % 3600) / 60;
        long sec = s % 60;
        StringBuilder sb = new StringBuilder();
        if (h > 0) {
            sb.append(h).append("小时");
        }
        if (h > 0 || m > 0) {
            sb.append(m).append("分");
        }
        sb.append(sec).append("秒");
        return sb.toString();
    }

    /**
     * The span between two times in milliseconds in units of day, hour, minute, second, with
     * spaces between them; precision is how many units (counted from the first non-zero one)
     * are given.
     */
    public static String getFitTimeSpanSpace(long millis1, long millis2, int precision) {
        long span = Math.abs(millis1 - millis2) / 1000;
        long[] values = {span / 86400, (span % 86400) / 3600, (span % 3600) / 60, span % 60};
        String[] units = {"天", "小时", "分钟", "秒"};
        StringBuilder sb = new StringBuilder();
        int shown = 0;
        for (int i = 0; i < values.length && shown < precision; i++) {
            if (shown == 0 && values[i] == 0 && i < values.length - 1) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(values[i]).append(' ').append(units[i]);
            shown++;
        }
        return sb.toString();
    }

    /**
     * Counts down the given seconds, writing days, hours, minutes and seconds into the four views
     * every second until zero.
     */
    public static CountDownTimer getTime_pinpai(long seconds, final TextView tvDay, final TextView tvHour,
                                                final TextView tvMinute, final TextView tvSecond) {
        showCountDown(seconds, tvDay, tvHour, tvMinute, tvSecond);
        CountDownTimer timer = new CountDownTimer(Math.max(0, seconds) * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                showCountDown(millisUntilFinished / 1000, tvDay, tvHour, tvMinute, tvSecond);
            }

            @Override
            public void onFinish() {
                showCountDown(0, tvDay, tvHour, tvMinute, tvSecond);
            }
        };
        timer.start();
        return timer;
    }

    private static void showCountDown(long seconds, TextView tvDay, TextView tvHour, TextView tvMinute, TextView tvSecond) {
        long s = Math.max(0, seconds);
        setText(tvDay, String.valueOf(s / 86400));
        setText(tvHour, String.format(Locale.CHINA, "%02d", (s % 86400) / 3600));
        setText(tvMinute, String.format(Locale.CHINA, "%02d", (s % 3600) / 60));
        setText(tvSecond, String.format(Locale.CHINA, "%02d", s % 60));
    }

    private static void setText(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    // ---------------------------------------------------------------- pickers

    /** Date picker writing yyyy-MM-dd into the view. */
    public static void showTime(Context context, TextView textView, String title) {
        pick(context, textView, title, false, null, null);
    }

    /**
     * Date picker writing yyyy-MM-dd into the view. A non-empty flag limits the choice to today
     * and earlier (the search ranges of the statistics screens).
     */
    public static void showTime(Context context, TextView textView, String title, String notAfterToday) {
        pick(context, textView, title, false, TextUtils.isEmpty(notAfterToday) ? null : getCurrentDate(), null);
    }

    /** Date picker writing yyyy-MM-dd into the view, then calling the listener. */
    public static void showTime(Context context, TextView textView, String title, showTimeListen listen) {
        pick(context, textView, title, false, null, listen);
    }

    /** Time-of-day picker writing HH:mm into the view. */
    public static void showTime1(Context context, final TextView textView, String title, String unused) {
        Calendar calendar = Calendar.getInstance();
        Date current = parseTimeOfDay(textView.getText().toString());
        if (current != null) {
            calendar.setTime(current);
        }
        TimePickerDialog dialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                textView.setText(String.format(Locale.CHINA, "%02d:%02d", hourOfDay, minute));
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.show();
    }

    private static Date parseTimeOfDay(String text) {
        try {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Date and time picker writing yyyy-MM-dd HH:mm into the view. */
    public static void showTime2(Context context, TextView textView, String title) {
        pick(context, textView, title, true, null, null);
    }

    /**
     * Date picker (with a time picker after it when withTime) writing yyyy-MM-dd or
     * yyyy-MM-dd HH:mm into the view, then calling the listener if there is one.
     */
    public static void showNewTime(Context context, TextView textView, String title, boolean withTime, showTimeListen listen) {
        pick(context, textView, title, withTime, null, listen);
    }

    /** As above; latest is the last date that may be chosen (any of the app's date texts). */
    public static void showNewTime(Context context, TextView textView, String title, boolean withTime, String latest, showTimeListen listen) {
        pick(context, textView, title, withTime, latest, listen);
    }

    private static void pick(final Context context, final TextView textView, String title, final boolean withTime,
                             String latest, final showTimeListen listen) {
        final Calendar calendar = Calendar.getInstance();
        Date current = parse(textView.getText().toString());
        if (current != null) {
            calendar.setTime(current);
        }
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(year, month, dayOfMonth);
                if (!withTime) {
                    textView.setText(format(calendar.getTime(), FORMAT_SHORT));
                    if (listen != null) {
                        listen.onshowTimeListen();
                    }
                    return;
                }
                new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        textView.setText(format(calendar.getTime(), FORMAT_MIDDLE));
                        if (listen != null) {
                            listen.onshowTimeListen();
                        }
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        Date max = parse(latest);
        if (max != null) {
            Calendar end = Calendar.getInstance();
            end.setTime(max);
            end.set(Calendar.HOUR_OF_DAY, 23);
            end.set(Calendar.MINUTE, 59);
            end.set(Calendar.SECOND, 59);
            dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        }
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.show();
    }
}
