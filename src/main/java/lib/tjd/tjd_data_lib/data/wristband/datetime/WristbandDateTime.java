/*
 * Plain holder of a date and time in six int fields, with no range or calendar checks.
 * getCurrentDateTime fills it from the device clock, and the other constructor and the setters
 * take values as given.
 */
package lib.tjd.tjd_data_lib.data.wristband.datetime;

import java.util.Calendar;
import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

/**
 * A date and time of the band; the year is full (2024) until the packer shortens it.
 */
public class WristbandDateTime extends WristbandData {

    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;

    /**
     * Leaves every field at 0, which is no valid month or day, until the setters run.
     */
    public WristbandDateTime() {
    }

    /**
     * Values are stored unchecked. To match getCurrentDateTime, months run from 1 to 12 and hours
     * from 0 to 23.
     */
    public WristbandDateTime(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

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

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public static WristbandDateTime getCurrentDateTime() {
        // Uses the default time zone and locale and takes the year in full.
        Calendar c = Calendar.getInstance();
        // Calendar counts months from 0, so March comes back as 2 and is stored as 3. HOUR_OF_DAY
        // gives 0 to 23, not a 12-hour value.
        return new WristbandDateTime(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }

    @Override
    public String toString() {
        return "WristbandDateTime{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", minute=" + minute +
                ", second=" + second +
                '}';
    }
}
