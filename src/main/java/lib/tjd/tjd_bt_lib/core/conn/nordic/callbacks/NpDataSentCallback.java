/*
 * Adapts the library's data-sent callback so implementations receive the characteristic captured
 * at construction and the sent bytes, rather than the device and a Data wrapper.
 */
package lib.tjd.tjd_bt_lib.core.conn.nordic.callbacks;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.data.Data;

public abstract class NpDataSentCallback implements DataSentCallback {

    private BluetoothGattCharacteristic characteristic;

    public NpDataSentCallback(BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
    }

    @Override
    public void onDataSent(@NonNull BluetoothDevice bluetoothDevice, @NonNull Data data) {
        // The device is not passed on. The characteristic reported is the one stored at
        // construction, not one taken from the event.
        onDataSent(characteristic, data.getValue());
    }

    public abstract void onDataSent(BluetoothGattCharacteristic characteristic, byte[] data);
}
