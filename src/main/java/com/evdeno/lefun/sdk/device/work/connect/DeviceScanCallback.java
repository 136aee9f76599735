/*
 * found is reset when a scan starts, counts each device that passes the name filter, and decides
 * the final state when the scan ends. The prefixes must be set with setBleNameList before
 * scanning. An empty list matches nothing, so every scan then ends with -1.
 */
package com.evdeno.lefun.sdk.device.work.connect;

import android.text.TextUtils;

import com.evdeno.lefun.sdk.device.lib.callback.BleScanCallback;
import com.evdeno.lefun.sdk.device.lib.data.BleDevice;
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr;
import com.evdeno.lefun.sdk.device.work.EventType;
import com.evdeno.lefun.sdk.device.work.ScanDevice;
import com.evdeno.lefun.sdk.other.LefunPrint;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports a scan: state 1 while scanning, TYPE_DEVICE_SCAN 0 with each named device whose name
 * starts with one of the given names, then 1 when any was found, or -1 when none was found or the
 * scan did not start.
 */
public class DeviceScanCallback extends BleScanCallback {
    private static final String TAG = "Ble_Log";
    private final List<String> mBleNameList = new ArrayList<>();
    /**
     * Matches since the last onScanStarted; only whether it is zero is used at the end.
     */
    private int found = 0;

    @Override
    public void onScanStarted(boolean success) {
        LefunPrint.i(TAG, "scanDevice start: " + success);
        found = 0;
        // Sent even when the start failed, so listeners see state 1 followed at once by -1.
        DeviceEventMgr.sendState(1);
        if (!success) {
            DeviceEventMgr.send(EventType.TYPE_DEVICE_SCAN, -1);
        }
    }

    @Override
    public void onScanning(BleDevice result) {
        // Devices without a name or MAC are dropped before the prefix test.
        if (TextUtils.isEmpty(result.getName()) || TextUtils.isEmpty(result.getMac()) || !matches(result.getName())) {
            return;
        }
        found++;
        DeviceEventMgr.send(EventType.TYPE_DEVICE_SCAN, 0,
                new ScanDevice(result.getMac(), result.getName(), result.getRssi(), result.getScanRecord()));
    }

    @Override
    public void onScanFinished(List<BleDevice> scanResultList) {
        LefunPrint.i(TAG, "scanDevice finish found: " + found);
        // For example, found = 3 sends 1 and found = 0 sends -1.
        DeviceEventMgr.send(EventType.TYPE_DEVICE_SCAN, found == 0 ? -1 : 1);
    }

    /**
     * Matching is a case-sensitive prefix test: prefix "AB" matches "AB12" but not "ab12".
     */
    private boolean matches(String name) {
        for (String prefix : mBleNameList) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the entries, so later changes to the caller's list do not touch the filter; a null
     * list throws.
     */
    public void setBleNameList(List<String> list) {
        mBleNameList.clear();
        mBleNameList.addAll(list);
    }
}
