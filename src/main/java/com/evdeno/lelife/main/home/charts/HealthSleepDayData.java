/*
 * Holds a status, a duration and a label set by the constructor, plus a colour, a percentage and
 * two coordinate pairs that stay zero until a caller fills them.
 */
package com.evdeno.lelife.main.home.charts;

public class HealthSleepDayData {
    public int status;
    public int duration;
    public int color;
    public float lx;
    public float ly;
    public float rx;
    public float ry;
    public float percentage;
    public String label;

    public HealthSleepDayData(int status, int duration, String label) {
        this.status = status;
        this.duration = duration;
        this.label = label;
    }
}
