/*
 * Carries one period's activity-strength summary: an average, a total, percentage shares by
 * activity kind, and a list of chart points. Every field is only stored and returned by plain
 * accessors. Nothing here computes the shares or checks that they add up to 100.
 */
package com.evdeno.common.network.api.entity.health;

import java.util.List;

public class ActiveStrengthStatistics {
    private int avg;//本期日常平均活力
    private int cyclePercent;//骑车活力占比，0-100
    private int exercisePercent;//体能运动活力占比，0-100
    private int runPercent;//运动活力占比，0-100
    private int total;//合计活力
    private int walkPercent;//步行活力占比，0-100
    /**
     * Unlike the other shares, otherPercent has no stated range.
     */
    private int otherPercent;//其他占比
    /**
     * Null until set; getList returns it as is, so callers must handle null.
     */
    private List<ListBean> list;

    public int getAvg() {
        return avg;
    }

    public void setAvg(int avg) {
        this.avg = avg;
    }

    public int getCyclePercent() {
        return cyclePercent;
    }

    public void setCyclePercent(int cyclePercent) {
        this.cyclePercent = cyclePercent;
    }

    public int getExercisePercent() {
        return exercisePercent;
    }

    public void setExercisePercent(int exercisePercent) {
        this.exercisePercent = exercisePercent;
    }

    public int getOtherPercent() {
        return otherPercent;
    }

    public void setOtherPercent(int otherPercent) {
        this.otherPercent = otherPercent;
    }

    public int getRunPercent() {
        return runPercent;
    }

    public void setRunPercent(int runPercent) {
        this.runPercent = runPercent;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getWalkPercent() {
        return walkPercent;
    }

    public void setWalkPercent(int walkPercent) {
        this.walkPercent = walkPercent;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One chart point, built only through the two-argument constructor because there is no
     * no-argument one; the int x indexes the point and y holds its value.
     */
    public static class ListBean {
        /**
         * x : 0-23
         * y : 17
         */

        private int x;
        private int y;

        public ListBean(int x, int y) {
            this.x = x;
            this.y = y;
        }

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getY() {
            return y;
        }

        public void setY(int y) {
            this.y = y;
        }
    }
}
