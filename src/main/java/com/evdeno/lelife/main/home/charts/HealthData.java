package com.evdeno.lelife.main.home.charts;

/**
 * One bar of a health chart: the bar runs from min to max. The point fields are set by the chart
 * when it draws and are used to hit-test touches.
 */
public class HealthData {
    public String label;
    public int max;
    public int min;
    public float lx;
    public float rx;
    public float ly;
    public float ry;

    public HealthData(int max, int min, String label) {
        this.max = max;
        this.min = min;
        this.label = label;
    }
}
