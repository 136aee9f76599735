/*
 * Contract for turning a BtData subtype into bytes to write.
 */
package lib.tjd.tjd_data_lib.dataProcessor;

import lib.tjd.tjd_data_lib.data.BtData;

public interface BaseBtPacker<T extends BtData> {

    byte[] packWriteData(T btData);
}
