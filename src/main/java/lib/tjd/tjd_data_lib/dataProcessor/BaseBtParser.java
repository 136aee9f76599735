/*
 * Contract for building a BtData subtype from bytes read in.
 */
package lib.tjd.tjd_data_lib.dataProcessor;

import lib.tjd.tjd_data_lib.data.BtData;

public interface BaseBtParser<T extends BtData> {

    T parserReadData(byte[] data);
}
