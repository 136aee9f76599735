/*
 * Holds one day's total sleep with its date fields, stored as given with no range checks.
 */
package lib.tjd.tjd_data_lib.data.wristband.sleep;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

/**
 * One day's total sleep; the year is the two digits the band sends.
 */
public class WristbandSleepTotal extends WristbandData {

    /**
     * Kept as sent, for example 23 rather than 2023. Unlike WristbandStepTotal, this class has no
     * method that adds 2000, so callers must add it themselves when they need a full year.
     */
    private int year;
    private int month;
    private int day;
    private int totalSleep;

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

    public int getTotalSleep() {
        return totalSleep;
    }

    public void setTotalSleep(int totalSleep) {
        this.totalSleep = totalSleep;
    }

    @Override
    public String toString() {
        return "WristbandSleepTotal{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", totalSleep=" + totalSleep +
                '}';
    }
}
