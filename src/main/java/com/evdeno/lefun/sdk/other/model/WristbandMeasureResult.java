/*
 * Carries one finished measurement from the watch to the app: a result type, plus value fields for
 * every kind of measurement, of which only those matching the type hold data. All fields are
 * private, with plain getters and setters that store values unchecked. Defaults are an empty mac,
 * a null type and zero for every value. A reader should therefore branch on getMeasureType first
 * and treat the value fields of other types as meaningless.
 */
package com.evdeno.lefun.sdk.other.model;

import com.evdeno.lefun.sdk.other.enums.WristbandMeasureEnum;

/**
 * The result of one measurement started on the watch; only the fields of its type are set.
 * measureType stays null for a result type that is not handled.
 */
public class WristbandMeasureResult {
    private String mac = "";
    /**
     * Null by default and for unhandled result types. A Java switch on a null enum throws
     * NullPointerException, so check for null before switching on this.
     */
    private WristbandMeasureEnum measureType = null;
    /**
     * Every value field starts at zero, so a zero may be a real reading or just a field that
     * belongs to another measure type.
     */
    private int heartRate = 0;
    /**
     * The pressure reading is split into an H and an L field; toString joins them into one pair.
     */
    private int bloodPressureH = 0;
    private int bloodPressureL = 0;
    private int bloodOxygen = 0;
    private float bloodSugar = 0f;
    private float temperature = 0f;
    private int uricAcid = 0;
    private int status = 0;
    private int physicalState = 0;
    private float cholesterol = 0f;
    private float highCholesterol = 0f;
    private float lowCholesterol = 0f;
    private float triglyceride = 0f;

    public String getMac() {
        return mac;
    }

    /**
     * Accepts null, in which case the empty-string default no longer holds and getMac can return
     * null.
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    public WristbandMeasureEnum getMeasureType() {
        return measureType;
    }

    public void setMeasureType(WristbandMeasureEnum measureType) {
        this.measureType = measureType;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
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
        return bloodOxygen;
    }

    public void setBloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public float getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(float bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public int getUricAcid() {
        return uricAcid;
    }

    public void setUricAcid(int uricAcid) {
        this.uricAcid = uricAcid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPhysicalState() {
        return physicalState;
    }

    public void setPhysicalState(int physicalState) {
        this.physicalState = physicalState;
    }

    public float getCholesterol() {
        return cholesterol;
    }

    public void setCholesterol(float cholesterol) {
        this.cholesterol = cholesterol;
    }

    public float getHighCholesterol() {
        return highCholesterol;
    }

    public void setHighCholesterol(float highCholesterol) {
        this.highCholesterol = highCholesterol;
    }

    public float getLowCholesterol() {
        return lowCholesterol;
    }

    public void setLowCholesterol(float lowCholesterol) {
        this.lowCholesterol = lowCholesterol;
    }

    public float getTriglyceride() {
        return triglyceride;
    }

    public void setTriglyceride(float triglyceride) {
        this.triglyceride = triglyceride;
    }

    @Override
    public String toString() {
        // Prints the two pressure fields as one H/L pair: bloodPressureH 120 and bloodPressureL 80
        // appear as bloodPressure=120/80. The cholesterol pair is labelled high and low.
        return "WristbandMeasureResult(mac=" + mac + ", measureType=" + measureType + ", heartRate=" + heartRate
                + ", bloodPressure=" + bloodPressureH + "/" + bloodPressureL + ", bloodOxygen=" + bloodOxygen
                + ", bloodSugar=" + bloodSugar + ", temperature=" + temperature + ", uricAcid=" + uricAcid
                + ", status=" + status + ", physicalState=" + physicalState + ", cholesterol=" + cholesterol
                + ", high=" + highCholesterol + ", low=" + lowCholesterol + ", triglyceride=" + triglyceride + ")";
    }
}
