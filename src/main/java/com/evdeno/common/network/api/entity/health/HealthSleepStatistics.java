/*
 * Carries sleep statistics for a period: awake, deep and shallow shares, a total duration, and a
 * list of points giving the three stage values at each x. Fields are only stored and returned.
 * Nothing computes the ratios or checks that they sum to a whole.
 */
package com.evdeno.common.network.api.entity.health;

import java.util.List;

public class HealthSleepStatistics {

    private int awakeRatio;
    private int deepRatio;
    private int sumDuration;//合计睡眠时间
    /**
     * Null until set; getList returns it unchanged.
     */
    private List<ListBean> list;
    private int shallowRatio;

    public int getAwakeRatio() {
        return awakeRatio;
    }

    public void setAwakeRatio(int awakeRatio) {
        this.awakeRatio = awakeRatio;
    }

    public int getDeepRatio() {
        return deepRatio;
    }

    public void setDeepRatio(int deepRatio) {
        this.deepRatio = deepRatio;
    }

    public int getShallowRatio() {
        return shallowRatio;
    }

    public void setShallowRatio(int shallowRatio) {
        this.shallowRatio = shallowRatio;
    }

    public int getSumDuration() {
        return sumDuration;
    }

    public void setSumDuration(int sumDuration) {
        this.sumDuration = sumDuration;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One point per x, with one value for each sleep stage; all four start at 0 until set.
     */
    public static class ListBean {

        private int awakeY;
        private int deepY;
        private int shallowY;
        private int x;

        public int getAwakeY() {
            return awakeY;
        }

        public void setAwakeY(int awakeY) {
            this.awakeY = awakeY;
        }

        public int getDeepY() {
            return deepY;
        }

        public void setDeepY(int deepY) {
            this.deepY = deepY;
        }

        public int getShallowY() {
            return shallowY;
        }

        public void setShallowY(int shallowY) {
            this.shallowY = shallowY;
        }

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }
    }
}
