/*
 * Splits date ranges given as text into chart sub-ranges. getType cuts a day range into weeks that
 * close on Sunday, getKeyValueForDate cuts it into calendar-month pieces, and getMonths gives
 * per-month entries for a range given by year and month. Each parses its inputs with
 * SimpleDateFormat, moves a Calendar forward a day or a month at a time, and collects formatted
 * start and end strings. The month splitters store them in KeyValueForDate or MonthInfos holders,
 * and getMonths takes full-month bounds from getFirstDayOfMonth and getLastDayOfMonth.
 */
package com.calmeno.clb.utils;

import android.util.Log;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 图表相关工具类
 */
public class ChartUtils {

    /**
     * Shared by every getType call; SimpleDateFormat keeps mutable state, so concurrent calls need
     * outside synchronization.
     */
    private static SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式


    /**
     * Returns [first, last] date pairs, one per week closing on Sunday, earliest week first; both
     * arguments are parsed as yyyy-MM-dd.
     */
    public static List<String[]> getType(String beforeDate, String afterDate) {

        Date date1 = null;
        Date date2 = null;
        try {
            date1 = df.parse(beforeDate);
            date2 = df.parse(afterDate);
        } catch (ParseException e) {
            e.printStackTrace();

        }

        Calendar calendar1 = new GregorianCalendar();
        Calendar calendar2 = new GregorianCalendar();
        DateFormatSymbols formatSymbols = new DateFormatSymbols();
        String[] weeks = formatSymbols.getWeekdays();
        calendar1.setTime(date1);
        calendar2.setTime(date2);

        // Moving the bound one day past afterDate makes the before() loop include afterDate
        // itself.
        calendar2.add(Calendar.DATE, 1);//把日期往后增加一天.整数往后推,负数往前移动
        int week = 1;//设置周星期

        // Whole days between the dates; a gap under 24 hours counts as 0.
        long aa = (date2.getTime() - date1.getTime()) / (60 * 60 * 24 * 1000);

        ArrayList<ArrayList<String>> arrayLists = new ArrayList();

        ArrayList<String> arrayList1 = new ArrayList<String>();
        ArrayList<String> arrayList = null;
        List<String[]> list = new ArrayList<>();
        // A one-day range yields a single pair whose start and end are both afterDate.
        if (date2.getTime() == date1.getTime() || aa == 0) {
            Log.e("print", "getType:相差一天 ");
            list.add(new String[]{df.format(date2.getTime()), df.format(date2.getTime())});
            return list;
        }

        // Dates go into arrayList1 up to and including the first Sunday; after each Sunday a new
        // list is opened, appended to arrayLists and filled next. arrayList1 is appended only
        // after the loop, so it sits last though it holds the earliest dates.
        while (calendar1.before(calendar2)) {

            Log.e("print", "gets: 第" + week + "周  日期：" + new java.sql.Date(calendar1.getTime().getTime()) + "," + weeks[calendar1.get(Calendar.DAY_OF_WEEK)]);

            if (arrayList != null) {
                arrayList.add(String.valueOf(new java.sql.Date(calendar1.getTime().getTime())));
            } else {
                arrayList1.add(String.valueOf(new java.sql.Date(calendar1.getTime().getTime())));
            }
            if (calendar1.get(Calendar.DAY_OF_WEEK) == 1) {//当这一天是周日
                week++;
                arrayList = new ArrayList<>();
                arrayLists.add(arrayList);
                Log.e("print", "gets: arrayLists.add(arrayList2)");
            }
            calendar1.add(Calendar.DATE, 1); //把日期往后增加一天.整数往后推, 负数往前移动
        }
        Log.e("print", "gets: arrayLists.add(arrayList1)");
        arrayLists.add(arrayList1);


        // If the range ends on a Sunday, the list opened after it stays empty and is
        // dropped here.
        if (arrayList != null && arrayList.size() == 0) {
            arrayLists.remove(arrayList);
        }
        Log.e("print", "getType:arrayLists.size() == 》》 " + arrayLists.size());
        //如果没有超过一周
        if (arrayLists.size() == 1) {
            Log.e("print", "getType:arrayLists.size() == 1 ");
            list.add(new String[]{arrayLists.get(0).get(0), arrayLists.get(0).get(arrayLists.get(0).size() - 1)});
        } else if (arrayLists.size() > 1) { //超过一周
            String a = "";
            String b = "";

            // Earlier lists are added in order; the last one, arrayList1, is kept in a and b and
            // inserted at index 0. Example: Wednesday to the next Tuesday puts Wednesday through
            // Sunday in arrayList1 and Monday, Tuesday in the later list, giving [Wednesday,
            // Sunday] then [Monday, Tuesday].
            for (int i = 0; i < arrayLists.size(); i++) {
                Log.e("print", arrayLists.get(i).get(0) + "getType:日期日期 111111111" + arrayLists.get(i).get(arrayLists.get(i).size() - 1));
                if (i == arrayLists.size() - 1) {
                    a = arrayLists.get(i).get(0);
                    b = arrayLists.get(i).get(arrayLists.get(i).size() - 1);
                } else {
                    list.add(new String[]{arrayLists.get(i).get(0), arrayLists.get(i).get(arrayLists.get(i).size() - 1)});
                }
            }

            list.add(0, new String[]{a, b});


        }
        return list;
    }


    /**
     * 根据开始日期、结束日期，按月获取日期区间
     *
     * @param startTime 开始日期（含）
     * @param endTime   结束日期
     */
    public static List<KeyValueForDate> getKeyValueForDate(String startTime, String endTime) {
        // Yields the start month from startTime to its month end, each whole month between, and
        // the end month from its 1st to endTime. Parse failure returns null; a start not before
        // the end gives an empty list.
        try {
            // 返回的日期集合
            List<KeyValueForDate> days = new ArrayList<KeyValueForDate>();

            Date start = new SimpleDateFormat("yyyy-MM-dd").parse(startTime);
            Date end = new SimpleDateFormat("yyyy-MM-dd").parse(endTime);
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(start);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(end);
            Calendar cal = Calendar.getInstance();
            int startDate = start.getDate(); //获取哪一天 开始日期


            int endDate = end.getDate();  //获取哪一天 结束日期


            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");


            // The cursor keeps the start day and advances one month per pass. Example: from the
            // 15th of one month to the 10th two months later, passes give [15th, month end] and
            // the whole middle month; the cursor then lands on the 15th of the end month, which is
            // not before end, so the loop stops without it.
            while (startCalendar.getTime().before(end)) {
                KeyValueForDate key = new KeyValueForDate();
                cal.setTime(startCalendar.getTime());
                if (startCalendar.getTime().equals(start)) { //等于开始时间
                    cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
                    // When the range ends inside the start month, the piece is cut at end.
                    String end_date1 = simpleDateFormat.format(cal.getTime().before(end) ? cal.getTime() : end);
                    String begin_date1 = simpleDateFormat.format(start);
                    key.setStartDate(begin_date1);
                    key.setEndDate(end_date1);
                } else if (startCalendar.get(Calendar.MONTH) == end.getMonth() && startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)) { //结束时间
                    cal.set(Calendar.DATE, 1);
                    String begin_date1 = simpleDateFormat.format(cal.getTime());
                    key.setStartDate(begin_date1);
                    key.setEndDate(simpleDateFormat.format(end));
                } else {
                    cal.set(Calendar.DATE, 1);
                    //本月最后一天   是先获取本月第一天
                    String begin_date1 = simpleDateFormat.format(cal.getTime());


                    cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
                    String end_date1 = simpleDateFormat.format(cal.getTime());

                    key.setStartDate(begin_date1);
                    key.setEndDate(end_date1);
                }
                days.add(key);
                startCalendar.add(Calendar.MONTH, 1);
            }
            // Adds the end month the loop skipped, [1st, 10th] in the example above; the equality
            // check avoids a second piece when the loop already ended on end.
            if (!days.isEmpty() && !days.get(days.size() - 1).getEndDate().equals(simpleDateFormat.format(end))) { //结束月份尚未加入

                KeyValueForDate key = new KeyValueForDate();

                cal.setTime(end);
                cal.set(Calendar.DATE, 1);
                String begin_date1 = simpleDateFormat.format(cal.getTime());

                key.setStartDate(begin_date1);
                key.setEndDate(simpleDateFormat.format(end));

                days.add(key);
            }

            return days;
        } catch (ParseException e) {
        }

        return null;
    }


    /**
     * Holds one month piece from getKeyValueForDate as yyyy-MM-dd strings.
     */
    public static class KeyValueForDate {
        private String startDate;//开始日期

        @Override
        public String toString() {
            return "KeyValueForDate{" +
                    "startDate='" + startDate + '\'' +
                    ", endDate='" + endDate + '\'' +
                    '}';
        }

        private String endDate;//结束日期

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }


    /**
     * Only the yyyy-MM prefix of each argument is parsed, so both compare as first-of-month dates;
     * the strings themselves are copied unchanged into the first entry's start and the last
     * entry's end. Parse failures propagate as exceptions.
     */
    public static List<MonthInfos> getMonths(String startTime, String endTime) throws Exception {
        List<MonthInfos> list = new ArrayList<>();

        Date start = new SimpleDateFormat("yyyy-MM").parse(startTime);

        Date endDate = new SimpleDateFormat("yyyy-MM").parse(endTime);

        Calendar tempStart;
        tempStart = Calendar.getInstance();
        tempStart.setTime(start);
        //过滤掉同一个月的
        if (!tempStart.getTime().before(endDate)) {

            MonthInfos info = new MonthInfos();
            info.setStartTime(startTime);

            info.setEndTime(endTime);
            info.setMonth(new SimpleDateFormat("yyyy-MM").format(tempStart.getTime()));
            list.add(info);
            return list;
        }

        // Each pass emits the full month under the cursor and moves it one month; on reaching the
        // end month, that month is added from its 1st to endTime. Example: March to May gives full
        // March and April, then May from its 1st to endTime.
        while (tempStart.getTime().before(endDate)) {

            SimpleDateFormat month_sdf = new SimpleDateFormat("yyyy-MM");
            String month = month_sdf.format(tempStart.getTime());
            MonthInfos info = new MonthInfos();
            info.setMonth(month);

            int year = tempStart.get(Calendar.YEAR);
            int monthNumberValue = tempStart.get(Calendar.MONTH) + 1;
            String lastDayOfMonth = getLastDayOfMonth(year, monthNumberValue);
            String firstDayOfMonth = getFirstDayOfMonth(year, monthNumberValue);

            info.setStartTime(firstDayOfMonth);
            info.setEndTime(lastDayOfMonth);

            list.add(info);
            tempStart.add(Calendar.MONTH, 1);//月份加1
            if (!tempStart.getTime().before(endDate)) { //已到结束月份
                int year1 = tempStart.get(Calendar.YEAR);
                int monthNumberValue1 = tempStart.get(Calendar.MONTH) + 1;

                String firstDayOfMonth1 = getFirstDayOfMonth(year1, monthNumberValue1);

                MonthInfos info1 = new MonthInfos();
                info1.setStartTime(firstDayOfMonth1);
                info1.setEndTime(endTime);
                info1.setMonth(month_sdf.format(tempStart.getTime()));

                list.add(info1);
            }
        }
        // Puts the caller's startTime in place of the computed 1st of the first month.
        if (list.size() > 1) {
            MonthInfos monthInfos = list.get(0);
            monthInfos.setStartTime(startTime);
        }
        return list;
    }

    public static String getLastDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // Day 1 is set first because getActualMaximum resolves the fields; with today's day at 31
        // and a 30-day target month, the date would roll into the following month.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        //设置年份
        cal.set(Calendar.YEAR, year);
        //设置月份
        cal.set(Calendar.MONTH, month - 1);
        //获取某月最大天数
        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        //设置日历中月份的最大天数
        cal.set(Calendar.DAY_OF_MONTH, lastDay);
        //格式化日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
        String lastDayOfMonth = sdf.format(cal.getTime());

        return lastDayOfMonth;
    }

    /**
     * getMinimum of DAY_OF_MONTH is 1 in the Gregorian calendar, so the result is the 1st of the
     * given month, in the same format as getLastDayOfMonth.
     */
    public static String getFirstDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        //设置年份
        cal.set(Calendar.YEAR, year);
        //设置月份
        cal.set(Calendar.MONTH, month - 1);
        //获取月份的最小天数
        int lastDay = cal.getMinimum(Calendar.DAY_OF_MONTH);
        //设置为月份的第一天
        cal.set(Calendar.DAY_OF_MONTH, lastDay);
        //格式化日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
        String lastDayOfMonth = sdf.format(cal.getTime());

        return lastDayOfMonth;
    }


    /**
     * Holds one getMonths entry: the month as yyyy-MM and that entry's start and end strings.
     */
    public static class MonthInfos {

        private String startTime;
        private String endTime;
        private String month;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        @Override
        public String toString() {
            return "MonthInfos{" +
                    "startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", month='" + month + '\'' +
                    '}';
        }
    }
}
