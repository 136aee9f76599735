package com.evdeno.lelife.db.statistics.maxavgmin;

/**
 * Blood pressure aggregates: H is the systolic (high) value, L the diastolic (low) value.
 */
public class MaxMinAvgIntOfBp {

    //高压 最大值 最小值 平均
    public int maxValueH;
    public int minValueH;
    public int avgValueH;

    //低压 最大值 最小值 平均
    public int maxValueL;
    public int minValueL;
    public int avgValueL;

}
