/*
 * Shared integer codes for the sport feature: chart display types, map view modes, and speed and
 * pace thresholds for classifying how someone is moving.
 */
package com.evdeno.feature.sport;

/**
 * The chart codes run 1 to 12 and the map codes 1 to 5, so the same number appears in both groups;
 * a value only has meaning alongside the group it is compared against.
 */
public interface Constant {

    /**
     * 运动柱状图-距离
     */
    int SPORT_SHOW_TYPE_DISTANCE = 1;

    /**
     * 运动柱状图-耗时
     */
    int SPORT_SHOW_TYPE_TIME_COST = 2;

    /**
     * 运动柱状图-1km实时速度
     */
    int SPORT_SHOW_TYPE_REAL_TIME_SPEED = 3;

    /**
     * 运动柱状图-卡路里
     */
    int SPORT_SHOW_TYPE_CALORIES = 4;

    /**
     * 运动柱状图-1km实时配速
     */
    int SPORT_SHOW_TYPE_REAL_TIME_PACE = 5;

    /**
     * 运动柱状图-步数
     */
    int SPORT_SHOW_TYPE_STEP_COUNT = 6;

    /**
     * 运动柱状图-累计爬升
     */
    int SPORT_SHOW_TYPE_CUMULATIVE_CLIMBING = 7;

    /**
     * 运动柱状图-海拔
     */
    int SPORT_SHOW_TYPE_ALTITUDE = 8;

    /**
     * 运动柱状图-累计下降
     */
    int SPORT_SHOW_TYPE_CUMULATIVE_DECLINE = 9;

    /**
     * 运动柱状图-平均步频
     */
    int SPORT_SHOW_TYPE_CADENCE= 10;

    /**
     * 运动柱状图-心率
     */
    int SPORT_SHOW_TYPE_HEART_RATE = 11;

    /**
     * 运动柱状图-平均步长
     */
    int SPORT_SHOW_TYPE_STRIDE = 12;

    /**
     * 地图-运动
     */
    int MAP_VIEW_TYPE_SPORT = 1;
    /**
     * 地图-轨迹
     */
    int MAP_VIEW_TYPE_TRAIL = 2;
    /**
     * 地图-动态
     */
    int MAP_VIEW_TYPE_DYNAMIC = 3;

    /**
     * 地图-分享
     */
    int MAP_VIEW_TYPE_SHARE = 4;

    /**
     * 地图-卡片
     */
    int MAP_VIEW_CARD = 5;

    // === 踩点-打卡页配置 ===

    float RIDE_SPEED_THRESHOLD = 70f;   // km/h，高于此值认为是骑行（自行车+摩托不分主次）
    /**
     * Pace is minutes per kilometre, the inverse of speed, so a pace threshold is crossed when the
     * value falls below it rather than rises above it.
     */
    float RIDE_PACE_THRESHOLD  = 51f;   // min/km，低于此值认为是骑行
    /**
     * The second speed and pace pair follows the same above and below pattern as the riding pair.
     */
    float OTHER_SPEED_THRESHOLD = 40f;  // km/h，高于此值认为是轿车
    float OTHER_PACE_THRESHOLD  = 90f;  // min/km，低于此值认为是轿车
}
