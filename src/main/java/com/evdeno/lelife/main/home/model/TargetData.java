package com.evdeno.lelife.main.home.model;

/**
 * One day of the weekly step target: 0 no steps, 1 some steps, 2 target reached.
 */
public class TargetData {
    public int status;
    public String label;//星期
    public String date;//yyyy-MM-dd

    public TargetData(int status, String label, String date) {
        this.status = status;
        this.label = label;
        this.date = date;
    }
}
