/*
 * One pace split: the distance in metres and the seconds taken to cover it. The sport code creates
 * one for each full kilometre and one for the leftover part.
 */
package com.evdeno.lelife.main.sport.core;

public class PaceBean {
    private float distance = 0;
    private int timeCount;

    public PaceBean() {
    }

    public PaceBean(float distance, int timeCount) {
        this.distance = distance;
        this.timeCount = timeCount;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getTimeCount() {
        return timeCount;
    }

    public void setTimeCount(int timeCount) {
        this.timeCount = timeCount;
    }
}
