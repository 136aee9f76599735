/*
 * Adds no fields or logic to WristbandData, so an instance conveys its meaning through its type
 * alone.
 */
package lib.tjd.tjd_data_lib.data.wristband.findPhoneResp;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

/**
 * 停止查找手机数据.
 *
 *
 */
public class StopFindPhoneWristbandData extends WristbandData {
    public StopFindPhoneWristbandData() {
        super();
    }
}
