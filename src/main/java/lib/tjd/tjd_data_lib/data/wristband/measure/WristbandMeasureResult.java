/*
 * Holds the values from one measurement: a measureType plus heart rate, high and low blood
 * pressure, blood oxygen and temperature, all as ints. Nothing ties the type to which fields are
 * filled, so readings that are not set stay at 0.
 */
package lib.tjd.tjd_data_lib.data.wristband.measure;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandMeasureEnum;

/**
 * 手环测量值数据.
 *
 *
 */
public class WristbandMeasureResult extends WristbandData {

    private WristbandMeasureEnum measureType;//测量结果类型
    /**
     * The fields HeartRate and BloodOxygen are capitalised, while their accessors are getHeartRate
     * and getBloodOxygen. Tools that map by field name see the capitalised form, and tools that
     * map by getter see the camel-case form.
     */
    private int HeartRate;//心率
    private int bloodPressureH;//高压
    private int bloodPressureL;//低压
    private int BloodOxygen;//血氧
    /**
     * Temperature is an int, so any fractional reading has to be scaled or rounded before it is
     * stored.
     */
    private int temperature;//温度

    public WristbandMeasureEnum getMeasureType() {
        return measureType;
    }

    public void setMeasureType(WristbandMeasureEnum measureType) {
        this.measureType = measureType;
    }

    public int getHeartRate() {
        return HeartRate;
    }

    public void setHeartRate(int heartRate) {
        HeartRate = heartRate;
    }

    public int getBloodPressureH() {
        return bloodPressureH;
    }

    public void setBloodPressureH(int bloodPressureH) {
        this.bloodPressureH = bloodPressureH;
    }

    public int getBloodPressureL() {
        return bloodPressureL;
    }

    public void setBloodPressureL(int bloodPressureL) {
        this.bloodPressureL = bloodPressureL;
    }

    public int getBloodOxygen() {
        return BloodOxygen;
    }

    public void setBloodOxygen(int bloodOxygen) {
        BloodOxygen = bloodOxygen;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    @Override
    public String toString() {
        // The label is BtMeasureResult, the string ends with a space after the closing brace, and
        // inherited state is left out.
        return "BtMeasureResult{" +
                "measureType=" + measureType +
                ", HeartRate=" + HeartRate +
                ", bloodPressureH=" + bloodPressureH +
                ", bloodPressureL=" + bloodPressureL +
                ", BloodOxygen=" + BloodOxygen +
                ", temperature=" + temperature +
                "} ";
    }
}
