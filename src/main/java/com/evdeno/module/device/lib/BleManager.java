/*
 * Adapts the SDK's BleManager to the app's own BleDevice and callback types. Each call forwards to
 * the SDK instance held in ble. Devices are converted with wrap and unwrap, and app callbacks are
 * wrapped in anonymous SDK callbacks that convert every device before passing it on. This class
 * holds no connection state of its own.
 */
package com.evdeno.module.device.lib;

import android.bluetooth.BluetoothGatt;
import android.content.Context;

import com.evdeno.component.module.device.BleDevice;
import com.evdeno.lefun.sdk.device.lib.callback.BleNotifyCallback;
import com.evdeno.lefun.sdk.device.lib.callback.BleWriteCallback;
import com.evdeno.lefun.sdk.device.lib.exception.BleException;
import com.evdeno.lefun.sdk.device.lib.scan.BleScanRuleConfig;
import com.evdeno.module.device.lib.callback.BleGattCallback;
import com.evdeno.module.device.lib.callback.BleScanAndConnectCallback;
import com.evdeno.module.device.lib.callback.BleScanCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The app module's view of the one BLE manager (the SDK's): the same connections, reported with
 * the app's BleDevice.
 */
public class BleManager {
    /**
     * Eager singleton, created when the class loads.
     */
    private static final BleManager INSTANCE = new BleManager();
    /**
     * The SDK's shared instance, so connections made here are the SDK's connections.
     */
    private final com.evdeno.lefun.sdk.device.lib.BleManager ble = com.evdeno.lefun.sdk.device.lib.BleManager.getInstance();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public static String analysisAutoState(int state) {
        return com.evdeno.lefun.sdk.device.lib.BleManager.analysisAutoState(state);
    }

    /**
     * Null stays null. The device, RSSI and scan record are copied, and the last constructor
     * argument is always 0. A new wrapper is created on every call, so two calls never return the
     * same object.
     */
    private static BleDevice wrap(com.evdeno.lefun.sdk.device.lib.data.BleDevice d) {
        return d == null ? null : new BleDevice(d.getDevice(), d.getRssi(), d.getScanRecord(), 0);
    }

    private static com.evdeno.lefun.sdk.device.lib.data.BleDevice unwrap(BleDevice d) {
        // Carries over only the BluetoothDevice, so the SDK receives a device without RSSI or scan
        // record.
        return d == null ? null : new com.evdeno.lefun.sdk.device.lib.data.BleDevice(d.getDevice());
    }

    /**
     * Converts each connection event's device with wrap. The gatt, status and active flag pass
     * through unchanged.
     */
    private static com.evdeno.lefun.sdk.device.lib.callback.BleGattCallback gatt(final BleGattCallback cb) {
        return new com.evdeno.lefun.sdk.device.lib.callback.BleGattCallback() {
            @Override
            public void onStartConnect(com.evdeno.lefun.sdk.device.lib.data.BleDevice d) {
                cb.onStartConnect(wrap(d));
            }

            @Override
            public void onConnectFail(com.evdeno.lefun.sdk.device.lib.data.BleDevice d, BleException e) {
                cb.onConnectFail(wrap(d), e);
            }

            @Override
            public void onConnectSuccess(com.evdeno.lefun.sdk.device.lib.data.BleDevice d, BluetoothGatt g, int status) {
                cb.onConnectSuccess(wrap(d), g, status);
            }

            @Override
            public void onDisConnected(boolean active, com.evdeno.lefun.sdk.device.lib.data.BleDevice d, BluetoothGatt g, int status) {
                cb.onDisConnected(active, wrap(d), g, status);
            }
        };
    }

    public void init(Context context) {
        ble.init(context);
    }

    public void initScanRule(BleScanRuleConfig config) {
        ble.initScanRule(config);
    }

    public void scan(final BleScanCallback cb) {
        ble.scan(new com.evdeno.lefun.sdk.device.lib.callback.BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                cb.onScanStarted(success);
            }

            @Override
            public void onScanning(com.evdeno.lefun.sdk.device.lib.data.BleDevice d) {
                cb.onScanning(wrap(d));
            }

            @Override
            public void onScanFinished(List<com.evdeno.lefun.sdk.device.lib.data.BleDevice> list) {
                // Converts the finished list element by element into a new list, keeping the
                // order; a null element stays null.
                List<BleDevice> result = new ArrayList<>();
                for (com.evdeno.lefun.sdk.device.lib.data.BleDevice d : list) {
                    result.add(wrap(d));
                }
                cb.onScanFinished(result);
            }
        });
    }

    public void scanAndConnect(final BleScanAndConnectCallback cb) {
        // Built once, so connection events from scan-and-connect pass through the same conversion
        // as in connect.
        final com.evdeno.lefun.sdk.device.lib.callback.BleGattCallback g = gatt(cb);
        ble.scanAndConnect(new com.evdeno.lefun.sdk.device.lib.callback.BleScanAndConnectCallback() {
            @Override
            public void onScanStarted(boolean success) {
                cb.onScanStarted(success);
            }

            @Override
            public void onScanning(com.evdeno.lefun.sdk.device.lib.data.BleDevice d) {
                cb.onScanning(wrap(d));
            }

            @Override
            public void onScanFinished(com.evdeno.lefun.sdk.device.lib.data.BleDevice d) {
                // The SDK reports at most one device here, and wrap turns a missing one into null.
                cb.onScanFinished(wrap(d));
            }

            @Override
            public void onStartConnect(com.evdeno.lefun.sdk.device.lib.data.BleDevice d) {
                // Connection events go to g, which converts the device and calls cb.
                g.onStartConnect(d);
            }

            @Override
            public void onConnectFail(com.evdeno.lefun.sdk.device.lib.data.BleDevice d, BleException e) {
                g.onConnectFail(d, e);
            }

            @Override
            public void onConnectSuccess(com.evdeno.lefun.sdk.device.lib.data.BleDevice d, BluetoothGatt gt, int status) {
                g.onConnectSuccess(d, gt, status);
            }

            @Override
            public void onDisConnected(boolean active, com.evdeno.lefun.sdk.device.lib.data.BleDevice d, BluetoothGatt gt, int status) {
                g.onDisConnected(active, d, gt, status);
            }
        });
    }

    public void connect(String mac, BleGattCallback cb) {
        // A new adapter is created for each connect call.
        ble.connect(mac, gatt(cb));
    }

    public void cancelScan() {
        ble.cancelScan();
    }

    public void cancelConnect() {
        ble.cancelConnect();
    }

    public boolean isConnected(String mac) {
        return ble.isConnected(mac);
    }

    public boolean isConnecting(String mac) {
        return ble.isConnecting(mac);
    }

    public String getBleName(String mac) {
        return ble.getBleName(mac);
    }

    public BleDevice getConnectedDevice() {
        // Null when the SDK reports no connected device.
        return wrap(ble.getConnectedDevice());
    }

    public BleDevice getConnectedDevice(String mac) {
        return wrap(ble.getConnectedDevice(mac));
    }

    public String getCurrentDeviceMac() {
        return ble.getCurrentDeviceMac();
    }

    public int getAutoConnectSate() {
        return ble.getAutoConnectSate();
    }

    public void notify(BleDevice device, String serviceUuid, String notifyUuid, BleNotifyCallback cb) {
        // The SDK receives only the wrapped BluetoothDevice.
        ble.notify(unwrap(device), serviceUuid, notifyUuid, cb);
    }

    public void write(BleDevice device, String serviceUuid, String writeUuid, byte[] data, boolean split, int splitNum,
                      BleWriteCallback cb) {
        // The split flag and piece count are passed unchanged.
        ble.write(unwrap(device), serviceUuid, writeUuid, data, split, splitNum, cb);
    }

    public void disconnectDevice(String mac) {
        ble.disconnectDevice(mac);
    }

    public void disconnectAllDevice() {
        ble.disconnectAllDevice();
    }
}
