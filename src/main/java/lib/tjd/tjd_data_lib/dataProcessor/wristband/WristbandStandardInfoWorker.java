/*
 * Converts the time format and distance unit settings between packets and a WristbandStandardInfo.
 * When reading, offset 5 gives the time format and offset 6 the unit: 0 maps to 24-hour or metric,
 * and any other value maps to 12-hour or imperial. When writing, it produces a three-byte payload
 * of language, time format and unit, in that order.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import lib.tjd.tjd_data_lib.data.wristband.device.WristbandStandardInfo;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandTimeEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandUnitEnum;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * 功能：设置标准格式
 */

class WristbandStandardInfoWorker implements BaseWristbandParser<WristbandStandardInfo>,
        BaseWristbandPacker<WristbandStandardInfo> {

    /**
     * Eager singleton shared by every caller. It holds no state, so sharing it has no effect on
     * results.
     */
    private static WristbandStandardInfoWorker instance = new WristbandStandardInfoWorker();

    private WristbandStandardInfoWorker() {

    }

    public static WristbandStandardInfoWorker getInstance() {
        return instance;
    }

    @Override
    public WristbandStandardInfo parserReadData(byte[] data) {
        WristbandStandardInfo wristbandStandardInfo = new WristbandStandardInfo();
        // 时间格式  0 为24小时，1 为 12小时
        if (BtUtil.byte2IntLR(data[5]) == 0) {
            wristbandStandardInfo.setTimeFormat(WristbandTimeEnum.TIME_24);
        } else {
            wristbandStandardInfo.setTimeFormat(WristbandTimeEnum.TIME_12);
        }

        // 长度距离 0 公制。1 英制
        if (BtUtil.byte2IntLR(data[6]) == 0) {
            wristbandStandardInfo.setUnitFormat(WristbandUnitEnum.Metric);
        } else {
            wristbandStandardInfo.setUnitFormat(WristbandUnitEnum.Imperial);
        }

        return wristbandStandardInfo;
    }

    @Override
    public byte[] packWriteData(WristbandStandardInfo wristbandStandardInfo) {
        byte[] bytes = new byte[3];
        // 语言
        bytes[0] = (byte) wristbandStandardInfo.getLang();
        // 时间格式  0 为24小时，1 为 12小时
        bytes[1] = (byte) (wristbandStandardInfo.getTimeFormat() == WristbandTimeEnum.TIME_24 ? 0 : 1);

        // 长度距离 0 公制。1 英制
        bytes[2] = (byte) (wristbandStandardInfo.getUnitFormat() == WristbandUnitEnum.Metric ? 0 : 1);

        return bytes;
    }
}
