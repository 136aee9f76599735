/*
 * Adapts the Nordic library's failure callback to one that receives the request's characteristic
 * UUID and data instead of the device, so a handler can tell which request failed.
 */
package lib.tjd.tjd_bt_lib.core.conn.nordic.callbacks;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import java.util.UUID;

import no.nordicsemi.android.ble.callback.FailCallback;

/**
 * Carries the characteristic uuid and the data given at construction into the failure handler.
 */
public abstract class NpFailCallback implements FailCallback {

    private UUID uuid;
    private byte[] data;

    public NpFailCallback(UUID uuid, byte[] data) {
        this.uuid = uuid;
        this.data = data;
    }

    @Override
    public void onRequestFailed(@NonNull BluetoothDevice bluetoothDevice, int status) {
        // The device argument is dropped, and the status code is passed on unchanged.
        onRequestFailed(uuid, data, status);
    }

    public abstract void onRequestFailed(UUID uuid, byte[] data, int status);
}
