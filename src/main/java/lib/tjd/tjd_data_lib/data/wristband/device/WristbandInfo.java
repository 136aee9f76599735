/*
 * Wristband device description made of plain mutable properties: version and model strings, three
 * int sub-type codes, a platform enum and a long set of boolean capability flags. A fresh instance
 * has null strings, zero codes, a null platform and every flag false, so it reports no
 * capabilities until the setters run. No field is derived from another. For example, the hex and
 * plain forms of the model and of the vendor number are stored separately, so setting one leaves
 * the other unchanged. toString prints every field in its own order and then the inherited Object
 * form.
 */
package lib.tjd.tjd_data_lib.data.wristband.device;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandPlatformEnum;

/**
 * This annotation silences the IDE inspection that suggests narrowing public visibility. It has no
 * effect at runtime.
 */
@SuppressWarnings("WeakerAccess")
public class WristbandInfo extends WristbandData {
    /**
     * Versions are kept as opaque text, and this class never parses or compares them.
     */
    private String hardwareVersion;
    private String softwareVersion;
    /**
     * This field and deviceInternalModel have separate setters, and neither value is computed from
     * the other, so they match only if the caller sets both.
     */
    private String deviceInternalModelHex;
    private String deviceInternalModel;
    /**
     * vendorNumber and vendorNumberHex are independent in the same way as the two model fields.
     */
    private String vendorNumber;
    private String vendorNumberHex;

    /**
     * These three type codes default to 0, and their setters store any int without checking its
     * range.
     */
    private int deviceInternalModel_Heart_Type;
    private int deviceInternalModel_Screen_Type;
    private int deviceInternalModel_Gsensor_Type;

    /**
     * Stays null until setWristbandPlatformEnum is called, and toString prints null in that case.
     */
    private WristbandPlatformEnum wristbandPlatformEnum;

    //---------------------- 设备功能列表 ---------------

    private boolean isSupportHeart;
    /**
     * Capability flags start false, so any flag that is never set reads as unsupported. Each flag
     * has its own getter and setter, with no checks between flags.
     */
    private boolean isSupportStep;
    private boolean isSupportPowerOff;
    private boolean isSupportBloodPressure;

    private boolean isSupportHandLigth;
    private boolean isSupportLongSitRemind;
    private boolean isSupportDrinkWaterRemind;
    private boolean isSupportShakePhoto;
    private boolean isSupportAntiLost;

    private boolean isSupportFindPhone;
    private boolean isSupportIosPushSwitch;
    /**
     * The two ECG flags are independent, and nothing stops both from being true or both false.
     */
    private boolean isSupportFlaseECG;
    private boolean isSupportTrueECG;
    private boolean isSupportCommandBond;

    private boolean isSupportClock;
    private boolean isSupportDialPush;
    private boolean isSupportBloodOxygen;
    private boolean isSupportWeather;

    private boolean isSupportAncsNew;
    private boolean isSupportWallPaper;
    /**
     * The two AppImageSpot flags are separate booleans, so setting one does not affect the other.
     */
    private boolean isSupport_P70_AppImageSpot;

    private boolean isSupportContacts;
    private boolean isSupport_F43V_AppImageSpot;
    private boolean isSupportDeviceOpenAppCameraFlag;
    /**
     * Declared last, and toString also prints it last, after the platform enum.
     */
    private boolean isSupportAliPay;

    /**
     * Boolean accessors follow JavaBean naming: the getter keeps the is prefix and the setter
     * drops it. For example, bean introspection reports isSupportPowerOff() and
     * setSupportPowerOff(...) as a property named supportPowerOff, and serializers that go through
     * accessors use that name.
     */
    public boolean isSupportPowerOff() {
        return isSupportPowerOff;
    }

    public void setSupportPowerOff(boolean supportPowerOff) {
        isSupportPowerOff = supportPowerOff;
    }

    public boolean isSupportStep() {
        return isSupportStep;
    }

    public void setSupportStep(boolean supportStep) {
        isSupportStep = supportStep;
    }

    public boolean isSupportHeart() {
        return isSupportHeart;
    }

    public void setSupportHeart(boolean supportHeart) {
        isSupportHeart = supportHeart;
    }

    public boolean isSupportBloodPressure() {
        return isSupportBloodPressure;
    }

    public void setSupportBloodPressure(boolean supportBloodPressure) {
        isSupportBloodPressure = supportBloodPressure;
    }

    public boolean isSupportHandLigth() {
        return isSupportHandLigth;
    }

    public void setSupportHandLigth(boolean supportHandLigth) {
        isSupportHandLigth = supportHandLigth;
    }

    public boolean isSupportLongSitRemind() {
        return isSupportLongSitRemind;
    }

    public void setSupportLongSitRemind(boolean supportLongSitRemind) {
        isSupportLongSitRemind = supportLongSitRemind;
    }

    public boolean isSupportDrinkWaterRemind() {
        return isSupportDrinkWaterRemind;
    }

    public void setSupportDrinkWaterRemind(boolean supportDrinkWaterRemind) {
        isSupportDrinkWaterRemind = supportDrinkWaterRemind;
    }

    public boolean isSupportShakePhoto() {
        return isSupportShakePhoto;
    }

    public void setSupportShakePhoto(boolean supportShakePhoto) {
        isSupportShakePhoto = supportShakePhoto;
    }

    public boolean isSupportAntiLost() {
        return isSupportAntiLost;
    }

    public void setSupportAntiLost(boolean supportAntiLost) {
        isSupportAntiLost = supportAntiLost;
    }

    public boolean isSupportFindPhone() {
        return isSupportFindPhone;
    }

    public void setSupportFindPhone(boolean supportFindPhone) {
        isSupportFindPhone = supportFindPhone;
    }

    public boolean isSupportIosPushSwitch() {
        return isSupportIosPushSwitch;
    }

    public void setSupportIosPushSwitch(boolean supportIosPushSwitch) {
        isSupportIosPushSwitch = supportIosPushSwitch;
    }

    public boolean isSupportFlaseECG() {
        return isSupportFlaseECG;
    }

    public void setSupportFlaseECG(boolean supportFlaseECG) {
        isSupportFlaseECG = supportFlaseECG;
    }

    public boolean isSupportTrueECG() {
        return isSupportTrueECG;
    }

    public void setSupportTrueECG(boolean supportTrueECG) {
        isSupportTrueECG = supportTrueECG;
    }

    public boolean isSupportCommandBond() {
        return isSupportCommandBond;
    }

    public void setSupportCommandBond(boolean supportCommandBond) {
        isSupportCommandBond = supportCommandBond;
    }

    public boolean isSupportClock() {
        return isSupportClock;
    }

    public void setSupportClock(boolean supportClock) {
        isSupportClock = supportClock;
    }

    public boolean isSupportDialPush() {
        return isSupportDialPush;
    }

    public void setSupportDialPush(boolean supportDialPush) {
        isSupportDialPush = supportDialPush;
    }

    public boolean isSupportBloodOxygen() {
        return isSupportBloodOxygen;
    }

    public void setSupportBloodOxygen(boolean supportBloodOxygen) {
        isSupportBloodOxygen = supportBloodOxygen;
    }

    public boolean isSupportWeather() {
        return isSupportWeather;
    }

    public void setSupportWeather(boolean supportWeather) {
        isSupportWeather = supportWeather;
    }

    public boolean isSupportAncsNew() {
        return isSupportAncsNew;
    }

    public void setSupportAncsNew(boolean supportAncsNew) {
        isSupportAncsNew = supportAncsNew;
    }

    public boolean isSupportWallPaper() {
        return isSupportWallPaper;
    }

    public void setSupportWallPaper(boolean supportWallPaper) {
        isSupportWallPaper = supportWallPaper;
    }

    /**
     * With the underscores, the bean property name becomes support_P70_AppImageSpot, which matches
     * the setter.
     */
    public boolean isSupport_P70_AppImageSpot() {
        return isSupport_P70_AppImageSpot;
    }

    public void setSupport_P70_AppImageSpot(boolean support_P70_AppImageSpot) {
        isSupport_P70_AppImageSpot = support_P70_AppImageSpot;
    }

    public boolean isSupportContacts() {
        return isSupportContacts;
    }

    public void setSupportContacts(boolean supportContacts) {
        isSupportContacts = supportContacts;
    }

    public boolean isSupport_F43V_AppImageSpot() {
        return isSupport_F43V_AppImageSpot;
    }

    public void setSupport_F43V_AppImageSpot(boolean support_F43V_AppImageSpot) {
        isSupport_F43V_AppImageSpot = support_F43V_AppImageSpot;
    }

    public boolean isSupportDeviceOpenAppCameraFlag() {
        return isSupportDeviceOpenAppCameraFlag;
    }

    public void setSupportDeviceOpenAppCameraFlag(boolean supportDeviceOpenAppCameraFlag) {
        isSupportDeviceOpenAppCameraFlag = supportDeviceOpenAppCameraFlag;
    }

    /**
     * Accessors for the model strings, type codes and versions store and return values as given,
     * with no trimming, parsing or validation.
     */
    public String getDeviceInternalModel() {
        return deviceInternalModel;
    }

    public void setDeviceInternalModel(String deviceInternalModel) {
        this.deviceInternalModel = deviceInternalModel;
    }

    /**
     * Returns 0 when this code has never been set, because that is the int default.
     */
    public int getDeviceInternalModel_Heart_Type() {
        return deviceInternalModel_Heart_Type;
    }

    public void setDeviceInternalModel_Heart_Type(int deviceInternalModel_Heart_Type) {
        this.deviceInternalModel_Heart_Type = deviceInternalModel_Heart_Type;
    }

    public int getDeviceInternalModel_Screen_Type() {
        return deviceInternalModel_Screen_Type;
    }

    public void setDeviceInternalModel_Screen_Type(int deviceInternalModel_Screen_Type) {
        this.deviceInternalModel_Screen_Type = deviceInternalModel_Screen_Type;
    }

    public int getDeviceInternalModel_Gsensor_Type() {
        return deviceInternalModel_Gsensor_Type;
    }

    public void setDeviceInternalModel_Gsensor_Type(int deviceInternalModel_Gsensor_Type) {
        this.deviceInternalModel_Gsensor_Type = deviceInternalModel_Gsensor_Type;
    }

    public String getVendorNumber() {
        return vendorNumber;
    }

    public void setVendorNumber(String vendorNumber) {
        this.vendorNumber = vendorNumber;
    }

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

    public String getDeviceInternalModelHex() {
        return deviceInternalModelHex;
    }

    public void setDeviceInternalModelHex(String deviceInternalModelHex) {
        this.deviceInternalModelHex = deviceInternalModelHex;
    }

    public String getVendorNumberHex() {
        return vendorNumberHex;
    }

    public void setVendorNumberHex(String vendorNumberHex) {
        this.vendorNumberHex = vendorNumberHex;
    }

    /**
     * Can return null when no platform has been set. A switch on a null enum throws
     * NullPointerException, so callers must check for null first.
     */
    public WristbandPlatformEnum getWristbandPlatformEnum() {
        return wristbandPlatformEnum;
    }

    public void setWristbandPlatformEnum(WristbandPlatformEnum wristbandPlatformEnum) {
        this.wristbandPlatformEnum = wristbandPlatformEnum;
    }

    public boolean isSupportAliPay() {
        return isSupportAliPay;
    }

    public void setSupportAliPay(boolean supportAliPay) {
        isSupportAliPay = supportAliPay;
    }

    /**
     * The output order differs from the declaration order. Capability flags come first, then the
     * model fields and type codes, then the versions, vendor numbers and platform, and
     * isSupportAliPay comes last. The inherited command enum is not printed. The trailing
     * super.toString adds Object's class-name@hash form, since neither WristbandData nor BtData
     * overrides toString.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so an empty string shows as '' and a null
        // shows as 'null'.
        return "WristbandInfo{" +
                "isSupportPowerOff=" + isSupportPowerOff +
                ", isSupportStep=" + isSupportStep +
                ", isSupportHeart=" + isSupportHeart +
                ", isSupportBloodPressure=" + isSupportBloodPressure +
                ", isSupportHandLigth=" + isSupportHandLigth +
                ", isSupportLongSitRemind=" + isSupportLongSitRemind +
                ", isSupportDrinkWaterRemind=" + isSupportDrinkWaterRemind +
                ", isSupportShakePhoto=" + isSupportShakePhoto +
                ", isSupportAntiLost=" + isSupportAntiLost +
                ", isSupportFindPhone=" + isSupportFindPhone +
                ", isSupportIosPushSwitch=" + isSupportIosPushSwitch +
                ", isSupportFlaseECG=" + isSupportFlaseECG +
                ", isSupportTrueECG=" + isSupportTrueECG +
                ", isSupportCommandBond=" + isSupportCommandBond +
                ", isSupportClock=" + isSupportClock +
                ", isSupportDialPush=" + isSupportDialPush +
                ", isSupportBloodOxygen=" + isSupportBloodOxygen +
                ", isSupportWeather=" + isSupportWeather +
                ", isSupportAncsNew=" + isSupportAncsNew +
                ", isSupportWallPaper=" + isSupportWallPaper +
                ", isSupport_P70_AppImageSpot=" + isSupport_P70_AppImageSpot +
                ", isSupportContacts=" + isSupportContacts +
                ", isSupport_F43V_AppImageSpot=" + isSupport_F43V_AppImageSpot +
                ", isSupportDeviceOpenAppCameraFlag=" + isSupportDeviceOpenAppCameraFlag +
                ", deviceInternalModelHex='" + deviceInternalModelHex + '\'' +
                ", deviceInternalModel='" + deviceInternalModel + '\'' +
                ", deviceInternalModel_Heart_Type=" + deviceInternalModel_Heart_Type +
                ", deviceInternalModel_Screen_Type=" + deviceInternalModel_Screen_Type +
                ", deviceInternalModel_Gsensor_Type=" + deviceInternalModel_Gsensor_Type +
                ", hardwareVersion='" + hardwareVersion + '\'' +
                ", softwareVersion='" + softwareVersion + '\'' +
                ", vendorNumber='" + vendorNumber + '\'' +
                ", vendorNumberHex='" + vendorNumberHex + '\'' +
                ", wristbandPlatformEnum=" + wristbandPlatformEnum +
                ", isSupportAliPay=" + isSupportAliPay +
                "} " + super.toString();
    }
}
