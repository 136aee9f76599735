/*
 * Empty marker subtype of BtData that WatchDeviceInfo extends.
 */
package lib.tjd.tjd_data_lib.data.watch;

import lib.tjd.tjd_data_lib.data.BtData;

public class WatchData extends BtData {

}
