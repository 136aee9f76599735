/*
 * Turns the BleGattCallback events of a direct connect into DeviceConnectMgr calls. A failure
 * passes only the MAC, or null when no device is given. Success passes the device with false,
 * which marks the direct path; the scan-then-connect callback passes true. A disconnect passes the
 * device itself.
 */
package com.evdeno.lefun.sdk.device.work.connect;

import android.bluetooth.BluetoothGatt;

import com.evdeno.lefun.sdk.device.lib.callback.BleGattCallback;
import com.evdeno.lefun.sdk.device.lib.data.BleDevice;
import com.evdeno.lefun.sdk.device.lib.exception.BleException;
import com.evdeno.lefun.sdk.device.work.DeviceConnectMgr;
import com.evdeno.lefun.sdk.other.LefunPrint;

/**
 * Passes the events of a direct connect to DeviceConnectMgr.
 */
public class DeviceConnectCallback extends BleGattCallback {
    private static final String TAG = "Ble_Log";
    private final DeviceConnectMgr mConnectHandler;

    public DeviceConnectCallback(DeviceConnectMgr deviceConnectMgr) {
        mConnectHandler = deviceConnectMgr;
    }

    @Override
    public void onStartConnect(BleDevice device) {
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        LefunPrint.i(TAG, "connectDevice fail: " + (bleDevice == null ? null : bleDevice.getMac()) + " " + exception);
        // The device can be null here, so the MAC is read null-safely both in the log and in the
        // call.
        mConnectHandler.onConnectFail(bleDevice == null ? null : bleDevice.getMac());
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        LefunPrint.i(TAG, "connectDevice success: " + bleDevice.getName() + " " + bleDevice.getMac());
        // false tells DeviceConnectMgr this connection did not come from a scan.
        mConnectHandler.onConnectSuccess(bleDevice, false);
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
        // Unlike the failure path, bleDevice is dereferenced without a null check.
        LefunPrint.i(TAG, "connectDevice disConnected: " + bleDevice.getMac());
        mConnectHandler.onDisConnected(bleDevice);
    }
}
