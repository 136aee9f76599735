/*
 * Plain holder with a getter and setter per field, filled field by field through its setters. It
 * does no checking or computing itself, so maximum, minimum and average are whatever was last set
 * and are not derived from the list.
 */
package com.evdeno.common.network.api.entity.health;

import java.util.List;

/**
 * Blood glucose statistics of a period: overall max, min and average plus a min/max bar per point.
 */
public class HealthBloodGlucoseStatistics {

    /**
     * Primitive floats read 0 until set, so these fields alone cannot tell an empty period from
     * zero readings.
     */
    private float maximum;
    private float minimum;
    private float average;
    /**
     * Null until set; callers reading getList must handle that.
     */
    private List<ListBean> list;

    public float getMaximum() {
        return maximum;
    }

    public void setMaximum(float maximum) {
        this.maximum = maximum;
    }

    public float getMinimum() {
        return minimum;
    }

    public void setMinimum(float minimum) {
        this.minimum = minimum;
    }

    public float getAverage() {
        return average;
    }

    public void setAverage(float average) {
        this.average = average;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One chart point: x is its position, and minY and maxY are the ends of its bar. maxType and
     * minType are plain ints whose meaning this class does not define.
     */
    public static class ListBean {
        private float maxY;
        private float minY;
        private int maxType;
        private int minType;
        private int x;

        public float getMaxY() {
            return maxY;
        }

        public void setMaxY(float maxY) {
            this.maxY = maxY;
        }

        public float getMinY() {
            return minY;
        }

        public void setMinY(float minY) {
            this.minY = minY;
        }

        public int getMaxType() {
            return maxType;
        }

        public void setMaxType(int maxType) {
            this.maxType = maxType;
        }

        public int getMinType() {
            return minType;
        }

        public void setMinType(int minType) {
            this.minType = minType;
        }

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

    }
}
