/*
 * A bean of public fields with matching getters and setters. DeviceInfoDao stores it whole as JSON
 * under its upper-cased mac and reads it back. Gson matches JSON keys to field names, so renaming
 * a field stops entries already saved from filling it.
 */
package com.evdeno.lefun.sdk.other.model;


/**
 * What the SDK knows about one watch: names, ids, its functions, screen and classic-Bluetooth link.
 */
public class DeviceInfoModel {

    /**
     * mac forms DeviceInfoDao's key, and a model with a null mac is not saved.
     */
    public String mac;
    public String bleName;
    public String deviceId;
    /**
     * These three parts may be null; DeviceInfoDao's getters give a new empty part in that case.
     */
    public WristbandInfo wristbandInfo;
    public WristbandScreenPara wristbandScreenPara;
    public WristbandOtherFunction wristbandOtherFunction;
    public String audioMac;
    /**
     * This is a primitive, so it reads as false when the JSON lacks it.
     */
    public boolean audioDeviceConnected;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getBleName() {
        return bleName;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public WristbandInfo getWristbandInfo() {
        return wristbandInfo;
    }

    public void setWristbandInfo(WristbandInfo wristbandInfo) {
        this.wristbandInfo = wristbandInfo;
    }

    public WristbandScreenPara getWristbandScreenPara() {
        return wristbandScreenPara;
    }

    public void setWristbandScreenPara(WristbandScreenPara wristbandScreenPara) {
        this.wristbandScreenPara = wristbandScreenPara;
    }

    public WristbandOtherFunction getWristbandOtherFunction() {
        return wristbandOtherFunction;
    }

    public void setWristbandOtherFunction(WristbandOtherFunction wristbandOtherFunction) {
        this.wristbandOtherFunction = wristbandOtherFunction;
    }

    public String getAudioMac() {
        return audioMac;
    }

    public void setAudioMac(String audioMac) {
        this.audioMac = audioMac;
    }

    public boolean isAudioDeviceConnected() {
        return audioDeviceConnected;
    }

    public void setAudioDeviceConnected(boolean audioDeviceConnected) {
        this.audioDeviceConnected = audioDeviceConnected;
    }

    /**
     * Lists every field, with each part shown by its own toString.
     */
    @Override
    public String toString() {
        return "DeviceInfoModel{" +
                "mac=" + mac +
                ", bleName=" + bleName +
                ", deviceId=" + deviceId +
                ", wristbandInfo=" + wristbandInfo +
                ", wristbandScreenPara=" + wristbandScreenPara +
                ", wristbandOtherFunction=" + wristbandOtherFunction +
                ", audioMac=" + audioMac +
                ", audioDeviceConnected=" + audioDeviceConnected +
                '}';
    }
}
