package com.evdeno.lefun.sdk.device.lib.data;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

/**
 * A BLE device as a scan saw it: the platform device, its signal and its advertisement bytes.
 */
@SuppressLint("MissingPermission")
public class BleDevice {
    private final BluetoothDevice device;
    private String name;
    private int rssi;
    private byte[] scanRecord;

    public BleDevice(BluetoothDevice device) {
        this.device = device;
    }

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord, String name) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.name = name;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /**
     * The advertised name, else the name the system knows for the device.
     */
    public String getName() {
        if (name != null) {
            return name;
        }
        return device != null ? device.getName() : null;
    }

    public String getMac() {
        return device != null ? device.getAddress() : null;
    }

    public int getRssi() {
        return rssi;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }
}
