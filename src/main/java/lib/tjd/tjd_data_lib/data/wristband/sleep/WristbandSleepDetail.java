/*
 * Holds one day's sleep record: minute totals for deep, light and awake sleep, the calendar date,
 * a list of per-segment entries and a beforeToday counter. The constructor starts with an empty
 * segment list and beforeToday at 0, while the date and totals start at Java's default of 0. The
 * totals are stored as given and are not derived from the segments. isValidData looks only at the
 * date, and toString prints every field, including the list.
 */
package lib.tjd.tjd_data_lib.data.wristband.sleep;

import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandSleepDetail extends WristbandData {
    private int sumDeep; // 深睡时间（分钟）
    private int sumLight; // 浅睡时间（分钟）
    private int sumAwake; // 清醒时间（分钟）
    private int year, month, day;
    /**
     * The setter stores the caller's list itself, so later changes to that list show here. Passing
     * null replaces the empty default and makes the getter return null.
     */
    private List<WristbandSleepPartData> btSleepPartDataList; // 每段分钟睡眠情况
    private int beforeToday;

    public WristbandSleepDetail() {
        btSleepPartDataList = new ArrayList<>();
        this.beforeToday = 0;
    }

    public int getSumDeep() {
        return sumDeep;
    }

    public void setSumDeep(int sumDeep) {
        this.sumDeep = sumDeep;
    }

    public int getSumLight() {
        return sumLight;
    }

    public void setSumLight(int sumLight) {
        this.sumLight = sumLight;
    }

    public int getSumAwake() {
        return sumAwake;
    }

    public void setSumAwake(int sumAwake) {
        this.sumAwake = sumAwake;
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

    public List<WristbandSleepPartData> getBtSleepPartDataList() {
        return btSleepPartDataList;
    }

    public void setBtSleepPartDataList(List<WristbandSleepPartData> btSleepPartDataList) {
        this.btSleepPartDataList = btSleepPartDataList;
    }

    public boolean isValidData() {
        // True only when year is not 2000 and both month and day are nonzero. A new instance has
        // month 0, so it fails. Year 2000 fails even with month 5 and day 3. Totals and segments
        // are not checked.
        if (this.getYear() != 2000 && this.getMonth() != 0 && this.getDay() != 0) {
            return true;
        }

        return false;
    }

    public int getBeforeToday() {
        return beforeToday;
    }

    public void setBeforeToday(int beforeToday) {
        this.beforeToday = beforeToday;
    }

    @Override
    public String toString() {
        return "WristbandSleepDetail{" +
                "sumDeep=" + sumDeep +
                ", sumLight=" + sumLight +
                ", sumAwake=" + sumAwake +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", btSleepPartDataList=" + btSleepPartDataList +
                ", beforeToday=" + beforeToday +
                '}';
    }
}
