package com.evdeno.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers. Times are epoch seconds in the default time zone, except where a parameter is
 * named millis. Date types: 0 day, 1 week, 2 month, 3 year. Weeks run Monday to Sunday.
 */
public class DateUtil {

    private static final long DAY = 24 * 60 * 60;

    private static Calendar calendar(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000);
        return c;
    }

    private static Calendar dayStart(long seconds) {
        Calendar c = calendar(seconds);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static long seconds(Calendar c) {
        return c.getTimeInMillis() / 1000;
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis() / 1000;
    }

    public static int getCurrentTimestamp() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * Now in milliseconds.
     */
    public static long getCurrentTimeStamp() {
        return System.currentTimeMillis();
    }

    public static long getSystemTimestamp() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Now in milliseconds.
     */
    public static long getCurrentTimeTimestamp() {
        return System.currentTimeMillis();
    }

    public static String toString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDateToString(long time, String pattern) {
        return toString(time * 1000, pattern);
    }

    public static String formatDateToMMdd(long time) {
        return toString(time * 1000, "MM/dd");
    }

    public static String formatDateToYYYYMM(long time) {
        return toString(time * 1000, "yyyy/MM");
    }

    public static String formatDateToYM(long time) {
        return toString(time * 1000, "yyyy-MM");
    }

    /**
     * "HH:mm" of a time in milliseconds.
     */
    public static String getTime(long millis) {
        return toString(millis, "HH:mm");
    }

    public static String getTimeSecondsInclude(long millis) {
        return toString(millis, "HH:mm:ss");
    }

    /**
     * The time of a message, in milliseconds: "HH:mm" when it is today, else "MM/dd HH:mm".
     */
    public static String formatTimestampToTimeString(long time) {
        return isSameDay(time / 1000, getCurrentTime()) ? toString(time, "HH:mm") : toString(time, "MM/dd HH:mm");
    }

    /**
     * The "yyyyMM" part of a year-month value such as "2024-05" or "202405".
     */
    public static String getYearMoth(String dayNo) {
        if (dayNo == null) return "";
        String digits = dayNo.replaceAll("[^0-9]", "");
        return digits.length() > 6 ? digits.substring(0, 6) : digits;
    }

    public static Date String2Data(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return new Date(0);
        }
    }

    /**
     * Parsed time in milliseconds, 0 when the text does not match.
     */
    public static long parseStrTime(String text, String pattern) {
        return String2Data(text, pattern).getTime();
    }

    /**
     * Start of the day of a "yyyy/MM/dd" date, in seconds.
     */
    public static long getMidnightTimestampInTimeZone(String date) {
        return String2Data(date, "yyyy/MM/dd").getTime() / 1000;
    }

    /**
     * 08:00 of the day of time, in seconds.
     */
    public static long to8amTimestamp(long time) {
        return getDayStartTime(time) + 8 * 60 * 60;
    }

    /**
     * Start of the day month/day of year (month 1-12), in seconds.
     */
    public static long getTime(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return seconds(c);
    }

    /**
     * Midnight UTC of the date (month 1-12), in seconds.
     */
    public static long getUTCTimestamp(int year, int month, int day) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(year, month - 1, day);
        return seconds(c);
    }

    /**
     * -1 when the UTC expiry time ("yyyy-MM-dd'T'HH:mm:ss'Z'") has passed or is unknown, 1 before.
     */
    public static int compareTimestamps(String expiration) {
        if (TextUtils.isEmpty(expiration)) return -1;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = format.parse(expiration);
            return date != null && date.getTime() > System.currentTimeMillis() ? 1 : -1;
        } catch (ParseException e) {
            return -1;
        }
    }

    public static int getYear(long time) {
        return calendar(time).get(Calendar.YEAR);
    }

    /**
     * Month 0-11.
     */
    public static int getMonth(long time) {
        return calendar(time).get(Calendar.MONTH);
    }

    public static int getDay(long time) {
        return calendar(time).get(Calendar.DAY_OF_MONTH);
    }

    public static int getDayOfMonth(long time) {
        return calendar(time).get(Calendar.DAY_OF_MONTH);
    }

    public static int getHour(long time) {
        return calendar(time).get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(long time) {
        return calendar(time).get(Calendar.MINUTE);
    }

    public static int getCurrentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int getCurrentMinutesUsingCalendar() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    /**
     * Week of the year.
     */
    public static int getWeek(long time) {
        Calendar c = calendar(time);
        c.setFirstDayOfWeek(Calendar.MONDAY);
        return c.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * Day of the week, 1 Monday to 7 Sunday.
     */
    public static int getWeekDay(long time) {
        int dayOfWeek = calendar(time).get(Calendar.DAY_OF_WEEK);
        return dayOfWeek == Calendar.SUNDAY ? 7 : dayOfWeek - 1;
    }

    /**
     * Minutes after midnight of an "HH:mm" time.
     */
    public static int HHmmTimeToIntValue(String time) {
        if (TextUtils.isEmpty(time) || !time.contains(":")) return 0;
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
    }

    /**
     * "HH:mm" label of the minute of the day (the x of a day chart).
     */
    public static String getDayTime(int index) {
        return String.format(Locale.getDefault(), "%02d:%02d", index / 60, index % 60);
    }

    public static long getDayStartTime() {
        return getDayStartTime(getCurrentTime());
    }

    public static long getDayStartTime(long time) {
        return seconds(dayStart(time));
    }

    public static long getDayEndTime() {
        return getDayEndTime(getCurrentTime());
    }

    public static long getDayEndTime(long time) {
        Calendar c = dayStart(time);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return seconds(c) - 1;
    }

    public static long getTodayTimestamp() {
        return getDayStartTime();
    }

    public static long getEndTodayTimestamp() {
        return getDayEndTime();
    }

    /**
     * A night's sleep is counted from 18:00 of the day before to 18:00 of the day.
     */
    public static long getSleepDayStartTime(long time) {
        return getDayStartTime(time) - 6 * 60 * 60;
    }

    public static long getSleepDayEndTime(long time) {
        return getDayStartTime(time) + 18 * 60 * 60;
    }

    /**
     * Start of the given hour of today, in seconds.
     */
    public static long setHour(int hour) {
        return getDayStartTime() + hour * 60L * 60L;
    }

    /**
     * Start of the hour of time, in seconds.
     */
    public static long timeHourSection(long time) {
        Calendar c = calendar(time);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return seconds(c);
    }

    public static long getCurrentHourTimestamp() {
        return timeHourSection(getCurrentTime());
    }

    /**
     * Start of the hour of the given day of the current month, in milliseconds.
     */
    public static long getHourTimeStamps(int day, int hour) {
        Calendar c = dayStart(getCurrentTime());
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, hour);
        return c.getTimeInMillis();
    }

    public static boolean isAfter1045PM() {
        return getCurrentMinutesUsingCalendar() >= 22 * 60 + 45;
    }

    public static boolean isSameDay(int time1, int time2) {
        return isSameDay((long) time1, (long) time2);
    }

    public static boolean isSameDay(long time1, long time2) {
        return getDayStartTime(time1) == getDayStartTime(time2);
    }

    /**
     * Whole days from time1 to time2 (negative when time2 is earlier).
     */
    public static int getTimeDifferenceDays(long time1, long time2) {
        return (int) Math.round((getDayStartTime(time2) - getDayStartTime(time1)) / (double) DAY);
    }

    /**
     * Whether time lies in the current day, week, month or year (by dateType).
     */
    public static boolean isCurrentTime(int dateType, long time) {
        long now = getCurrentTime();
        switch (dateType) {
            case 1:
                return getFirstDayOfWeekFromMonDay(time) == getFirstDayOfWeekFromMonDay(now);
            case 2:
                return getFirstDayOfMonth(time) == getFirstDayOfMonth(now);
            case 3:
                return getYear(time) == getYear(now);
            default:
                return isSameDay(time, now);
        }
    }

    /**
     * The same moment one day, week, month or year earlier (by dateType).
     */
    public static long getPreviousDay(long time, int dateType) {
        return shift(time, dateType, -1);
    }

    public static long getNextDay(long time, int dateType) {
        return shift(time, dateType, 1);
    }

    private static long shift(long time, int dateType, int amount) {
        Calendar c = calendar(time);
        switch (dateType) {
            case 1:
                c.add(Calendar.WEEK_OF_YEAR, amount);
                break;
            case 2:
                c.add(Calendar.MONTH, amount);
                break;
            case 3:
                c.add(Calendar.YEAR, amount);
                break;
            default:
                c.add(Calendar.DAY_OF_MONTH, amount);
        }
        return seconds(c);
    }

    public static long addDay(long millis, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    public static long addMonth(long millis, int months) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.add(Calendar.MONTH, months);
        return c.getTimeInMillis();
    }

    public static long getYesterdayTimestamp(long time) {
        return shift(time, 0, -1);
    }

    public static long getLastWeekTimestamp(long time) {
        return shift(time, 1, -1);
    }

    public static long getLastMonthTimestamp(long time) {
        return shift(time, 2, -1);
    }

    public static long getLastYearTimestamp(long time) {
        return shift(time, 3, -1);
    }

    /**
     * Start of day index (1 Monday to 7 Sunday) of time's week.
     */
    public static long getTimeByWeekIndex(long time, int index) {
        Calendar c = dayStart(getFirstDayOfWeekFromMonDay(time));
        c.add(Calendar.DAY_OF_MONTH, index - 1);
        return seconds(c);
    }

    /**
     * Start of day index (1 to 31) of time's month.
     */
    public static long getTimeByMonthIndex(long time, int index) {
        Calendar c = dayStart(time);
        c.set(Calendar.DAY_OF_MONTH, index);
        return seconds(c);
    }

    /**
     * Start of the Sunday that begins time's week.
     */
    public static long getFirstDayOfWeek(long time) {
        Calendar c = dayStart(time);
        c.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - c.get(Calendar.DAY_OF_WEEK));
        return seconds(c);
    }

    public static long getEndDayOfWeek(long time) {
        Calendar c = dayStart(getFirstDayOfWeek(time));
        c.add(Calendar.DAY_OF_MONTH, 7);
        return seconds(c) - 1;
    }

    public static long getFirstDayOfWeekFromMonDay(long time) {
        Calendar c = dayStart(time);
        c.add(Calendar.DAY_OF_MONTH, 1 - getWeekDay(time));
        return seconds(c);
    }

    public static long getEndDayOfWeekFromMonDay(long time) {
        Calendar c = dayStart(getFirstDayOfWeekFromMonDay(time));
        c.add(Calendar.DAY_OF_MONTH, 7);
        return seconds(c) - 1;
    }

    public static long getFirstDayOfMonth(long time) {
        Calendar c = dayStart(time);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return seconds(c);
    }

    public static long getEndDayOfMonth(long time) {
        Calendar c = dayStart(time);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, 1);
        return seconds(c) - 1;
    }

    public static long getMonthStartTime(long time) {
        return getFirstDayOfMonth(time);
    }

    public static long getMonthEndTime(long time) {
        return getEndDayOfMonth(time);
    }

    public static long getFirstDayOfYear(long time) {
        Calendar c = dayStart(time);
        c.set(Calendar.DAY_OF_YEAR, 1);
        return seconds(c);
    }

    public static long getEndDayOfYear(long time) {
        Calendar c = dayStart(time);
        c.set(Calendar.DAY_OF_YEAR, 1);
        c.add(Calendar.YEAR, 1);
        return seconds(c) - 1;
    }
}
