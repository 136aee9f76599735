/*
 * Date helpers for trailing ranges that end on a given day: a 7-day week, a 30-day month and a
 * 12-month year. Each range comes as a "start - end" label, as a DateBean of start and end, and as
 * per-step label arrays or lists in ascending order that end at the given date. getCurWeek
 * separately lists Monday through Sunday of the current week. All formatting goes through shared
 * SimpleDateFormat instances with fixed patterns and Locale.US.
 */
package com.evdeno.lelife.common.utils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateUtil {
    /**
     * The yyyy/MM/dd, MM/dd, yyyy/MM and MM patterns build labels and arrays; the dash patterns
     * below build the List variants, getCurWeek and getDayStr7.
     */
    private static final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
    private static final SimpleDateFormat format2 = new SimpleDateFormat("MM/dd", Locale.US);
    private static final SimpleDateFormat format3 = new SimpleDateFormat("yyyy/MM", Locale.US);
    private static final SimpleDateFormat format4 = new SimpleDateFormat("MM", Locale.US);
    private static final SimpleDateFormat format5 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private static final SimpleDateFormat format6 = new SimpleDateFormat("yyyy-MM", Locale.US);
    private static final SimpleDateFormat format7 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);


    public static String getDayStr(Date date) {
        return format.format(date);
    }

    public static String getDayStr7(Date date) {
        return format7.format(date);
    }

    public static String getWeekStr(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Subtracting 6 rather than 7 makes the span inclusive of both ends, seven calendar days;
        // Calendar carries the subtraction across month and year boundaries.
        calendar.add(Calendar.DAY_OF_YEAR, -6);
        Date startDate = calendar.getTime();
        return format.format(startDate) + " - " + format.format(date);
    }

    public static DateBean getWeekRange(Date date) {

        DateBean dateBean = new DateBean();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, -6);
        Date startDate = calendar.getTime();

        // endDate is the caller's own Date reference, not a copy, while startDate is a new Date
        // from the calendar.
        dateBean.endDate = date;
        dateBean.startDate = startDate;

        return dateBean;
    }

    public static String[] getWeekStrArray(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        List<String> list = new ArrayList<>();
        // Each pass steps back i days from the original date and then resets the calendar to it,
        // so offsets never accumulate; i runs from 6 down to 1, giving D-6 through D-1 in
        // ascending order, and D is appended last for seven entries.
        for (int i = 6; i > 0; i--) {
            calendar.add(Calendar.DAY_OF_YEAR, -i);
            Date day = calendar.getTime();
            list.add(format2.format(day));
            calendar.setTime(date);
        }
        list.add(format2.format(date));
        return list.toArray(new String[0]);
    }

    public static List<String> getWeekStrList(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        List<String> list = new ArrayList<String>();
        for (int i = 6; i > 0; i--) {
            calendar.add(Calendar.DAY_OF_YEAR, -i);
            Date day = calendar.getTime();
            list.add(format5.format(day));
            calendar.setTime(date);
        }
        list.add(format5.format(date));
        return list;
    }

    public static String getMonthStr(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // -29 gives a 30-day inclusive span ending on the given date.
        calendar.add(Calendar.DAY_OF_YEAR, -29);
        Date startDate = calendar.getTime();
        return format.format(startDate) + " - " + format.format(date);
    }

    public static DateBean getMonthRange(Date date) {

        DateBean dateBean = new DateBean();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_YEAR, -29);
        Date startDate = calendar.getTime();
        dateBean.endDate = date;
        dateBean.startDate = startDate;
        return dateBean;
    }

    public static String[] getMonthStrArray(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        List<String> list = new ArrayList<String>();
        // Same reset-per-step scheme as the week arrays, yielding 30 entries from D-29 to D.
        for (int i = 29; i > 0; i--) {
            calendar.add(Calendar.DAY_OF_YEAR, -i);
            Date day = calendar.getTime();
            list.add(format2.format(day));
            calendar.setTime(date);
        }
        list.add(format2.format(date));
        return list.toArray(new String[0]);
    }

    public static List<String> getMonthStrList(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        List<String> list = new ArrayList<String>();
        for (int i = 29; i > 0; i--) {
            calendar.add(Calendar.DAY_OF_YEAR, -i);
            Date day = calendar.getTime();
            list.add(format5.format(day));
            calendar.setTime(date);
        }
        list.add(format5.format(date));
        return list;
    }

    public static String getYearStr(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Steps back 11 whole months, so the label covers 12 months; the start keeps the day of
        // month or, when that month is shorter, is clamped to its last day.
        calendar.add(Calendar.MONTH, -11);
        Date startDate = calendar.getTime();
        return format3.format(startDate) + " - " + format3.format(date);
    }

    public static DateBean getYearRange(Date date) {

        DateBean dateBean = new DateBean();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, -11);
        Date startDate = calendar.getTime();

        dateBean.endDate = date;
        dateBean.startDate = startDate;

        return dateBean;
    }

    public static String[] getYearStrArray(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        List<String> list = new ArrayList<String>();
        // Twelve month numbers ending at the given month; format4 prints no year, so a given month
        // of 03 yields 04, 05 … 12, 01, 02, 03.
        for (int i = 11; i > 0; i--) {
            calendar.add(Calendar.MONTH, -i);
            Date month = calendar.getTime();
            list.add(format4.format(month));
            calendar.setTime(date);
        }
        list.add(format4.format(date));
        return list.toArray(new String[0]);
    }

    public static List<String> getYearStrList(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        List<String> list = new ArrayList<String>();
        for (int i = 11; i > 0; i--) {
            calendar.add(Calendar.MONTH, -i);
            Date month = calendar.getTime();
            list.add(format6.format(month));
            calendar.setTime(date);
        }
        list.add(format6.format(date));
        return list;
    }

    public static List<String> getCurWeek() {

        Calendar cal = Calendar.getInstance();

        // 设置周一
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        List<String> list = new ArrayList<>();

        for (int i = 0; i < 7; i++) {

            list.add(format5.format(cal.getTime()));

            // Advancing one day at a time from Monday yields seven yyyy-MM-dd strings, Monday
            // through Sunday.
            cal.add(Calendar.DATE, 1);
        }

        return list;
    }


    /**
     * Start and end of a range as returned by the Range methods; Serializable, so it can travel as
     * an Intent extra.
     */
    public static class DateBean implements Serializable {
        public Date startDate;
        public Date endDate;
    }

}
