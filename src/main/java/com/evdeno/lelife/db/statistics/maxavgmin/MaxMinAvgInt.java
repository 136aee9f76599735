package com.evdeno.lelife.db.statistics.maxavgmin;

/**
 * Plain holder for three integer aggregates. Each field reads 0 until a query fills it.
 */
public class MaxMinAvgInt {

    //最大值
    public int maxValue;
    //最小值
    public int minValue;
    //平均
    public int avgValue;

}
