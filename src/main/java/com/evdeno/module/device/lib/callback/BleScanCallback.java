/*
 * Receives the scan start result, each device as it is found, and the full list when the scan
 * ends.
 */
package com.evdeno.module.device.lib.callback;

import com.evdeno.component.module.device.BleDevice;

import java.util.List;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
