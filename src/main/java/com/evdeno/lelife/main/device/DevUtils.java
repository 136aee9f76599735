/*
 * Answers questions about the currently bound band from the WristbandInfo held by BleDeviceUtil.
 * It reports which platform the band runs on and whether its internal model hex matches certain
 * prefixes or substrings. It also reports how the band's battery reading should be rounded. When
 * no device info is stored, every check returns false, null or the input unchanged.
 */
package com.evdeno.lelife.main.device;

import android.text.TextUtils;

import com.evdeno.common.utils.BleDeviceUtil;

import lib.tjd.tjd_data_lib.data.wristband.device.WristbandInfo;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandPlatformEnum;

import libs.tjd_module_base.log.core.TJDLog;

/**
 * 对于部分硬件不支持一些功能：判断设备平台
 */
public class DevUtils {

    // 按内置型号前缀判断是否显示内容
    public static boolean isShowContent () {
        WristbandInfo bleBaseInfo = BleDeviceUtil.getInstance().getBleBaseInfo();
        if (bleBaseInfo==null)
            return false;
        String mEquTypes = bleBaseInfo.getDeviceInternalModelHex();
        TJDLog.log("mEquTypes = "+mEquTypes);
        // Content is hidden only for models whose hex starts with one of these three prefixes; any
        // other model shows it.
        return !mEquTypes.startsWith("5031")
                && !mEquTypes.startsWith("5331")
                && !mEquTypes.startsWith("543139") ;
    }
    public static boolean isJL_DEVICE() {
        WristbandInfo bleBaseInfo = BleDeviceUtil.getInstance().getBleBaseInfo();
        if (bleBaseInfo==null|| TextUtils.isEmpty(bleBaseInfo.getDeviceInternalModelHex()))
            return false;
        String mEquTypes = bleBaseInfo.getDeviceInternalModelHex();
        TJDLog.log("code = "+mEquTypes);
        if (!TextUtils.isEmpty(mEquTypes)) {
            // Matches anywhere in the hex string, not only at the start.
            if (mEquTypes.contains("4131") || mEquTypes.contains("4132")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Realtek
     */
    public static boolean isRtk () {
        return getDevicePlatform() == WristbandPlatformEnum.Realtek;
    }
    public static boolean isPhy () {
        TJDLog.log("getDevicePlatform() = "+getDevicePlatform());
        return getDevicePlatform() == WristbandPlatformEnum.FengJiaWei;
    }

    /**
     * Returns null when no band info is stored, so isRtk and isPhy then return false.
     */
    public static WristbandPlatformEnum getDevicePlatform () {
        WristbandInfo bleBaseInfo = BleDeviceUtil.getInstance().getBleBaseInfo();
        if (bleBaseInfo==null)
            return null;
        return bleBaseInfo.getWristbandPlatformEnum();
    }

    // FengJiaWei 平台的电量按档位取整
    public static int filteredPower(int c) {
        // Example on FengJiaWei: 37 falls in 30..44 and returns 40, 14 returns 0, and 75 or more
        // returns 100. Other platforms and a null platform return c unchanged.
        WristbandPlatformEnum platform = getDevicePlatform();
        if (platform == null)
            return c;
        if (platform == WristbandPlatformEnum.FengJiaWei) {
            if (c < 15) {
                return 0;
            } else if (c < 30) {
                return 20;
            } else if (c < 45) {
                return 40;
            } else if (c < 60) {
                return 60;
            } else if (c < 75) {
                return 80;
            }
            return 100;
        } else if (platform == WristbandPlatformEnum.JieLi) {

        }
        return c;
    }
}
