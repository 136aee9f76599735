/*
 * Groups one record reference for each of five kinds: sport, sleep, heart rate, blood pressure and
 * blood oxygen. Every field starts null and stays null until something assigns it, so readers must
 * handle any kind being absent.
 */
package com.evdeno.lelife.db.statistics.home;

import com.evdeno.lelife.db.bloodOxygen.BloodOxygenDataEntity;
import com.evdeno.lelife.db.bloodPressure.BloodPressureDataEntity;
import com.evdeno.lelife.db.heartRate.HeartRateDataEntity;
import com.evdeno.lelife.db.sleep.SleepDataEntity;
import com.evdeno.lelife.db.sport.SportDataEntity;

public class HomeDataBean {
    //运动
    public SportDataEntity lastSportData = null;
    //睡眠
    public SleepDataEntity lastSleepData = null;
    //心率
    public HeartRateDataEntity lastHRData = null;
    //血压
    public BloodPressureDataEntity lastBPData = null;
    //血氧
    public BloodOxygenDataEntity lastBOData = null;

    @Override
    public String toString() {
        // String concatenation renders a null field as the text null and otherwise uses each
        // entity's own toString.
        return "HomeDataBean{" +
                "lastSportData=" + lastSportData +
                ", lastSleepData=" + lastSleepData +
                ", lastHRData=" + lastHRData +
                ", lastBPData=" + lastBPData +
                ", lastBOData=" + lastBOData +
                '}';
    }

}
