/*
 * Holds a set of device feature flags as independent booleans, all false after construction, each
 * read and written through its own accessor pair. The class enforces no link between flags, so for
 * example isDisableBt3_0 and isSupportSwitchBt3_0 can both be true at once. Eleven flags switch a
 * feature on when true. The other two, isDisableBt3_0 and isHideCallRemindSwitch, are inverted, so
 * true removes or hides something.
 */
package lib.tjd.tjd_data_lib.data.wristband.otherFunction;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public class WristbandOtherFunction extends WristbandData {
    private boolean isSupportDeviceQrCode; // 当前设备是否支持二维码
    private boolean isSupportMusicTransport; // 当前设备是否支持音乐传输
    private boolean isSupportDoubleBakOTA; // 当前设备是否支持双备份ota
    private boolean isSupportEndCallRemind; // 当前设备是否支持来电消息字段中带挂断选项


    private boolean isSupportWeather3Day; // 当前设备是否支持公用天气传递3天
    private boolean isSupportJLTJDDialPush; // 当前设备是否支持杰里公版表盘推送

    private boolean isSupportModifyName ; // 当前设备是否支持修改名称相关设置
    private boolean isSupportJLTJDWallPush; // 当前设备是否支持墙纸推送
    private boolean isSupportJLContacts; // 当前设备是否支持同步联系人功能
    private boolean isDisableBt3_0; // 当前设备是否禁用3.0蓝牙
    private boolean isHideCallRemindSwitch; // 当前设备是否禁用来电提醒开关
    private boolean isSupportHrMonitor; // 当前设备是否支持心率连续监测
    private boolean isSupportSwitchBt3_0; // 当前设备是否支持切换蓝牙3.0

    /**
     * Every flag is set to false explicitly, the same as Java's default for boolean fields, so a
     * new instance reports no feature until a setter turns one on. A flag added to the class
     * should get its own line here to keep that pattern.
     */
    public WristbandOtherFunction(){
        // 默认都false
        isSupportDeviceQrCode = false;
        isSupportMusicTransport = false;
        isSupportDoubleBakOTA= false;
        isSupportEndCallRemind = false;
        isSupportWeather3Day = false;
        isSupportJLTJDDialPush = false;

        isSupportModifyName = false;
        isSupportJLTJDWallPush = false;
        isSupportJLContacts = false;
        isDisableBt3_0 = false;
        isHideCallRemindSwitch = false;
        isSupportHrMonitor = false;
        isSupportSwitchBt3_0 = false;
    }

    /**
     * Getters keep the field's is prefix while setters drop it, so isSupportDeviceQrCode pairs
     * with setSupportDeviceQrCode. Bean introspection sees both as the property
     * supportDeviceQrCode.
     */
    public boolean isSupportDeviceQrCode() {
        return isSupportDeviceQrCode;
    }

    public void setSupportDeviceQrCode(boolean supportDeviceQrCode) {
        isSupportDeviceQrCode = supportDeviceQrCode;
    }

    public boolean isSupportMusicTransport() {
        return isSupportMusicTransport;
    }

    public void setSupportMusicTransport(boolean supportMusicTransport) {
        isSupportMusicTransport = supportMusicTransport;
    }

    public boolean isSupportDoubleBakOTA() {
        return isSupportDoubleBakOTA;
    }

    public void setSupportDoubleBakOTA(boolean supportDoubleBakOTA) {
        isSupportDoubleBakOTA = supportDoubleBakOTA;
    }

    public boolean isSupportEndCallRemind() {
        return isSupportEndCallRemind;
    }

    public void setSupportEndCallRemind(boolean supportEndCallRemind) {
        isSupportEndCallRemind = supportEndCallRemind;
    }

    public boolean isSupportWeather3Day() {
        return isSupportWeather3Day;
    }

    public void setSupportWeather3Day(boolean supportWeather3Day) {
        isSupportWeather3Day = supportWeather3Day;
    }

    public boolean isSupportJLTJDDialPush() {
        return isSupportJLTJDDialPush;
    }

    public void setSupportJLTJDDialPush(boolean supportJLTJDDialPush) {
        isSupportJLTJDDialPush = supportJLTJDDialPush;
    }

    public boolean isSupportModifyName() {
        return isSupportModifyName;
    }

    public void setSupportModifyName(boolean supportModifyName) {
        isSupportModifyName = supportModifyName;
    }

    public boolean isSupportJLTJDWallPush() {
        return isSupportJLTJDWallPush;
    }

    public void setSupportJLTJDWallPush(boolean supportJLTJDWallPush) {
        isSupportJLTJDWallPush = supportJLTJDWallPush;
    }

    public boolean isSupportJLContacts() {
        return isSupportJLContacts;
    }

    public void setSupportJLContacts(boolean supportJLContacts) {
        isSupportJLContacts = supportJLContacts;
    }

    /**
     * Inverted flag: true means Bluetooth 3.0 is disabled, so a caller checking whether it is
     * available must negate the result.
     */
    public boolean isDisableBt3_0() {
        return isDisableBt3_0;
    }

    public void setDisableBt3_0(boolean disableBt3_0) {
        isDisableBt3_0 = disableBt3_0;
    }

    /**
     * Also inverted: true hides the call reminder switch rather than enabling a feature.
     */
    public boolean isHideCallRemindSwitch() {
        return isHideCallRemindSwitch;
    }

    public void setHideCallRemindSwitch(boolean hideCallRemindSwitch) {
        isHideCallRemindSwitch = hideCallRemindSwitch;
    }

    public boolean isSupportHrMonitor() {
        return isSupportHrMonitor;
    }

    public void setSupportHrMonitor(boolean supportHrMonitor) {
        isSupportHrMonitor = supportHrMonitor;
    }

    public boolean isSupportSwitchBt3_0() {
        return isSupportSwitchBt3_0;
    }

    public void setSupportSwitchBt3_0(boolean supportSwitchBt3_0) {
        isSupportSwitchBt3_0 = supportSwitchBt3_0;
    }
}
