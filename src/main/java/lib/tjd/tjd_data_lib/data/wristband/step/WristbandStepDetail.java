/*
 * Holds one day's step record: the date, totals for steps, distance and calories, a beforeToday
 * counter and a list of per-part entries in minuteDetails. The constructor starts with an empty
 * list and beforeToday at 0, and the other fields start at 0. The totals are set separately, and
 * nothing here recomputes them from the list. isValidData checks only the date, and toString
 * prints every field.
 */
package lib.tjd.tjd_data_lib.data.wristband.step;

import java.util.ArrayList;
import java.util.List;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandStepDetail extends WristbandData {
    private int year, month, day;

    private int stepSum; // 总步数
    private int distanceSum; // 总距离
    private int calorieSum; // 总卡路里

    private int beforeToday;


    /**
     * The setter keeps the passed list itself rather than a copy. Passing null replaces the empty
     * default, so the getter may then return null.
     */
    private List<WristbandStepPartData> minuteDetails;

    public WristbandStepDetail() {
        minuteDetails = new ArrayList<>();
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

    public int getStepSum() {
        return stepSum;
    }

    public void setStepSum(int stepSum) {
        this.stepSum = stepSum;
    }

    public int getDistanceSum() {
        return distanceSum;
    }

    public void setDistanceSum(int distanceSum) {
        this.distanceSum = distanceSum;
    }

    public int getCalorieSum() {
        return calorieSum;
    }

    public void setCalorieSum(int calorieSum) {
        this.calorieSum = calorieSum;
    }

    public List<WristbandStepPartData> getMinuteDetails() {
        return minuteDetails;
    }

    public void setMinuteDetails(List<WristbandStepPartData> minuteDetails) {
        this.minuteDetails = minuteDetails;
    }

    public boolean isValidData() {
        // A fresh instance, with month 0 and day 0, is invalid. So is any date in year 2000, such
        // as 2000-5-3. Any year other than 2000 with nonzero month and day passes.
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
        return "WristbandStepDetail{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", stepSum=" + stepSum +
                ", distanceSum=" + distanceSum +
                ", calorieSum=" + calorieSum +
                ", beforeToday=" + beforeToday +
                ", minuteDetails=" + minuteDetails +
                '}';
    }
}
