/*
 * Holds one step record with its date and time fields and three counts: steps, distance and
 * calories. All fields are plain ints stored as given, and nothing here computes distance or
 * calories from steps, so those values come from whatever fills the object.
 */
package lib.tjd.tjd_data_lib.data.wristband.step;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

/**
 * Steps of one hour, with the distance and calories worked out for them.
 */
public class WristbandStepPartData extends WristbandData {

    /**
     * The year is stored as given, so whether it has two or four digits is not fixed here, and
     * this class has no method that formats the date.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int step;
    /**
     * The units of distance and calorie are not fixed by this class, and as ints they cannot keep
     * fractional values.
     */
    private int distance;
    private int calorie;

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

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    @Override
    public String toString() {
        return "WristbandStepPartData{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", minute=" + minute +
                ", step=" + step +
                ", distance=" + distance +
                ", calorie=" + calorie +
                '}';
    }
}
