/*
 * Builds a one-line text key for the bound watch from its screen parameters: shape, pixel size and
 * maximum push length, or a fixed fallback when no parameters are available.
 */
package com.evdeno.lelife.utils;

import com.evdeno.common.utils.BleDeviceUtil;

import lib.tjd.tjd_data_lib.data.wristband.screenPara.WristbandScreenPara;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandScreenShapeEnum;

public class BleDataUtils {

    /**得到特定格式的手表屏幕参数字符串，没有屏幕参数时返回"123456"*/
    public static String getWatchDimen() {
        WristbandScreenPara para =  BleDeviceUtil.getInstance().getBleScreenPara();
        // A round 240x240 screen with push length 100 gives "type2-dpi240x240-size100". Any other
        // shape uses type1.
        return para != null ? "type" + (para.getWristbandScreenShapeEnum() == WristbandScreenShapeEnum.Circle ? 2 : 1) + "-dpi"
                + para.getScreenWidth()+"x"+para.getScreenHeight()+"-size"+para.getMaxPushLength() : "123456";
    }


}
