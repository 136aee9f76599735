package lib.tjd.tjd_bt_lib.core.scan;

import lib.tjd.tjd_bt_lib.device.BleDevice;

/**
 * Decides which scanned devices reach the listeners: true keeps the device.
 */
public interface BleDeviceFilter {
    boolean filter(BleDevice device);
}
