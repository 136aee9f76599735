/*
 * Holds one day's step, distance and calorie totals with the date fields, and getFormatDate builds
 * a full date text from them. The fields are plain ints stored as given.
 */
package lib.tjd.tjd_data_lib.data.wristband.step;

import java.util.Locale;
import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

/**
 * One day's step totals; the year is the two digits the band sends.
 */
public class WristbandStepTotal extends WristbandData {

    /**
     * Stored as the short year. Only getFormatDate widens it, so getYear still returns the short
     * form.
     */
    private int year;
    private int month;
    private int day;
    private int stepTotal;
    private int distanceTotal;
    private int calorieTotal;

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

    public int getStepTotal() {
        return stepTotal;
    }

    public void setStepTotal(int stepTotal) {
        this.stepTotal = stepTotal;
    }

    public int getDistanceTotal() {
        return distanceTotal;
    }

    public void setDistanceTotal(int distanceTotal) {
        this.distanceTotal = distanceTotal;
    }

    public int getCalorieTotal() {
        return calorieTotal;
    }

    public void setCalorieTotal(int calorieTotal) {
        this.calorieTotal = calorieTotal;
    }

    /**
     * The day as yyyy-MM-dd, the two-digit year read as 20xx.
     */
    public String getFormatDate() {
        // Adding 2000 maps year 23, month 5, day 7 to 2023-05-07, but a year already in four
        // digits, such as 2023, would become 4023, so setYear must be given the short form.
        // Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%04d-%02d-%02d", year + 2000, month, day);
    }

    @Override
    public String toString() {
        return "WristbandStepTotal{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", stepTotal=" + stepTotal +
                ", distanceTotal=" + distanceTotal +
                ", calorieTotal=" + calorieTotal +
                '}';
    }
}
