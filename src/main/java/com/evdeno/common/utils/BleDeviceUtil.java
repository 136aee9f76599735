package com.evdeno.common.utils;

import com.blankj.utilcode.util.SPUtils;

import lib.tjd.tjd_bt_lib.device.BleDevice;
import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_data_lib.data.wristband.otherFunction.WristbandOtherFunction;
import lib.tjd.tjd_data_lib.data.wristband.screenPara.WristbandScreenPara;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandScreenShapeEnum;

import com.evdeno.lefun.sdk.LefunSdk;
import com.evdeno.lefun.sdk.other.DeviceInfoDao;

/**
 * Holds the watch in use (older app): the device chosen for connection, and the info, function
 * and screen data it reported. The device's name and MAC and its 3.0 MAC are kept across starts.
 */
public class BleDeviceUtil {

    private static final String KEY_MAC = "ble_device_mac";
    private static final String KEY_NAME = "ble_device_name";
    private static final String KEY_MAC_30 = "ble_device_mac_30";

    private static final BleDeviceUtil INSTANCE = new BleDeviceUtil();

    private BleDevice bleDevice;
    private WristbandInfo bleBaseInfo;
    private WristbandOtherFunction bleOtherFunction;
    private WristbandScreenPara bleScreenPara;

    public static BleDeviceUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Null clears the saved device as well.
     */
    public void setBleDevice(BleDevice device) {
        bleDevice = device;
        if (device == null) {
            SPUtils.getInstance().remove(KEY_MAC);
            SPUtils.getInstance().remove(KEY_NAME);
        } else {
            SPUtils.getInstance().put(KEY_MAC, device.getMac());
            SPUtils.getInstance().put(KEY_NAME, device.getName());
        }
    }

    public BleDevice getBleDevice() {
        if (bleDevice == null && !getMac().isEmpty()) {
            bleDevice = new BleDevice(getDeviceName(), getMac());
        }
        return bleDevice;
    }

    public String getMac() {
        return SPUtils.getInstance().getString(KEY_MAC, "");
    }

    public String getDeviceName() {
        return SPUtils.getInstance().getString(KEY_NAME, "");
    }

    public void save30Mac(String mac) {
        SPUtils.getInstance().put(KEY_MAC_30, mac);
    }

    public String get30Mac() {
        return SPUtils.getInstance().getString(KEY_MAC_30, "");
    }

    public WristbandInfo getBleBaseInfo() {
        return bleBaseInfo;
    }

    public void setBleBaseInfo(WristbandInfo info) {
        bleBaseInfo = info;
    }

    public WristbandOtherFunction getBleOtherFunction() {
        return bleOtherFunction;
    }

    public void setBleOtherFunction(WristbandOtherFunction function) {
        bleOtherFunction = function;
    }

    /**
     * The screen the older app's connection reported; else, while the current app's watch is
     * connected, the screen that watch reported to its SDK.
     */
    public WristbandScreenPara getBleScreenPara() {
        if (bleScreenPara == null && LefunSdk.INSTANCE.isConnected(null)) {
            com.evdeno.lefun.sdk.other.model.WristbandScreenPara held = DeviceInfoDao.INSTANCE.getWristbandScreenPara(LefunSdk.INSTANCE.getConnectingMac());
            WristbandScreenPara para = new WristbandScreenPara();
            para.setWristbandScreenShapeEnum(WristbandScreenShapeEnum.valueOf(held.getWristbandScreenShapeEnum().name()));
            para.setScreenWidth(held.getScreenWidth());
            para.setScreenHeight(held.getScreenHeight());
            para.setMaxPushLength(held.getMaxPushLength());
            return para;
        }
        return bleScreenPara;
    }

    public void setBleScreenPara(WristbandScreenPara screenPara) {
        bleScreenPara = screenPara;
    }
}
