/*
 * Holds one column of the weekly chart: the deep, light and awake sums and the label come from the
 * constructor, while HealthSleepWeekView writes the bar coordinates while drawing. sumSleep stays
 * 0 unless a caller sets it.
 */
package com.evdeno.lelife.main.home.charts;

/**
 * 功能描述：
 * <p> 　　 　　
 * <p> 　　 　　历史睡眠周数据类
 */

public class HealthSleepWeekData {

    public int sumSleep;

    public int sumDeep, sumLight, sumAwake;

    public float lx,rx; //柱形图左右x坐标

    public float yDeep,yLight,yAwake; //深睡，浅睡与醒柱形图y坐标

    public String label; //X轴标签

    public HealthSleepWeekData(int deepSum, int shadowSum, int wakeSum,String label) {
        sumDeep = deepSum;
        sumLight = shadowSum;
        sumAwake = wakeSum;
        this.label = label;
    }

}
