/*
 * Package-private narrowing of BaseBtPacker to WristbandData subtypes.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.dataProcessor.BaseBtPacker;

interface BaseWristbandPacker<T extends WristbandData> extends BaseBtPacker<T> {
    byte[] packWriteData(T data);
}
