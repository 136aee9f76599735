package com.evdeno.lelife.db.sport.count;

/**
 * 运动 数据统计 的实体类
 */
public class SportCountPackBean {

    //总距离（单位m）
    public float totalDistance = 0f;
    //总卡路里
    public float totalCalorie = 0f;
    //总时长（已换算好）
    public float totalDuration = 0f;
    //总步数
    public int totalCount = 0;
    //有效天数
    public int dayCont = 0;
    
}
