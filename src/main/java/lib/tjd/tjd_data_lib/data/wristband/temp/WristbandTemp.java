/*
 * Holds one temperature reading: a full timestamp split into year through second, and two float
 * temperatures, one for the forehead and one for the wrist. It can be built empty and filled by
 * setters, or filled at once by the eight-argument constructor, and either way values are stored
 * as given with no range checks.
 */
package lib.tjd.tjd_data_lib.data.wristband.temp;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

/**
 * One temperature measurement: forehead and wrist temperature in degrees.
 */
public class WristbandTemp extends WristbandData {

    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;
    /**
     * A float keeps fractions such as 36.5, and toString prints it in Java's float text, so 36.5
     * shows as 36.5 rather than with a fixed number of digits.
     */
    private float foreHeadTem;
    private float wristTem;

    public WristbandTemp() {
    }

    /**
     * Arguments go in date-then-time order and end with the forehead temperature, then the wrist
     * temperature. Swapping the two floats still compiles, since both are float.
     */
    public WristbandTemp(int year, int month, int day, int hour, int minute, int second, float foreHeadTem, float wristTem) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.foreHeadTem = foreHeadTem;
        this.wristTem = wristTem;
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

    public float getForeHeadTem() {
        return foreHeadTem;
    }

    public void setForeHeadTem(float foreHeadTem) {
        this.foreHeadTem = foreHeadTem;
    }

    public float getWristTem() {
        return wristTem;
    }

    public void setWristTem(float wristTem) {
        this.wristTem = wristTem;
    }

    @Override
    public String toString() {
        return "WristbandTemp{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", minute=" + minute +
                ", second=" + second +
                ", foreHeadTem=" + foreHeadTem +
                ", wristTem=" + wristTem +
                '}';
    }
}
