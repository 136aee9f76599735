/*
 * Forwards GATT connection events for a direct connect to the owning DeviceConnectMgr, logging the
 * device name and MAC on each. The start-of-connect event is ignored. A failure is reported with
 * the device's MAC, while success and disconnect pass the whole BleDevice.
 */
package com.evdeno.module.device.work.connect;

import android.bluetooth.BluetoothGatt;

import com.evdeno.common.log.LogUtils;
import com.evdeno.component.module.device.BleDevice;
import com.evdeno.module.device.lib.callback.BleGattCallback;
import com.evdeno.lefun.sdk.device.lib.exception.BleException;
import com.evdeno.module.device.work.DeviceConnectMgr;

public class DeviceConnectCallback extends BleGattCallback {
    private static final String TAG = "Ble_Log";
    /**
     * The manager that receives every forwarded result; it is fixed for the callback's lifetime.
     */
    private final DeviceConnectMgr mConnectHandler;

    public DeviceConnectCallback(DeviceConnectMgr deviceConnectMgr) {
        mConnectHandler = deviceConnectMgr;
    }

    @Override
    public void onStartConnect(BleDevice device) {
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        String info = "{name: " + bleDevice.getName() + ", mac: " + bleDevice.getMac() + "}";
        LogUtils.i(TAG, "connectDevice fail: " + info, "  msg: " + exception.toString());
        // Only the MAC is passed on failure, letting the manager tell which device failed.
        mConnectHandler.onConnectFail(bleDevice.getMac());
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        String info = "{name: " + bleDevice.getName() + ", mac: " + bleDevice.getMac() + "}";
        LogUtils.i(TAG, "connectDevice connect success: " + info);
        mConnectHandler.onConnectSuccess(bleDevice);
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
        String info = "{name: " + bleDevice.getName() + ", mac: " + bleDevice.getMac() + "}";
        LogUtils.i(TAG, "connectDevice connect disConnected: " + info);
        // The active-disconnect flag, gatt and status are only logged implicitly through the
        // device info and are not passed to the manager.
        mConnectHandler.onDisConnected(bleDevice);
    }
}
