/*
 * Builds day-number lists for month calendar grids, and formats and compares dash-separated date
 * strings for display. Both getCalendar overloads surround a month's days 1..N with the previous
 * month's last days and the next month's first days so the result fills whole weeks. The int
 * overload starts weeks on Monday and the String overload on Sunday. getMonth and daysBetween read
 * yyyy-MM-dd strings, and daysBetween parses with the shared static dateFormat.
 */
package com.selviro.gcs_hotel_user.util;

import android.app.Activity;

import com.selviro.gcs_hotel_user.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarUtil {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Appends a Monday-first grid for the 1-based month (1 to 12) to arr and returns that same
     * list, without clearing it first. The appended entries always form whole weeks. For example,
     * March 2024 follows a February ending on Thursday and precedes an April starting on Monday,
     * so it appends 26..29, then 1..31, and nothing after: 35 entries.
     */
    public static ArrayList<Integer> getCalendar(int year, int month, ArrayList<Integer> arr) {
        Calendar c = Calendar.getInstance();
        // Clearing resets every field, so the day of month defaults to 1. Setting a shorter month
        // then cannot roll over from today's date, such as the 31st turning February into March.
        c.clear();
        // 获得上一个月
        if (month - 1 == 0) {
            // January's previous month is December of the year before. Otherwise month - 2 is the
            // previous month, because Calendar.MONTH is 0-based.
            c.set(Calendar.YEAR, year - 1);
            c.set(Calendar.MONTH, 11);
        } else {
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, month - 2);
        }
        // 最大天数
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DATE, maxDay);
        // 上个月最后一天是星期几 1-7
        int start = c.get(Calendar.DAY_OF_WEEK);
        // 第一周里有几天是上个月的(一周从星期一开始,所以这里-2)
        int preMonth = start - 2;
        // A previous month ending on Sunday gives -1 and adds nothing, since this month then
        // begins on a Monday. A Saturday gives 5 and adds six days, maxDay - 5 up to maxDay.
        if (preMonth > -1)
            // 填充上个月末尾的日期
            for (int i = preMonth; i >= 0; i--) {
                arr.add(new Integer(maxDay - i));
            }
        c.clear();
        // 获得当前月
        c.set(Calendar.YEAR, year);
        // month - 1 selects this month and month selects the next one in Calendar's 0-based
        // numbering.
        c.set(Calendar.MONTH, month - 1);
        // 当前月最大天数
        maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // 添加当前月的 1、2、…、maxDay
        for (int i = 1; i <= maxDay; i++) {
            arr.add(new Integer(i));
        }
        // 设置当前月份下一个月
        c.clear();
        if (month == 12) {
            c.set(Calendar.YEAR, year + 1);
            c.set(Calendar.MONTH, 0);
        } else {
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, month);
        }
        c.set(Calendar.DATE, 1);
        // 下一个月的第一天是星期几 1-7
        int end = c.get(Calendar.DAY_OF_WEEK);
        // Pads the last week to Sunday with 9 - end days. A next month starting Tuesday (3) adds
        // 1..6 and one starting Saturday (7) adds 1..2. One starting Monday (2) adds nothing,
        // because this month already ends on Sunday.
        if (end > 2 && end < 8) {
            // 如果下一个月的第一天既不是星期日也不是星期一,那么最后一周要补上下个月的日期
            for (int k = 1; k <= 9 - end; k++) {
                arr.add(new Integer(k));
            }
        } else if (end == 1) {
            // 如果是星期日,只需补下个月的1号
            arr.add(new Integer(1));
        }
        return arr;
    }

    /**
     * Builds and returns a new list holding a Sunday-first grid. Only the year and month fields of
     * dateStart are read, so "2024-03-15" and "2024-03" give the same grid. A string with no dash
     * makes start[1] throw ArrayIndexOutOfBoundsException.
     */
    public static ArrayList<Integer> getCalendar(String dateStart) {
        ArrayList<Integer> arr = new ArrayList<>();
        String[] start = dateStart.split("-");
        Calendar c = Calendar.getInstance();
        c.clear();
        int year = Integer.parseInt(start[0]);
        int month = Integer.parseInt(start[1]);
        // 获得上一个月
        if (month - 1 == 0) {
            c.set(Calendar.YEAR, year - 1);
            c.set(Calendar.MONTH, 11);
        } else {
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, month - 2);
        }
        // 最大天数
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DATE, maxDay);
        // 上个月最后一天是星期几 1-7
        int lastDayWeekday = c.get(Calendar.DAY_OF_WEEK);
        // 一周从星期日开始,上个月最后一天是星期六时第一周没有上个月的日期
        if (lastDayWeekday < 7)
            // 填充上个月末尾的日期
            for (int i = lastDayWeekday - 1; i >= 0; i--) {
                // Adds lastDayWeekday days in total, e.g. Thursday (5) gives 25-29 for February 2024.
                arr.add(new Integer(maxDay - i));
            }
        c.clear();
        // 获得当前月
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        // 当前月最大天数
        maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // 添加当前月的 1、2、…、maxDay
        for (int i = 1; i <= maxDay; i++) {
            arr.add(new Integer(i));
        }
        // 设置当前月份下一个月
        c.clear();
        if (month == 12) {
            c.set(Calendar.YEAR, year + 1);
            c.set(Calendar.MONTH, 0);
        } else {
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, month);
        }
        c.set(Calendar.DATE, 1);
        // 下一个月的第一天是星期几 1-7
        int end = c.get(Calendar.DAY_OF_WEEK);
        // Pads the last week to Saturday with 8 - end days; a next month starting Monday (2) adds
        // 1..6. A Sunday start (1) adds nothing, because this month already ends on Saturday.
        if (end > 1 && end < 8) {
            // 如果下一个月的第一天不是星期日,那么最后一周要补上下个月的日期
            for (int k = 1; k <= 8 - end; k++) {
                arr.add(new Integer(k));
            }
        }
        return arr;
    }

    /**
     * Returns the localized month name, two spaces and the year; "2024-03-15" gives the
     * R.string.Mar text followed by "  2024". A month outside 1..12 leaves the name empty, giving
     * "  2024".
     */
    public static String getMonth(Activity activity, String dateRoom) {
        StringBuilder sb = new StringBuilder();
        String[] split = dateRoom.split("-");
        String month = "";

        switch (Integer.parseInt(split[1])) {
            case 1:
                month = activity.getString(R.string.Jan);
                break;
            case 2:
                month = activity.getString(R.string.Feb);
                break;
            case 3:
                month = activity.getString(R.string.Mar);
                break;
            case 4:
                month = activity.getString(R.string.Apr);
                break;
            case 5:
                month = activity.getString(R.string.May);
                break;
            case 6:
                month = activity.getString(R.string.Jun);
                break;
            case 7:
                month = activity.getString(R.string.Jul);
                break;
            case 8:
                month = activity.getString(R.string.Aug);
                break;
            case 9:
                month = activity.getString(R.string.Sep);
                break;
            case 10:
                month = activity.getString(R.string.Oct);
                break;
            case 11:
                month = activity.getString(R.string.Nov);
                break;
            case 12:
                month = activity.getString(R.string.Dec);
                break;
        }

        sb.append(month).append("  ").append(split[0]);
        return sb.toString();
    }

    /**
     * 计算两个日期之间相差的天数
     *
     * @param smdate 较小的时间
     * @param bdate  较大的时间
     * @return 相差天数
     */
    public static int daysBetween(String smdate, String bdate) {
        Date sdate = null;
        Date bedate = null;

        try {
            // Only the leading yyyy-MM-dd of each string is read, in the default time zone; the
            // time of day is ignored.
            sdate = dateFormat.parse(smdate);
            bedate = dateFormat.parse(bdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Counts whole days between the two dates' midnights, so 14:00 to 12:00 two days later
        // gives 2 (nights); an earlier bdate gives a negative count.
        long between_days = (bedate.getTime() - sdate.getTime()) / (1000 * 3600 * 24);

        return (int) between_days;
    }

    /**
     * Drops the last three characters, so "14:30:00" becomes "14:30". A string shorter than three
     * characters throws StringIndexOutOfBoundsException.
     */
    public static String forMatTime(String time) {
        return time.substring(0, time.length() - 3);
    }
}
