/*
 * Mutable alarm record in which every field starts with a fixed default: slot 0, disabled, one
 * repeat, zero interval, all weekdays off and 00:00. The setters store values exactly as given.
 * Callers must therefore keep the hour within 0–23, the minute within 0–59 and the weekday array
 * at seven entries.
 */
package lib.tjd.tjd_data_lib.data.wristband.clock;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandAlarmClock extends WristbandData {

    /**
     * The one-argument constructor sets only this slot number and leaves every other field at its
     * default.
     */
    private int clockNumber=0;
    private boolean clockEnable =false;//是否可用
    private int repeatTime = 1;//重复次数
    private int interval = 0;//时间间隔
    /**
     * Kept by reference. getWeeks returns this same array and setWeeks stores the caller's array
     * without copying it, so a change made through either reference shows up in this alarm.
     * Nothing stops setWeeks from storing null or an array of another length.
     */
    private boolean[] weeks = new boolean[7];//星期一到星期日
    /**
     * For example, 07:30 is clockHour 7 and clockMinute 30, and 19:30 is clockHour 19 rather than
     * 7.
     */
    private int clockHour = 0;//时（24 小时制）
    private int clockMinute = 0;//分
    /**
     * The setter is setOnlyOne and the getter is isOnlyOne, so under bean naming the property is
     * onlyOne.
     */
    private boolean isOnlyOne = false;//仅一次提醒

    public WristbandAlarmClock() {
    }

    public WristbandAlarmClock(int clockNumber) {
        this.clockNumber = clockNumber;
    }

    public int getClockNumber() {
        return clockNumber;
    }

    public void setClockNumber(int clockNumber) {
        this.clockNumber = clockNumber;
    }

    public boolean isClockEnable() {
        return clockEnable;
    }

    public void setClockEnable(boolean clockEnable) {
        this.clockEnable = clockEnable;
    }

    public int getRepeatTime() {
        return repeatTime;
    }

    public void setRepeatTime(int repeatTime) {
        this.repeatTime = repeatTime;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public boolean[] getWeeks() {
        return weeks;
    }

    public void setWeeks(boolean[] weeks) {
        this.weeks = weeks;
    }


    public int getClockHour() {
        return clockHour;
    }

    public void setClockHour(int clockHour) {
        this.clockHour = clockHour;
    }

    public int getClockMinute() {
        return clockMinute;
    }

    public void setClockMinute(int clockMinute) {
        this.clockMinute = clockMinute;
    }

    public boolean isOnlyOne() {
        return isOnlyOne;
    }

    public void setOnlyOne(boolean onlyOne) {
        isOnlyOne = onlyOne;
    }

}
