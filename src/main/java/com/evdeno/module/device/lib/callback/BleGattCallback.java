/*
 * Receives the events of a BLE connect attempt with devices in the app's BleDevice form.
 * BleManager forwards the SDK's start, fail, success and disconnect events here.
 */
package com.evdeno.module.device.lib.callback;

import android.bluetooth.BluetoothGatt;

import com.evdeno.component.module.device.BleDevice;
import com.evdeno.lefun.sdk.device.lib.exception.BleException;

public abstract class BleGattCallback {
    public abstract void onStartConnect(BleDevice bleDevice);

    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
}
