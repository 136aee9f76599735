package lib.tjd.tjd_bt_lib.core.conn.nordic.callbacks;

import no.nordicsemi.android.ble.BleManagerCallbacks;

/**
 * The library's connection callbacks under the name the connection manager uses.
 */
public interface NpBleCallback extends BleManagerCallbacks {
}
