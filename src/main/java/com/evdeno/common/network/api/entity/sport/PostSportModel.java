/*
 * Carries the values of one finished workout for the history sync named in the class comment,
 * again as a bare bean with no validation or conversion. Unlike HttpSportModel, most measures here
 * (kcal, distance, step count, averages, step frequency) are Strings. Any number must be formatted
 * by the caller, and null or non-numeric text passes through untouched. Scalars such as altitude,
 * speed, fastest and slowest stay numeric, and an unset primitive reads as zero, which this class
 * cannot tell apart from a real zero.
 */
package com.evdeno.common.network.api.entity.sport;

/**
 * 同步运动历史
 *
 * */
public class PostSportModel {

    private long createTime;
    private int motionDuration;
    /**
     * Kept as text rather than an int, so a value like "12.5" fits here but would not fit
     * HttpSportModel's int consumeKcal.
     */
    private String consumeKcal;
    private double altitude;
    private String distance;
    private String avgStepDistance;
    private String fromType;
    /**
     * speed is an int while avgSpeed is a String, and the two are stored independently with no
     * link between them.
     */
    private int speed;
    private String stepCount;
    private String avgSpeed;
    private int avgHeartRate;
    private String avgDistributionSpeed;
    private String stepFrequency;
    /**
     * A second long time value beside createTime; the class sets no relation between the two, and
     * either may be left at 0.
     */
    private long movementTime;
    /**
     * Primitive floats, so an unset value reads as 0.0f, whereas SportResultModel uses boxed Float
     * for the same names and can hold null.
     */
    private float fastest;
    private float slowest;
    /**
     * Each plural-named field from here down to locations is a single String, so any sequence of
     * samples must be packed into text by the caller; this class neither splits nor checks that
     * text.
     */
    private String heartRates;
    private String distributionSpeeds;
    private String stepFrequencys;
    private String altitudes;
    private String mapType;
    private String locations;

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public String getAltitudes() {
        return altitudes;
    }

    public void setAltitudes(String altitudes) {
        this.altitudes = altitudes;
    }

    public String getAvgDistributionSpeed() {
        return avgDistributionSpeed;
    }

    public void setAvgDistributionSpeed(String avgDistributionSpeed) {
        this.avgDistributionSpeed = avgDistributionSpeed;
    }

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public String getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(String avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public String getAvgStepDistance() {
        return avgStepDistance;
    }

    public void setAvgStepDistance(String avgStepDistance) {
        this.avgStepDistance = avgStepDistance;
    }

    public String getConsumeKcal() {
        return consumeKcal;
    }

    public void setConsumeKcal(String consumeKcal) {
        this.consumeKcal = consumeKcal;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistributionSpeeds() {
        return distributionSpeeds;
    }

    public void setDistributionSpeeds(String distributionSpeeds) {
        this.distributionSpeeds = distributionSpeeds;
    }

    public float getFastest() {
        return fastest;
    }

    public void setFastest(float fastest) {
        this.fastest = fastest;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public String getHeartRates() {
        return heartRates;
    }

    public void setHeartRates(String heartRates) {
        this.heartRates = heartRates;
    }

    public String getLocations() {
        return locations;
    }

    public void setLocations(String locations) {
        this.locations = locations;
    }

    public String getMapType() {
        return mapType;
    }

    public void setMapType(String mapType) {
        this.mapType = mapType;
    }

    public int getMotionDuration() {
        return motionDuration;
    }

    public void setMotionDuration(int motionDuration) {
        this.motionDuration = motionDuration;
    }

    public long getMovementTime() {
        return movementTime;
    }

    public void setMovementTime(long movementTime) {
        this.movementTime = movementTime;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public float getSlowest() {
        return slowest;
    }

    public void setSlowest(float slowest) {
        this.slowest = slowest;
    }

    public String getStepCount() {
        return stepCount;
    }

    public void setStepCount(String stepCount) {
        this.stepCount = stepCount;
    }

    public String getStepFrequency() {
        return stepFrequency;
    }

    public void setStepFrequency(String stepFrequency) {
        this.stepFrequency = stepFrequency;
    }

    public String getStepFrequencys() {
        return stepFrequencys;
    }

    public void setStepFrequencys(String stepFrequencys) {
        this.stepFrequencys = stepFrequencys;
    }
}
