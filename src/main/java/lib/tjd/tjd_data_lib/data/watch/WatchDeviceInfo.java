/*
 * Empty WatchData subtype with no fields or behavior of its own.
 */
package lib.tjd.tjd_data_lib.data.watch;

public class WatchDeviceInfo extends WatchData {

}
