/*
 * Carries the data and totals for one sleep chart. HealthChartAllInView.setSleepData reads
 * dayDataList when timeType is DAY. For any other type it reads weekDataList, with maxSleep
 * setting the axis.
 */
package com.evdeno.lelife.main.share.model;

import com.evdeno.lelife.db.sleep.SleepDataEntity;
import com.evdeno.lelife.main.home.charts.HealthSleepDayData;
import com.evdeno.lelife.main.home.charts.HealthSleepWeekData;

import java.util.List;

/**
 * 睡眠统计
 */
public class SleepDataStatistics {

    public TimeType timeType = TimeType.DAY;

    //当前要展示的睡眠数据
    public SleepDataEntity sleepDataEntity;
    public String[] xLabels;
    //天图表 时间轴数据
    public List<HealthSleepDayData> dayDataList;
    //周图表数据
    public List<HealthSleepWeekData> weekDataList;

    /**
     * Totals start at zero, so an object that is never filled reports no sleep.
     */
    public int sumSleep = 0;
    public int sumDeep = 0;
    public int sumLight = 0;
    public int sumAwake = 0;
    public int sumActual = 0;
    //周图表 最大睡眠纵坐标
    public int maxSleep;
}
