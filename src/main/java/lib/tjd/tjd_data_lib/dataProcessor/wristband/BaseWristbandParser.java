/*
 * Package-private narrowing of BaseBtParser so results are WristbandData subtypes.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import lib.tjd.tjd_data_lib.data.wristband.WristbandData;
import lib.tjd.tjd_data_lib.dataProcessor.BaseBtParser;

interface BaseWristbandParser<T extends WristbandData> extends BaseBtParser<T> {
    T parserReadData(byte[] data);
}
