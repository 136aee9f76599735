/*
 * Groups the temperature readings of one hour under its date and hour fields. The list starts
 * empty, so getHourDetails can be added to without a null check unless setHourDetails replaces it
 * with null.
 */
package lib.tjd.tjd_data_lib.data.wristband.temp;

import java.util.ArrayList;
import java.util.List;
import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

/**
 * The temperature measurements of one hour.
 */
public class WristbandHourTemp extends WristbandData {

    private int year;
    private int month;
    private int day;
    private int hour;
    /**
     * getHourDetails hands out this list itself, so adding to the returned list changes this
     * object. setHourDetails stores the given list without copying it.
     */
    private List<WristbandTemp> hourDetails = new ArrayList<>();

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

    public List<WristbandTemp> getHourDetails() {
        return hourDetails;
    }

    public void setHourDetails(List<WristbandTemp> hourDetails) {
        this.hourDetails = hourDetails;
    }

    @Override
    public String toString() {
        return "WristbandHourTemp{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", hour=" + hour +
                ", hourDetails=" + hourDetails +
                '}';
    }
}
