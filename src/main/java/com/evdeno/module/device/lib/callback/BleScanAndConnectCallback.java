package com.evdeno.module.device.lib.callback;

import com.evdeno.component.module.device.BleDevice;

/**
 * A scan for one device followed by a connect to it; onScanFinished gets the device or null.
 */
public abstract class BleScanAndConnectCallback extends BleGattCallback {
    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(BleDevice scanResult);
}
