/*
 * Bean of continuous heart-rate monitoring settings with no range checks. A new instance is
 * switched off, with a window from 0:00 to 0:00 and an interval of 0.
 */
package lib.tjd.tjd_data_lib.data.wristband.hrMonitor;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

/**
 * Continuous heart-rate monitoring: on/off, time window and interval.
 */
public class WristbandHrMonitor extends WristbandData {

    private boolean enable;
    /**
     * Each window bound is split into an hour and a minute field. Nothing here checks that the end
     * comes after the start, so a window that crosses midnight is stored as given.
     */
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    /**
     * Stored as given. This class fixes no unit and no lower bound, so 0 is accepted.
     */
    private int interval;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    @Override
    public String toString() {
        return "WristbandHrMonitor{" +
                "enable=" + enable +
                ", startHour=" + startHour +
                ", startMinute=" + startMinute +
                ", endHour=" + endHour +
                ", endMinute=" + endMinute +
                ", interval=" + interval +
                '}';
    }
}
