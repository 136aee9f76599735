/*
 * Exposes the Bluetooth device operations that DeviceService hands to binding clients as its
 * in-process binder. Connect, disconnect, scan, write and authentication calls go to one
 * DeviceConnectMgr owned by the binder. Connected-device lookup, scan cancel and refresh go
 * straight to the BleManager singleton, auto-connect pausing goes to AutoConnect, and listener
 * registration goes to DeviceEventMgr.
 */
package com.evdeno.lefun.sdk.device.work;

import android.bluetooth.BluetoothDevice;
import android.os.Binder;

import com.evdeno.lefun.sdk.device.OnEventListener;
import com.evdeno.lefun.sdk.device.lib.BleManager;
import com.evdeno.lefun.sdk.device.lib.data.BleDevice;
import com.evdeno.lefun.sdk.device.lib.data.InOtaData;
import com.evdeno.lefun.sdk.device.work.auto.AutoConnect;
import com.evdeno.lefun.sdk.other.LefunPrint;
import com.evdeno.lefun.sdk.other.settings.NotifyConfigModel;

import java.util.List;

public class DeviceBinder extends Binder {
    private static final String TAG = "Ble_Log";

    private final DeviceService mService;

    /**
     * One connection manager per binder, so every connect, scan and write routed through this
     * binder shares its state, such as the MAC it is currently working on.
     */
    public final DeviceConnectMgr mConnectHandler = new DeviceConnectMgr();

    /**
     * Protected so that only code in this package, such as DeviceService.onCreate, builds the
     * binder.
     */
    protected DeviceBinder(DeviceService service) {
        mService = service;
    }

    public void forceForeground(NotifyConfigModel notifyModel) {
        mService.forceForeground(notifyModel);
    }

    public void writeData(String type, byte[] value, boolean isSplit, int splitNum) {
        mConnectHandler.preWrite(type, value, isSplit, splitNum);
    }

    /**
     * Asks BleManager on every call with no caching here; DeviceManager keeps its own cached copy.
     */
    public BleDevice getConnectedDevice() {
        return BleManager.getInstance().getConnectedDevice();
    }

    public String getConnectingMac() {
        return mConnectHandler.getCurrentMac();
    }

    public void disconnectDevice(String mac) {
        mConnectHandler.disconnectDevice(mac);
    }

    public void connectDevice(String mac, boolean isAutoConnect, boolean isScan2Connect) {
        mConnectHandler.connectDevice(mac, isAutoConnect, isScan2Connect);
    }

    public void connectInOtaDevice(InOtaData inOtaData) {
        mConnectHandler.connectInOtaDevice(inOtaData);
    }

    public void stopScan() {
        BleManager.getInstance().cancelScan();
    }

    public void scanDevice(List<String> filterMac) {
        mConnectHandler.scanDevice(filterMac);
    }

    public void refreshBle(BluetoothDevice bluetoothDevice) {
        BleManager.getInstance().refreshBle(new BleDevice(bluetoothDevice));
    }

    public void setPauseAutoConnect(boolean pause) {
        LefunPrint.i(TAG, "setPauseAutoConnect: " + pause);
        AutoConnect.getInstance().setPause(pause);
    }

    public void cancelConnect() {
        mConnectHandler.cancelConnect();
    }

    public void registerDeviceCallback(EventType type, OnEventListener listener) {
        DeviceEventMgr.register(type, listener);
    }

    public void unregisterDeviceCallback(OnEventListener listener) {
        DeviceEventMgr.unregister(listener);
    }

    public void authJieLi(BleDevice device) {
        mConnectHandler.authJieLi(device);
    }
}
