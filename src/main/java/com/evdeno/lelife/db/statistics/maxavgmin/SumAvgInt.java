package com.evdeno.lelife.db.statistics.maxavgmin;

/**
 * Step, calorie and distance aggregates over a period.
 */
public class SumAvgInt {

    //最大步数
    public int maxStep;
    //总步数 总卡路里 总距离
    public int totalStep;
    public int totalCalorie;
    public int totalDistance;
    //平均
    public int avgStep;
    public int avgCalorie;
    public int avgDistance;
    //最大卡路里 最大距离
    public int maxCalorie;
    public int maxDistance;

}
