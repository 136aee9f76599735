/*
 * One chart sample with its label. GraphChartView writes pointX and pointY while drawing, and
 * skips samples whose value is -1.
 */
package com.evdeno.lelife.main.home.charts;

public class GraphChartData {
    public int value;
    public String label;
    public float pointX;
    public float pointY;

    public GraphChartData(int value, String label) {
        this.value = value;
        this.label = label;
    }
}
