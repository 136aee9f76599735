/*
 * Casts general BtData to WristbandData and forwards it to the given packer; other BtData types
 * throw ClassCastException.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import lib.tjd.tjd_data_lib.data.BtData;
import lib.tjd.tjd_data_lib.data.wristband.WristbandData;

public final class BaseWristbandPackerDefaults {
    public static byte[] packWriteDataDefault(BaseWristbandPacker packer, BtData btData) {
        return packer.packWriteData((WristbandData) btData);
    }
}
