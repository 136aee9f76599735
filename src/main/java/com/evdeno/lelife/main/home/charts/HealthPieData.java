/*
 * One ring-chart slice: a type and a value on input. HealthPieView.setDataList fills in
 * percentage, angle and color from them.
 */
package com.evdeno.lelife.main.home.charts;

public class HealthPieData {
    public int value;
    public float percentage;
    public int type;
    public float angle;
    public int color;
    public String label;

    public HealthPieData(int type, int value) {
        this.type = type;
        this.value = value;
    }
}
