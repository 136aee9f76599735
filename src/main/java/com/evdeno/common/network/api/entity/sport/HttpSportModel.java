/*
 * Holds one sport record as plain mutable fields, each with a getter and setter and no logic, so a
 * read returns the last value set, or the Java default (0, 0.0 or null) if none was set. Most
 * counters here are ints, while distance is a float and the average distribution speed is a
 * double. Converting to or from PostSportModel, which keeps several of these values as Strings,
 * therefore needs parsing or formatting by the caller.
 */
package com.evdeno.common.network.api.entity.sport;

public class HttpSportModel {
    private long createTime;
    private int motionDuration;
    private int stepCount;
    private int consumeKcal;
    /**
     * Single-precision float, so a large distance keeps only about seven significant digits.
     */
    private float distance;

    private int avgSpeed;
    private double avgDistributionSpeed;
    private int avgHeartRate;
    private int stepFrequency;
    /**
     * The source is kept as free text, while movementType below is an int code; nothing here
     * checks either value.
     */
    private String fromType;
    private int movementType;

    public int getMovementType() {
        return movementType;
    }

    public void setMovementType(int movementType) {
        this.movementType = movementType;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getMotionDuration() {
        return motionDuration;
    }

    public void setMotionDuration(int motionDuration) {
        this.motionDuration = motionDuration;
    }

    public int getStepCount() {
        return stepCount;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    public int getConsumeKcal() {
        return consumeKcal;
    }

    public void setConsumeKcal(int consumeKcal) {
        this.consumeKcal = consumeKcal;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(int avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public double getAvgDistributionSpeed() {
        return avgDistributionSpeed;
    }

    public void setAvgDistributionSpeed(double avgDistributionSpeed) {
        this.avgDistributionSpeed = avgDistributionSpeed;
    }

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public int getStepFrequency() {
        return stepFrequency;
    }

    public void setStepFrequency(int stepFrequency) {
        this.stepFrequency = stepFrequency;
    }
}
