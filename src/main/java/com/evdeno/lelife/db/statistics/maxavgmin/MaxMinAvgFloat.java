/*
 * Plain holder for a maximum, minimum and average float value.
 */
package com.evdeno.lelife.db.statistics.maxavgmin;

public class MaxMinAvgFloat {

    //最大值
    public float maxValue;
    //最小值
    public float minValue;
    //平均
    public float avgValue;

}
