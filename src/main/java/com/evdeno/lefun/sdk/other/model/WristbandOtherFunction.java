/*
 * Records a second set of capability flags a watch reports, as public booleans that each have a
 * getter and a setter over the same field. Every flag starts false and is stored unchecked, so a
 * fresh instance reads as a watch offering none of these functions. No flag depends on another
 * here, and toString prints all fifteen in declaration order.
 */
package com.evdeno.lefun.sdk.other.model;

/**
 * The further functions a watch reports (QR codes, music, contacts, weather days, classic Bluetooth ...).
 */
public class WristbandOtherFunction {

    public boolean supportDeviceQrCode;
    public boolean supportMusicTransport;
    public boolean supportDoubleBakOTA;
    public boolean supportEndCallRemind;
    public boolean supportJLTJDDialPush;
    public boolean supportModifyName;
    public boolean supportJLTJDWallPush;
    public boolean supportJLContacts;
    /**
     * supportWeather3Day and supportWeather7Day are independent and may both be true at once, so a
     * caller choosing a forecast length must decide which one wins.
     */
    public boolean supportWeather3Day;
    public boolean supportWeather7Day;
    /**
     * disableBt3_0 and hideCallRemindSwitch are named as negations, unlike the support flags. Read
     * a true value against each name rather than assuming true means a function is available; both
     * default to false like the rest.
     */
    public boolean disableBt3_0;
    public boolean hideCallRemindSwitch;
    public boolean supportHrMonitor;
    /**
     * supportSwitchBt3_0 and disableBt3_0 are separate fields with no rule between them here.
     */
    public boolean supportSwitchBt3_0;
    public boolean supportUniqueId;

    public boolean isSupportDeviceQrCode() {
        return supportDeviceQrCode;
    }

    public void setSupportDeviceQrCode(boolean supportDeviceQrCode) {
        this.supportDeviceQrCode = supportDeviceQrCode;
    }

    public boolean isSupportMusicTransport() {
        return supportMusicTransport;
    }

    public void setSupportMusicTransport(boolean supportMusicTransport) {
        this.supportMusicTransport = supportMusicTransport;
    }

    public boolean isSupportDoubleBakOTA() {
        return supportDoubleBakOTA;
    }

    public void setSupportDoubleBakOTA(boolean supportDoubleBakOTA) {
        this.supportDoubleBakOTA = supportDoubleBakOTA;
    }

    public boolean isSupportEndCallRemind() {
        return supportEndCallRemind;
    }

    public void setSupportEndCallRemind(boolean supportEndCallRemind) {
        this.supportEndCallRemind = supportEndCallRemind;
    }

    /**
     * Accessor names copy the field names exactly, JLTJD included, so bean-style lookups use
     * isSupportJLTJDDialPush.
     */
    public boolean isSupportJLTJDDialPush() {
        return supportJLTJDDialPush;
    }

    public void setSupportJLTJDDialPush(boolean supportJLTJDDialPush) {
        this.supportJLTJDDialPush = supportJLTJDDialPush;
    }

    public boolean isSupportModifyName() {
        return supportModifyName;
    }

    public void setSupportModifyName(boolean supportModifyName) {
        this.supportModifyName = supportModifyName;
    }

    public boolean isSupportJLTJDWallPush() {
        return supportJLTJDWallPush;
    }

    public void setSupportJLTJDWallPush(boolean supportJLTJDWallPush) {
        this.supportJLTJDWallPush = supportJLTJDWallPush;
    }

    public boolean isSupportJLContacts() {
        return supportJLContacts;
    }

    public void setSupportJLContacts(boolean supportJLContacts) {
        this.supportJLContacts = supportJLContacts;
    }

    public boolean isSupportWeather3Day() {
        return supportWeather3Day;
    }

    public void setSupportWeather3Day(boolean supportWeather3Day) {
        this.supportWeather3Day = supportWeather3Day;
    }

    public boolean isSupportWeather7Day() {
        return supportWeather7Day;
    }

    public void setSupportWeather7Day(boolean supportWeather7Day) {
        this.supportWeather7Day = supportWeather7Day;
    }

    /**
     * The accessors for the Bt3_0 fields keep the underscore, as in isDisableBt3_0 and
     * setDisableBt3_0.
     */
    public boolean isDisableBt3_0() {
        return disableBt3_0;
    }

    public void setDisableBt3_0(boolean disableBt3_0) {
        this.disableBt3_0 = disableBt3_0;
    }

    public boolean isHideCallRemindSwitch() {
        return hideCallRemindSwitch;
    }

    public void setHideCallRemindSwitch(boolean hideCallRemindSwitch) {
        this.hideCallRemindSwitch = hideCallRemindSwitch;
    }

    public boolean isSupportHrMonitor() {
        return supportHrMonitor;
    }

    public void setSupportHrMonitor(boolean supportHrMonitor) {
        this.supportHrMonitor = supportHrMonitor;
    }

    public boolean isSupportSwitchBt3_0() {
        return supportSwitchBt3_0;
    }

    public void setSupportSwitchBt3_0(boolean supportSwitchBt3_0) {
        this.supportSwitchBt3_0 = supportSwitchBt3_0;
    }

    public boolean isSupportUniqueId() {
        return supportUniqueId;
    }

    public void setSupportUniqueId(boolean supportUniqueId) {
        this.supportUniqueId = supportUniqueId;
    }

    @Override
    public String toString() {
        // Lists every flag as name=value in declaration order, so an unfilled object prints false
        // for all fifteen. A field added to the class must also be added here, or it will not show
        // in logs.
        return "WristbandOtherFunction{" +
                "supportDeviceQrCode=" + supportDeviceQrCode +
                ", supportMusicTransport=" + supportMusicTransport +
                ", supportDoubleBakOTA=" + supportDoubleBakOTA +
                ", supportEndCallRemind=" + supportEndCallRemind +
                ", supportJLTJDDialPush=" + supportJLTJDDialPush +
                ", supportModifyName=" + supportModifyName +
                ", supportJLTJDWallPush=" + supportJLTJDWallPush +
                ", supportJLContacts=" + supportJLContacts +
                ", supportWeather3Day=" + supportWeather3Day +
                ", supportWeather7Day=" + supportWeather7Day +
                ", disableBt3_0=" + disableBt3_0 +
                ", hideCallRemindSwitch=" + hideCallRemindSwitch +
                ", supportHrMonitor=" + supportHrMonitor +
                ", supportSwitchBt3_0=" + supportSwitchBt3_0 +
                ", supportUniqueId=" + supportUniqueId +
                '}';
    }
}
