/*
 * Mutable record of one workout: start time in seconds (saveData multiplies it by 1000 before
 * formatting), elapsed seconds, metres, calories, sport type, target, path segments and pace
 * splits. Both lists start out null. Callers must set them before code such as calLastPace or
 * getPceList reads them. getAvgPace works out seconds per kilometre from timeCount and distance.
 */
package com.evdeno.lelife.main.sport.core;

import java.util.List;

public class SportBean {
    /**
     * 运动类型 ：跑步
     */
    public static final int SPORT_RUN = 1;
    /**
     * 运动类型 ：步行
     */
    public static final int SPORT_WALK = 2;
    /**
     * 运动类型 ：自行车
     */
    public static final int SPORT_RIDE = 3;

    /**
     * Values for targetType; TARGET_NONE equals the field's default of 0.
     */
    public static final int TARGET_NONE = 0;
    public static final int TARGET_DISTANCE = 1;
    public static final int TARGET_TIME = 2;
    public static final int TARGET_CALORIE = 3;

    /**
     * 运动开始的时间
     */
    private long startTime;
    /**
     * 运动的时间 (秒)
     */
    private int timeCount;
    /**
     * 运动的距离 米
     */
    private float distance;
    /**
     * 运动热量 千卡路里
     */
    private float calorie;
    /**
     * {@link #SPORT_RUN} {@link #SPORT_WALK} {@link #SPORT_RIDE}
     */
    private int sportType;
    /**
     * 经纬度路径，每段为一组位置点
     */
    private List<List<LocationLatLng>> localLatLng = null;
    /**
     * 配速列表
     */
    private List<PaceBean> paceBeanList = null;

    private int targetType;

    private float targetValue;

    public SportBean() {
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getTimeCount() {
        return timeCount;
    }

    public void setTimeCount(int timeCount) {
        this.timeCount = timeCount;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getCalorie() {
        return calorie;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public List<List<LocationLatLng>> getLocalLatLng() {
        return localLatLng;
    }

    public void setLocalLatLng(List<List<LocationLatLng>> localLatLng) {
        this.localLatLng = localLatLng;
    }

    public List<PaceBean> getPaceBeanList() {
        return paceBeanList;
    }

    public void setPaceBeanList(List<PaceBean> paceBeanList) {
        this.paceBeanList = paceBeanList;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public float getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(float targetValue) {
        this.targetValue = targetValue;
    }

    /**
     * 平均配速，超过10小时每公里的按0处理
     *
     * @return 返回配速 单位秒
     */
    public int getAvgPace() {
        float distance = getDistance();
        // Guards the division below; a workout with no distance reports a pace of 0.
        if (distance == 0) {
            return 0;
        }
        // Float division, so distances under a kilometre work: 1800 s over 5000 m gives 1800 / 5.0
        // = 360 s/km. 100 s over 2 m gives 50000, which is above 36000 (10 h), so 0 is returned.
        int avgPace = (int) (timeCount / (distance / 1000f));
        if (avgPace > 10 * 3600) {
            return 0;
        }
        return avgPace;
    }
}
