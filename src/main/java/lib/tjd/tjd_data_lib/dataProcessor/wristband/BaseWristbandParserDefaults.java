/*
 * Forwards bytes to the given wristband parser and returns its result typed as BtData.
 */
package lib.tjd.tjd_data_lib.dataProcessor.wristband;

import lib.tjd.tjd_data_lib.data.BtData;

public final class BaseWristbandParserDefaults {
    public static BtData parserReadDataDefault(BaseWristbandParser parser, byte[] data){
        return parser.parserReadData(data);
    }
}
