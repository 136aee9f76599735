/*
 * Turns the extra data of a timed-out command into a measurement type; only SYNC_MEASURE_DATA is
 * recognised, and its byte 3 maps 1 to heart rate, 2 to blood pressure and 4 to blood oxygen.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import lib.tjd.tjd_data_lib.enums.wristband.WristbandCommandEnum;
import lib.tjd.tjd_data_lib.enums.wristband.WristbandMeasureEnum;
import lib.tjd.tjd_utils_lib.utils.BtUtil;

/**
 * 超时指令附加信息解析
 */
public class WristbandTimeoutDataParserUtils {

    /**
     * 解析超时指令的附加信息
     *
     * @param wce
     * @param value
     * @return 测量类型枚举，无法识别时返回 null
     */
    public static Object codeTimeoutExtra(WristbandCommandEnum wce, byte[] value) {
        if (wce == WristbandCommandEnum.SYNC_MEASURE_DATA) {
            int measureType = BtUtil.byte2IntLR(value[3]);
            if (measureType == 1) {
                return WristbandMeasureEnum.HeartRate;
            } else if (measureType == 2) {
                return WristbandMeasureEnum.BloodPressure;
            } else if (measureType == 4) {
                return WristbandMeasureEnum.BloodOxygen;
            }
        }
        // Any other command or type value, such as 3, yields null.
        return null;
    }

}
