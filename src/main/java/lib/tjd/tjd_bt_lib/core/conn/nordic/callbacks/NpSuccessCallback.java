/*
 * Adapts the library's success callback, which reports only the device, so implementations receive
 * the characteristic and bytes captured when the request was built.
 */
package lib.tjd.tjd_bt_lib.core.conn.nordic.callbacks;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.callback.SuccessCallback;

public abstract class NpSuccessCallback implements SuccessCallback {

    private BluetoothGattCharacteristic characteristic;
    private byte[] data;

    public NpSuccessCallback(BluetoothGattCharacteristic characteristic, byte[] data) {
        this.characteristic = characteristic;
        this.data = data;
    }

    @Override
    public void onRequestCompleted(@NonNull BluetoothDevice bluetoothDevice) {
        // Both values are the ones given to the constructor. Nothing from the completed request
        // beyond the completion itself is passed on.
        onRequestCompleted(characteristic, data);
    }

    public abstract void onRequestCompleted(BluetoothGattCharacteristic characteristic, byte[] data);
}
