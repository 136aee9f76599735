/*
 * Holds one sleep segment as separate date and time fields plus a state code and a duration, all
 * stored as given. getDate builds one text from the date fields only, so hour, minute, state and
 * duration stay out of it.
 */
package lib.tjd.tjd_data_lib.data.wristband.sleep;

import java.util.Locale;
import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

/**
 * One sleep segment: start time, state and length in minutes.
 */
public class WristbandSleepPartData extends WristbandData {

    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    /**
     * Kept as a raw int, and no mapping to named states is made here.
     */
    private int state;
    private int duration;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * The segment's date as yyyy-MM-dd.
     */
    public String getDate() {
        // Locale.US keeps the digits ASCII on any device, and %04d and %02d pad with zeros. Year
        // 2023, month 5, day 7 gives 2023-05-07, while a two-digit year 23 would give 0023-05-07,
        // since no 2000 is added here.
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    @Override
    public String toString() {
        return "WristbandSleepPartData{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", minute=" + minute +
                ", state=" + state +
                ", duration=" + duration +
                '}';
    }
}
