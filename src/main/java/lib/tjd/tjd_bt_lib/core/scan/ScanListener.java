package lib.tjd.tjd_bt_lib.core.scan;

import lib.tjd.tjd_bt_lib.device.BleDevice;

/**
 * BleScanner calls it once for each reported device and once for each scan failure.
 */
public interface ScanListener {
    void onScan(BleDevice bleDevice);

    void onFailure(int errorCode);
}
