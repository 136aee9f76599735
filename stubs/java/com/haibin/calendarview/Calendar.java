// Stand-in for CalendarView: only the members this app calls. One day (month 1..12) and its scheme.
package com.haibin.calendarview;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Locale;

public class Calendar implements Serializable {
    private int year, month, day;
    private String scheme;
    boolean currentMonth = true, marked;

    public int getYear() { return year; }

    public void setYear(int year) { this.year = year; }

    public int getMonth() { return month; }

    public void setMonth(int month) { this.month = month; }

    public int getDay() { return day; }

    public void setDay(int day) { this.day = day; }

    public String getScheme() { return scheme; }

    public void setScheme(String scheme) { this.scheme = scheme; }

    public boolean hasScheme() {
        return marked || !TextUtils.isEmpty(scheme);
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /**
     * Worked out from the clock on each call, while the library stores this flag when it builds
     * the page.
     */
    public boolean isCurrentDay() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return year == now.get(java.util.Calendar.YEAR) && month == now.get(java.util.Calendar.MONTH) + 1
                && day == now.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    int key() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).key() == key();
    }

    @Override
    public int hashCode() {
        return key();
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
