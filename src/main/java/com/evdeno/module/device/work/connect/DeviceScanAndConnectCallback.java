/*
 * Relays a combined scan-then-connect flow to DeviceConnectMgr. If the scan fails to start or
 * finishes without a match, failure is reported with a null MAC, while a failed connect reports
 * the device's MAC. When a match starts connecting, AutoConnect's backoff strategy is switched
 * off. Success and disconnect pass the BleDevice on after logging.
 */
package com.evdeno.module.device.work.connect;

import android.bluetooth.BluetoothGatt;
import android.text.TextUtils;

import com.evdeno.common.log.LogUtils;
import com.evdeno.common.utils.ByteUtils;
import com.evdeno.component.module.device.BleDevice;
import com.evdeno.module.device.lib.callback.BleScanAndConnectCallback;
import com.evdeno.lefun.sdk.device.lib.exception.BleException;
import com.evdeno.module.device.work.DeviceConnectMgr;
import com.evdeno.module.device.work.auto.AutoConnect;

public class DeviceScanAndConnectCallback extends BleScanAndConnectCallback {
    private static final String TAG = "Ble_Log";
    private final DeviceConnectMgr mConnectHandler;

    public DeviceScanAndConnectCallback(DeviceConnectMgr deviceConnectMgr) {
        mConnectHandler = deviceConnectMgr;
    }

    @Override
    public void onScanStarted(boolean success) {
        if (!success) {
            LogUtils.i(TAG, "scan and connectDevice scan start fail");
            // A null MAC marks a failure that happened before any device was found.
            mConnectHandler.onConnectFail(null);
        }
    }

    @Override
    public void onScanning(BleDevice result) {
    }

    @Override
    public void onScanFinished(BleDevice bleDevice) {
        if (bleDevice == null) {
            LogUtils.i(TAG, "scan and connectDevice scan fail result is null");
            // A non-null result is not reported here, since the connect callbacks that follow
            // handle it.
            mConnectHandler.onConnectFail(null);
        }
    }

    @Override
    public void onStartConnect(BleDevice bleDevice) {
        LogUtils.i(TAG, "scan and connectDevice scan success start connect");
        // Disabling the strategy makes later auto-connect checks bypass the growing wait in
        // AutoStrategy.
        AutoConnect.getInstance().setOpenStrategy(false);
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        String info = "{name: " + bleDevice.getName() + ", mac: " + bleDevice.getMac() + "}";
        LogUtils.i(TAG, "scan and connectDevice fail: " + info, "  msg: " + exception.toString());
        mConnectHandler.onConnectFail(bleDevice.getMac());
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        String name = bleDevice.getName();
        String info = "{name: " + name + ", mac: " + bleDevice.getMac() + "}";
        LogUtils.i(TAG, "scan and connectDevice connect success: " + info);
        // An empty name does not block success; the raw scan record is logged in hex to show what
        // the device advertised.
        if (TextUtils.isEmpty(name)) {
            LogUtils.w(TAG, "bleName is empty data: " + ByteUtils.bytesToHexStr(bleDevice.getScanRecord()));
        }
        mConnectHandler.onConnectSuccess(bleDevice);
    }


    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
        String info = "{name: " + bleDevice.getName() + ", mac: " + bleDevice.getMac() + "}";
        LogUtils.i(TAG, "scan and connectDevice connect disConnected: " + info);
        mConnectHandler.onDisConnected(bleDevice);
    }
}
