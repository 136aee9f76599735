/*
 * Carries blood-pressure statistics for one period: average diastolic, systolic and pulse values,
 * plus a list of per-x chart points with the same three readings. No averaging happens here, so
 * the averages are whatever the source supplied.
 */
package com.evdeno.common.network.api.entity.health;

import java.util.List;

public class HealthBloodPressureStatistics {

    private int averageDiastolic;
    private int averageSystolic;
    private int averagePulse;
    /**
     * Null until set; unlike WeightModel.getList, this getter creates no empty list.
     */
    private List<ListBean> list;

    public int getAverageDiastolic() {
        return averageDiastolic;
    }

    public void setAverageDiastolic(int averageDiastolic) {
        this.averageDiastolic = averageDiastolic;
    }

    public int getAverageSystolic() {
        return averageSystolic;
    }

    public void setAverageSystolic(int averageSystolic) {
        this.averageSystolic = averageSystolic;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setAveragePulse(int averagePulse) {this.averagePulse = averagePulse;}
    public int getAveragePulse() {return averagePulse;}

    /**
     * One chart point per x; the implicit no-argument constructor leaves every reading at 0 until
     * its setter runs.
     */
    public static class ListBean {

        private int averageDiastolicY;
        private int averageSystolicY;
        private int x;
        private int pulse;

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getAverageDiastolicY() {
            return averageDiastolicY;
        }

        public void setAverageDiastolicY(int averageDiastolicY) {
            this.averageDiastolicY = averageDiastolicY;
        }

        public int getAverageSystolicY() {
            return averageSystolicY;
        }

        public void setAverageSystolicY(int averageSystolicY) {
            this.averageSystolicY = averageSystolicY;
        }

        public void setPulse(int pulse) {
            this.pulse = pulse;
        }

        public int getPulse() {
            return pulse;
        }
    }
}
