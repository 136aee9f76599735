/*
 * Decodes the wristband's reply listing its optional features into a WristbandOtherFunction, with
 * one boolean per bit. Byte 3 supplies seven flags and byte 4 six more, and bit 0x10 of byte 3 is
 * not read.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import lib.tjd.tjd_data_lib.data.wristband.otherFunction.WristbandOtherFunction;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * 蓝牙手环其他功能解析
 */
class WristbandOtherFunctionParser implements BaseWristbandParser<WristbandOtherFunction> {
    private static WristbandOtherFunctionParser instance;

    static {
        instance = new WristbandOtherFunctionParser();
    }

    private WristbandOtherFunctionParser() {
    }

    public static WristbandOtherFunctionParser getInstance() {
        return instance;
    }

    @Override
    public WristbandOtherFunction parserReadData(byte[] bytes) {
        WristbandOtherFunction wristbandOtherFunction = new WristbandOtherFunction();

        // Each flag is true when its bit is 1: for example, 0x62 sets music transport (0x02), dial
        // push (0x20) and name change (0x40), and leaves the other four of this byte false.
        int code1 = BtUtil.byte2IntLR(bytes[3]);
        //是否支持设备二维码
        wristbandOtherFunction.setSupportDeviceQrCode((code1 & 0x01) == 0x01);
        //是否支持音乐传输
        wristbandOtherFunction.setSupportMusicTransport((code1 & 0x02) == 0x02);
        //是否支持双备份功能
        wristbandOtherFunction.setSupportDoubleBakOTA((code1 & 0x04) == 0x04);
        //是否支持断开结束电话提醒
        wristbandOtherFunction.setSupportEndCallRemind((code1 & 0x08) == 0x08);

        //是否支持表盘推送
        wristbandOtherFunction.setSupportJLTJDDialPush((code1 & 0x20) == 0x20);
        //是否支持修改设备名称
        wristbandOtherFunction.setSupportModifyName((code1 & 0x40) == 0x40);
        //是否支持壁纸推送
        wristbandOtherFunction.setSupportJLTJDWallPush((code1 & 0x80) == 0x80);

        // A reply shorter than five bytes throws inside this block. The exception is caught, the
        // byte-4 flags are left unset, and the byte-3 flags are still returned.
        try {
            int code2 = BtUtil.byte2IntLR(bytes[4]);
            //是否支持通讯录
            wristbandOtherFunction.setSupportJLContacts((code2 & 0x01) == 0x01);
            //是否支持三天天气
            wristbandOtherFunction.setSupportWeather3Day((code2 & 0x02) == 0x02);
            //是否关闭3.0回连
            wristbandOtherFunction.setDisableBt3_0((code2 & 0x04) == 0x04);
            //是否支持隐藏通话提醒开关
            wristbandOtherFunction.setHideCallRemindSwitch((code2 & 0x08) == 0x08);
            //是否支持独立心率
            wristbandOtherFunction.setSupportHrMonitor((code2 & 0x10) == 0x10);

            // Bit 0x20 of byte 4 sets its own flag, separate from the 0x04 flag above.
            wristbandOtherFunction.setSupportSwitchBt3_0((code2 & 0x20) == 0x20);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wristbandOtherFunction;
    }
}
