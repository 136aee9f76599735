/*
 * Holds what one watch reports about itself as a plain record that the SDK fills and passes to the
 * app: capability flags, internal model codes, hardware and software versions, vendor number and
 * platform. Every field is public and also has a getter and a setter, so direct access and the
 * accessors read and write the same state. Nothing here validates, copies or links values. A new
 * instance reports no capability at all: each flag starts false, each number 0, and each string
 * and the platform null until something sets them.
 */
package com.evdeno.lefun.sdk.other.model;

import com.evdeno.lefun.sdk.other.enums.WristbandPlatformEnum;

/**
 * The functions, model and versions a watch reports about itself.
 */
public class WristbandInfo {

    /**
     * Each boolean flag in this block, through supportDeviceOpenAppCameraFlag, defaults to false.
     * A flag that was never set reads the same as one the watch reported as off, so this class
     * alone cannot tell "unsupported" from "not yet filled".
     */
    public boolean supportPowerOff;
    public boolean supportStep;
    public boolean supportHeart;
    public boolean supportBloodPressure;
    public boolean supportHandLigth;
    public boolean supportLongSitRemind;
    public boolean supportDrinkWaterRemind;
    public boolean supportShakePhoto;
    public boolean supportAntiLost;
    public boolean supportFindPhone;
    public boolean supportIosPushSwitch;
    /**
     * supportFlaseECG and supportTrueECG are separate flags with no rule between them here, so
     * both may be true, both false, or either one alone.
     */
    public boolean supportFlaseECG;
    public boolean supportTrueECG;
    public boolean supportCommandBond;
    public boolean supportClock;
    public boolean supportDialPush;
    public boolean supportAliPay;
    /**
     * From here through eCigaretteFuel the flags drop the support prefix in their names, but they
     * behave like the others: false by default and set one at a time.
     */
    public boolean bloodSugar;
    public boolean temperature;
    public boolean youtubeAndTiktok;
    public boolean oneKeyBluetooth;
    public boolean eCigarettePuffs;
    public boolean eCigaretteFuel;
    public boolean supportBloodOxygen;
    public boolean supportWeather;
    public boolean supportAncsNew;
    public boolean supportWallPaper;
    /**
     * support_P70_AppImageSpot and support_F43V_AppImageSpot are independent, and setting one
     * leaves the other as it was. Their accessors keep the underscores, as in
     * isSupport_P70_AppImageSpot.
     */
    public boolean support_P70_AppImageSpot;
    public boolean supportContacts;
    public boolean support_F43V_AppImageSpot;
    public boolean supportDeviceOpenAppCameraFlag;
    /**
     * deviceInternalModelHex and deviceInternalModel are stored apart, and nothing here derives
     * one from the other. Whoever fills this object must set both; setting only one leaves the
     * other null or holding an older value.
     */
    public String deviceInternalModelHex;
    public String deviceInternalModel;
    /**
     * The three model type numbers start at 0, so a 0 read here may also mean the value was never
     * set.
     */
    public int deviceInternalModel_Gsensor_Type;
    public int deviceInternalModel_Screen_Type;
    public int deviceInternalModel_Heart_Type;
    /**
     * Versions are kept as opaque strings, with no parsing or ordering here; both stay null until
     * set.
     */
    public String hardwareVersion;
    public String softwareVersion;
    /**
     * As with the internal model, the hex and plain vendor numbers are separate fields that stay
     * in step only if both are set.
     */
    public String vendorNumberHex;
    public String vendorNumber;
    /**
     * Null until set, so readers of the platform must allow for null.
     */
    public WristbandPlatformEnum wristbandPlatformEnum;

    public boolean isSupportPowerOff() {
        return supportPowerOff;
    }

    /**
     * Like every setter in this class, this only assigns the field. No check, notification or
     * change to another field follows, so setting a flag tells neither the watch nor any listener.
     */
    public void setSupportPowerOff(boolean supportPowerOff) {
        this.supportPowerOff = supportPowerOff;
    }

    public boolean isSupportStep() {
        return supportStep;
    }

    public void setSupportStep(boolean supportStep) {
        this.supportStep = supportStep;
    }

    public boolean isSupportHeart() {
        return supportHeart;
    }

    public void setSupportHeart(boolean supportHeart) {
        this.supportHeart = supportHeart;
    }

    public boolean isSupportBloodPressure() {
        return supportBloodPressure;
    }

    public void setSupportBloodPressure(boolean supportBloodPressure) {
        this.supportBloodPressure = supportBloodPressure;
    }

    public boolean isSupportHandLigth() {
        return supportHandLigth;
    }

    public void setSupportHandLigth(boolean supportHandLigth) {
        this.supportHandLigth = supportHandLigth;
    }

    public boolean isSupportLongSitRemind() {
        return supportLongSitRemind;
    }

    public void setSupportLongSitRemind(boolean supportLongSitRemind) {
        this.supportLongSitRemind = supportLongSitRemind;
    }

    public boolean isSupportDrinkWaterRemind() {
        return supportDrinkWaterRemind;
    }

    public void setSupportDrinkWaterRemind(boolean supportDrinkWaterRemind) {
        this.supportDrinkWaterRemind = supportDrinkWaterRemind;
    }

    public boolean isSupportShakePhoto() {
        return supportShakePhoto;
    }

    public void setSupportShakePhoto(boolean supportShakePhoto) {
        this.supportShakePhoto = supportShakePhoto;
    }

    public boolean isSupportAntiLost() {
        return supportAntiLost;
    }

    public void setSupportAntiLost(boolean supportAntiLost) {
        this.supportAntiLost = supportAntiLost;
    }

    public boolean isSupportFindPhone() {
        return supportFindPhone;
    }

    public void setSupportFindPhone(boolean supportFindPhone) {
        this.supportFindPhone = supportFindPhone;
    }

    public boolean isSupportIosPushSwitch() {
        return supportIosPushSwitch;
    }

    public void setSupportIosPushSwitch(boolean supportIosPushSwitch) {
        this.supportIosPushSwitch = supportIosPushSwitch;
    }

    public boolean isSupportFlaseECG() {
        return supportFlaseECG;
    }

    public void setSupportFlaseECG(boolean supportFlaseECG) {
        this.supportFlaseECG = supportFlaseECG;
    }

    public boolean isSupportTrueECG() {
        return supportTrueECG;
    }

    public void setSupportTrueECG(boolean supportTrueECG) {
        this.supportTrueECG = supportTrueECG;
    }

    public boolean isSupportCommandBond() {
        return supportCommandBond;
    }

    public void setSupportCommandBond(boolean supportCommandBond) {
        this.supportCommandBond = supportCommandBond;
    }

    public boolean isSupportClock() {
        return supportClock;
    }

    public void setSupportClock(boolean supportClock) {
        this.supportClock = supportClock;
    }

    public boolean isSupportDialPush() {
        return supportDialPush;
    }

    public void setSupportDialPush(boolean supportDialPush) {
        this.supportDialPush = supportDialPush;
    }

    public boolean isSupportAliPay() {
        return supportAliPay;
    }

    public void setSupportAliPay(boolean supportAliPay) {
        this.supportAliPay = supportAliPay;
    }

    public boolean isBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(boolean bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public boolean isTemperature() {
        return temperature;
    }

    public void setTemperature(boolean temperature) {
        this.temperature = temperature;
    }

    public boolean isYoutubeAndTiktok() {
        return youtubeAndTiktok;
    }

    public void setYoutubeAndTiktok(boolean youtubeAndTiktok) {
        this.youtubeAndTiktok = youtubeAndTiktok;
    }

    public boolean isOneKeyBluetooth() {
        return oneKeyBluetooth;
    }

    public void setOneKeyBluetooth(boolean oneKeyBluetooth) {
        this.oneKeyBluetooth = oneKeyBluetooth;
    }

    /**
     * The accessor capitalises the field's leading e. Java Beans introspection keeps a name whose
     * first two letters are capitals as it is, so bean tools see this property as ECigarettePuffs,
     * not eCigarettePuffs; code that reads properties by name must use that form.
     */
    public boolean isECigarettePuffs() {
        return eCigarettePuffs;
    }

    public void setECigarettePuffs(boolean eCigarettePuffs) {
        this.eCigarettePuffs = eCigarettePuffs;
    }

    /**
     * Named like isECigarettePuffs, so bean tools see this property as ECigaretteFuel.
     */
    public boolean isECigaretteFuel() {
        return eCigaretteFuel;
    }

    public void setECigaretteFuel(boolean eCigaretteFuel) {
        this.eCigaretteFuel = eCigaretteFuel;
    }

    public boolean isSupportBloodOxygen() {
        return supportBloodOxygen;
    }

    public void setSupportBloodOxygen(boolean supportBloodOxygen) {
        this.supportBloodOxygen = supportBloodOxygen;
    }

    public boolean isSupportWeather() {
        return supportWeather;
    }

    public void setSupportWeather(boolean supportWeather) {
        this.supportWeather = supportWeather;
    }

    public boolean isSupportAncsNew() {
        return supportAncsNew;
    }

    public void setSupportAncsNew(boolean supportAncsNew) {
        this.supportAncsNew = supportAncsNew;
    }

    public boolean isSupportWallPaper() {
        return supportWallPaper;
    }

    public void setSupportWallPaper(boolean supportWallPaper) {
        this.supportWallPaper = supportWallPaper;
    }

    public boolean isSupport_P70_AppImageSpot() {
        return support_P70_AppImageSpot;
    }

    public void setSupport_P70_AppImageSpot(boolean support_P70_AppImageSpot) {
        this.support_P70_AppImageSpot = support_P70_AppImageSpot;
    }

    public boolean isSupportContacts() {
        return supportContacts;
    }

    public void setSupportContacts(boolean supportContacts) {
        this.supportContacts = supportContacts;
    }

    public boolean isSupport_F43V_AppImageSpot() {
        return support_F43V_AppImageSpot;
    }

    public void setSupport_F43V_AppImageSpot(boolean support_F43V_AppImageSpot) {
        this.support_F43V_AppImageSpot = support_F43V_AppImageSpot;
    }

    public boolean isSupportDeviceOpenAppCameraFlag() {
        return supportDeviceOpenAppCameraFlag;
    }

    public void setSupportDeviceOpenAppCameraFlag(boolean supportDeviceOpenAppCameraFlag) {
        this.supportDeviceOpenAppCameraFlag = supportDeviceOpenAppCameraFlag;
    }

    /**
     * Returns whatever was last set, null at first; it is not computed from deviceInternalModel.
     */
    public String getDeviceInternalModelHex() {
        return deviceInternalModelHex;
    }

    /**
     * Stores the reference as given, null included, and leaves deviceInternalModel untouched.
     */
    public void setDeviceInternalModelHex(String deviceInternalModelHex) {
        this.deviceInternalModelHex = deviceInternalModelHex;
    }

    public String getDeviceInternalModel() {
        return deviceInternalModel;
    }

    public void setDeviceInternalModel(String deviceInternalModel) {
        this.deviceInternalModel = deviceInternalModel;
    }

    /**
     * Returns the stored number as is; no lookup of what it stands for happens here.
     */
    public int getDeviceInternalModel_Gsensor_Type() {
        return deviceInternalModel_Gsensor_Type;
    }

    public void setDeviceInternalModel_Gsensor_Type(int deviceInternalModel_Gsensor_Type) {
        this.deviceInternalModel_Gsensor_Type = deviceInternalModel_Gsensor_Type;
    }

    public int getDeviceInternalModel_Screen_Type() {
        return deviceInternalModel_Screen_Type;
    }

    public void setDeviceInternalModel_Screen_Type(int deviceInternalModel_Screen_Type) {
        this.deviceInternalModel_Screen_Type = deviceInternalModel_Screen_Type;
    }

    public int getDeviceInternalModel_Heart_Type() {
        return deviceInternalModel_Heart_Type;
    }

    public void setDeviceInternalModel_Heart_Type(int deviceInternalModel_Heart_Type) {
        this.deviceInternalModel_Heart_Type = deviceInternalModel_Heart_Type;
    }

    /**
     * Returns null until setHardwareVersion has been called.
     */
    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public String getVendorNumberHex() {
        return vendorNumberHex;
    }

    /**
     * Stores the string as given; vendorNumber is not updated to match.
     */
    public void setVendorNumberHex(String vendorNumberHex) {
        this.vendorNumberHex = vendorNumberHex;
    }

    public String getVendorNumber() {
        return vendorNumber;
    }

    public void setVendorNumber(String vendorNumber) {
        this.vendorNumber = vendorNumber;
    }

    public WristbandPlatformEnum getWristbandPlatformEnum() {
        return wristbandPlatformEnum;
    }

    /**
     * Accepts null, which puts the platform back to its unset state.
     */
    public void setWristbandPlatformEnum(WristbandPlatformEnum wristbandPlatformEnum) {
        this.wristbandPlatformEnum = wristbandPlatformEnum;
    }

    @Override
    public String toString() {
        // Builds one line with every field in declaration order. Strings print without quotes, and
        // a null string or platform prints as null, so an unfilled object shows false, 0 and null
        // throughout. A field added to the class must also be added here, or it will not appear in
        // logs.
        return "WristbandInfo{" +
                "supportPowerOff=" + supportPowerOff +
                ", supportStep=" + supportStep +
                ", supportHeart=" + supportHeart +
                ", supportBloodPressure=" + supportBloodPressure +
                ", supportHandLigth=" + supportHandLigth +
                ", supportLongSitRemind=" + supportLongSitRemind +
                ", supportDrinkWaterRemind=" + supportDrinkWaterRemind +
                ", supportShakePhoto=" + supportShakePhoto +
                ", supportAntiLost=" + supportAntiLost +
                ", supportFindPhone=" + supportFindPhone +
                ", supportIosPushSwitch=" + supportIosPushSwitch +
                ", supportFlaseECG=" + supportFlaseECG +
                ", supportTrueECG=" + supportTrueECG +
                ", supportCommandBond=" + supportCommandBond +
                ", supportClock=" + supportClock +
                ", supportDialPush=" + supportDialPush +
                ", supportAliPay=" + supportAliPay +
                ", bloodSugar=" + bloodSugar +
                ", temperature=" + temperature +
                ", youtubeAndTiktok=" + youtubeAndTiktok +
                ", oneKeyBluetooth=" + oneKeyBluetooth +
                ", eCigarettePuffs=" + eCigarettePuffs +
                ", eCigaretteFuel=" + eCigaretteFuel +
                ", supportBloodOxygen=" + supportBloodOxygen +
                ", supportWeather=" + supportWeather +
                ", supportAncsNew=" + supportAncsNew +
                ", supportWallPaper=" + supportWallPaper +
                ", support_P70_AppImageSpot=" + support_P70_AppImageSpot +
                ", supportContacts=" + supportContacts +
                ", support_F43V_AppImageSpot=" + support_F43V_AppImageSpot +
                ", supportDeviceOpenAppCameraFlag=" + supportDeviceOpenAppCameraFlag +
                ", deviceInternalModelHex=" + deviceInternalModelHex +
                ", deviceInternalModel=" + deviceInternalModel +
                ", deviceInternalModel_Gsensor_Type=" + deviceInternalModel_Gsensor_Type +
                ", deviceInternalModel_Screen_Type=" + deviceInternalModel_Screen_Type +
                ", deviceInternalModel_Heart_Type=" + deviceInternalModel_Heart_Type +
                ", hardwareVersion=" + hardwareVersion +
                ", softwareVersion=" + softwareVersion +
                ", vendorNumberHex=" + vendorNumberHex +
                ", vendorNumber=" + vendorNumber +
                ", wristbandPlatformEnum=" + wristbandPlatformEnum +
                '}';
    }
}
