/*
 * Serializable holder for one alarm: its id, time of day, on/off switch, an array of boolean
 * flags, a one-shot flag that defaults to false, and an interval.
 */
package com.evdeno.lelife.main.device.model;

import java.io.Serializable;

public class AlarmClockModel implements Serializable {
    public int alarmId;
    /**
     * 小时
     */
    public int hour;
    /**
     * 分钟
     */
    public int minute;

    /** dose it open? */
    public boolean switchFlag;
    public boolean[] values;
    public boolean isOnlyOne=false;

    public int interval;
}
