/*
 * Holds one day's body temperature record: the date, an average, a beforeToday counter and two
 * lists, one of individual readings and one of hourly values. The constructor creates both lists
 * empty and sets beforeToday to 0, while the date and average start at 0. The average is stored as
 * given and is not computed from either list. toString and baseInfo give a longer and a shorter
 * text form.
 */
package lib.tjd.tjd_data_lib.data.wristband.temp;

import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandDayTemp extends WristbandData {

    private int year, month, day;
    private float dailyAverageTem; // 当日的平均体温
    private int beforeToday;
    /**
     * Both list setters keep the caller's list itself. Passing null replaces the empty default, so
     * the getters may then return null.
     */
    private List<WristbandTemp> dayDetails; // 当日的体温明细
    private List<WristbandHourTemp> hourDetails; // 每小时的体温

    public WristbandDayTemp() {
        dayDetails = new ArrayList<>();
        hourDetails = new ArrayList<>();
        this.beforeToday = 0;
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

    public float getDailyAverageTem() {
        return dailyAverageTem;
    }

    public void setDailyAverageTem(float dailyAverageTem) {
        this.dailyAverageTem = dailyAverageTem;
    }

    public int getBeforeToday() {
        return beforeToday;
    }

    public void setBeforeToday(int beforeToday) {
        this.beforeToday = beforeToday;
    }

    public List<WristbandTemp> getDayDetails() {
        return dayDetails;
    }

    public void setDayDetails(List<WristbandTemp> dayDetails) {
        this.dayDetails = dayDetails;
    }

    public List<WristbandHourTemp> getHourDetails() {
        return hourDetails;
    }

    public void setHourDetails(List<WristbandHourTemp> hourDetails) {
        this.hourDetails = hourDetails;
    }

    /**
     * Prints the date, average, counter and dayDetails but not hourDetails, so hourly values never
     * appear in this output.
     */
    @Override
    public String toString() {
        return "WristbandDayTemp{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", dailyAverageTem=" + dailyAverageTem +
                ", beforeToday=" + beforeToday +
                ", dayDetails=" + dayDetails +
                '}';
    }

    /**
     * Gives the same header as toString but leaves out both lists, so the summary stays one short
     * line however many readings the day holds.
     */
    public String baseInfo() {
        return "WristbandDayTemp{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", dailyAverageTem=" + dailyAverageTem +
                ", beforeToday=" + beforeToday +
                '}';
    }
}
