/*
 * Wraps a BluetoothDevice together with its scan data. The name and MAC are read from the wrapped
 * device on each call and are null when that device is null.
 */
package com.evdeno.component.module.device;

import android.bluetooth.BluetoothDevice;
import android.annotation.SuppressLint;

/**
 * A watch found by a scan or connected: the system device with its signal strength and the
 * raw advertisement.
 */
public class BleDevice {

    private final BluetoothDevice device;
    private int rssi;
    private byte[] scanRecord;
    private long timestampNanos;

    public BleDevice(BluetoothDevice device) {
        this.device = device;
    }

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord, long timestampNanos) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.timestampNanos = timestampNanos;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /**
     * On Android 12 and later, getName needs the BLUETOOTH_CONNECT permission, which the caller
     * must hold.
     */
    @SuppressLint("MissingPermission")
    public String getName() {
        return device == null ? null : device.getName();
    }

    public String getMac() {
        return device == null ? null : device.getAddress();
    }

    /**
     * Joins name and MAC without a separator: "W1" and "AA:BB:CC:DD:EE:FF" give
     * "W1AA:BB:CC:DD:EE:FF". A null name becomes the text "null" in front of the MAC.
     */
    public String getKey() {
        return getName() + getMac();
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord;
    }

    public long getTimestampNanos() {
        return timestampNanos;
    }

    public void setTimestampNanos(long timestampNanos) {
        this.timestampNanos = timestampNanos;
    }
}
