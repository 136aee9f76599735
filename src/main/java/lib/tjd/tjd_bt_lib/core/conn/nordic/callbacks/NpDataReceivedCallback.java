/*
 * Adapts the library's data-received callback so implementations get the characteristic fixed at
 * construction and the raw bytes instead of a Data wrapper. Length is always passed as 0.
 */
package lib.tjd.tjd_bt_lib.core.conn.nordic.callbacks;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

public abstract class NpDataReceivedCallback implements DataReceivedCallback {

    private BluetoothGattCharacteristic characteristic;

    public NpDataReceivedCallback(BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
    }

    @Override
    public void onDataReceived(@NonNull BluetoothDevice bluetoothDevice, @NonNull Data data) {
        // The device argument is dropped. Callers only see the characteristic given to the
        // constructor.
        onDataReceived(characteristic, data.getValue(), 0);
    }

    public abstract void onDataReceived(BluetoothGattCharacteristic characteristic, byte[] data,int length);
}
