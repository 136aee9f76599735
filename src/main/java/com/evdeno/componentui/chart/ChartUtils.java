/*
 * Converts second-based timestamps into the chart indexes and labels used by the bar and line
 * charts. These cover minute of day and its 5- and 30-minute buckets, weekday with Monday as 1,
 * day of month, month from 1, and HH:mm or M/dd text. All results use the device's default time
 * zone through Calendar. It also splits a sorted list of entries into runs wherever the x gap
 * exceeds 60.
 */
package com.evdeno.componentui.chart;

import com.github.mikephil.charting.data.Entry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChartUtils {
    public static final int TYPE_DAY = 0;
    public static final int TYPE_WEEK = TYPE_DAY + 1;
    public static final int TYPE_MONTH = TYPE_WEEK + 1;
    public static final int TYPE_YEAR = TYPE_MONTH + 1;

    public static final int TYPE_DAY_HALF_HOUR = TYPE_YEAR + 1;

    public static final int TYPE_DAY_5_MINUTE = TYPE_DAY_HALF_HOUR + 1;

    public static final int TYPE_DAY_MINUTE = TYPE_DAY_5_MINUTE + 1;

    public static final int TYPE_DAY_ACTIVE_TIME = TYPE_DAY_MINUTE + 1;

    /**
     * Shared by every call to getDayFromTime; the pattern gives no leading zero on the month, for
     * example 3/05.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("M/dd");

    private ChartUtils() {
    }

    /**
     * 时间转半小时
     *
     * @param time 时间戳
     * @return 第几个半小时
     */
    public static int timeToIndexFrom30(long time) {
        // Example: 13:45 is minute 825, and 825 / 30 gives bucket 27.
        return timeToIndex(time) / 30;
    }

    /**
     * 时间转5分钟
     *
     * @param time 时间戳
     * @return 第几个五分钟
     */
    public static int timeTo5IndexFrom5(long time) {
        return timeToIndex(time) / 5;
    }

    /**
     * 时间转分钟
     *
     * @param time 时间戳
     * @return 第几分钟
     */
    public static int timeToIndex(long time) {
        Calendar calendar = Calendar.getInstance();
        // Inputs are seconds, so they are scaled to milliseconds. The result runs from 0 at
        // midnight to 1439 at 23:59.
        calendar.setTimeInMillis(time * 1000);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    /**
     * 周几
     *
     * @param time 时间戳
     * @return 周几
     */
    public static int timeToIndexFromWeek(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time * 1000);
        // Calendar numbers Sunday as 1 and Monday as 2. Subtracting 1 makes Monday 1 through
        // Saturday 6, and Sunday is mapped to 7.
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        if (week == Calendar.SUNDAY) {
            return 7;
        } else {
            return week - 1;
        }
    }

    /**
     * 几号
     *
     * @param time 时间戳
     * @return 几号
     */
    public static int timeToIndexFromMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time * 1000);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 月份
     *
     * @param time 时间戳
     * @return 第几个月
     */
    public static int timeToIndexFromYear(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time * 1000);
        // Calendar.MONTH starts at 0 for January, so 1 is added to give 1 through 12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static String indexToTime(int index) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        // The lenient Calendar carries extra minutes into hours. Example: index 90 gives 01:30,
        // and 1500 rolls into the next day and gives 01:00.
        calendar.set(Calendar.MINUTE, index);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        StringBuilder result = new StringBuilder();
        if (hour < 10) {
            result.append("0").append(hour);
        } else {
            result.append(hour);
        }
        result.append(":");
        if (minute < 10) {
            result.append("0").append(minute);
        } else {
            result.append(minute);
        }
        return result.toString();
    }

    public static int getDayCount(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time * 1000);
        // The number of days in the month that contains the time, such as 29 for February in a
        // leap year.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 当月的第几天
     *
     * @param time 时间戳
     * @return 第几天
     */
    public static int getDayFromMonth(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time * 1000);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取日期
     *
     * @param time 时间戳
     * @return M/dd
     */
    public static String getDayFromTime(long time) {
        return DATE_FORMAT.format(new Date(time * 1000));
    }

    public static int getYearFromTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time * 1000);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 获取周一的时间戳
     *
     * @param time 时间戳
     * @return 周一的时间戳
     */
    public static long getWeekFirst(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTimeInMillis(time * 1000);
        // The Monday chosen starts a Monday-first week; the time of day is
        // kept.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * 将数据按顺序进行分割
     *
     * @param list 传入的数据
     * @return 分组后的数据
     */
    public static List<List<Entry>> heartListGrouping(List<Entry> list) {
        List<List<Entry>> data = new ArrayList<>();
        // A single-entry input list is itself returned as the only group. An empty list gives no
        // groups.
        if (list.isEmpty()) {
            return data;
        }
        if (list.size() == 1) {
            data.add(list);
            return data;
        }
        List<Entry> tmp = new ArrayList<>();
        tmp.add(list.get(0));
        data.add(tmp);
        for (int i = 1; i < list.size(); i++) {
            Entry prev = list.get(i - 1);
            Entry cul = list.get(i);
            // A gap over 60 in x starts a new group. Example: x values 0, 30, 120, 150 give two
            // groups, [0, 30] and [120, 150]. Entries are compared only with their neighbor, so
            // the input order sets the grouping.
            if (cul.getX() - prev.getX() > 60) {
                tmp = new ArrayList<>();
                data.add(tmp);
            }
            tmp.add(cul);
        }
        return data;
    }
}
