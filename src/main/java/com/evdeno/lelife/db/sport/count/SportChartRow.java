package com.evdeno.lelife.db.sport.count;

/**
 * 运动 图表数据统计 的实体类
 */
public class SportChartRow {
    //时间 (日、月、年)
    public String date;
    //运动时长
    public int duration;
}
