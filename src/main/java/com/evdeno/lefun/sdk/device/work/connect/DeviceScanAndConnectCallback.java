/*
 * Beyond the plain connect events, this covers the scan phase. A scan that does not start and a
 * scan that ends with no device both reach DeviceConnectMgr as onConnectFail(null). When a connect
 * begins, the auto connect strategy is switched off. Success is passed with true to mark the scan
 * path.
 */
package com.evdeno.lefun.sdk.device.work.connect;

import android.bluetooth.BluetoothGatt;

import com.evdeno.lefun.sdk.device.lib.callback.BleScanAndConnectCallback;
import com.evdeno.lefun.sdk.device.lib.data.BleDevice;
import com.evdeno.lefun.sdk.device.lib.exception.BleException;
import com.evdeno.lefun.sdk.device.work.DeviceConnectMgr;
import com.evdeno.lefun.sdk.device.work.auto.AutoConnect;
import com.evdeno.lefun.sdk.other.LefunPrint;

/**
 * Passes the events of a scan-then-connect to DeviceConnectMgr; a scan that finds nothing is a
 * failed connect with no MAC.
 */
public class DeviceScanAndConnectCallback extends BleScanAndConnectCallback {
    private static final String TAG = "Ble_Log";
    private final DeviceConnectMgr mConnectHandler;

    public DeviceScanAndConnectCallback(DeviceConnectMgr deviceConnectMgr) {
        mConnectHandler = deviceConnectMgr;
    }

    @Override
    public void onScanStarted(boolean success) {
        // A successful start needs no report; only a failed one ends the attempt, as a failure
        // with no MAC.
        if (!success) {
            LefunPrint.i(TAG, "scan and connectDevice scan start fail");
            mConnectHandler.onConnectFail(null);
        }
    }

    @Override
    public void onScanning(BleDevice bleDevice) {
    }

    @Override
    public void onScanFinished(BleDevice bleDevice) {
        // A non-null device here sends nothing, so DeviceConnectMgr hears of the attempt again
        // only from the connect callbacks.
        if (bleDevice == null) {
            LefunPrint.i(TAG, "scan and connectDevice scan found nothing");
            mConnectHandler.onConnectFail(null);
        }
    }

    @Override
    public void onStartConnect(BleDevice bleDevice) {
        // Found, so auto connect goes back to trying at every interval.
        AutoConnect.getInstance().setOpenStrategy(false);
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        LefunPrint.i(TAG, "scan and connectDevice fail: " + (bleDevice == null ? null : bleDevice.getMac()) + " " + exception);
        // bleDevice may be null, so the MAC is taken null-safely.
        mConnectHandler.onConnectFail(bleDevice == null ? null : bleDevice.getMac());
    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        LefunPrint.i(TAG, "scan and connectDevice success: " + bleDevice.getName() + " " + bleDevice.getMac());
        // true marks a connection made through scanning, unlike the false from
        // DeviceConnectCallback.
        mConnectHandler.onConnectSuccess(bleDevice, true);
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
        LefunPrint.i(TAG, "scan and connectDevice disConnected: " + bleDevice.getMac());
        mConnectHandler.onDisConnected(bleDevice);
    }
}
