/*
 * Turns BLE scan callbacks into DeviceEventMgr events. At start it always reports the searching
 * state, plus a -1 scan event if the scan could not start. During the scan it sends a 0 event per
 * named device with a MAC. At the end it sends 1 if any device was found and -1 otherwise. The
 * name list is stored by setBleNameList.
 */
package com.evdeno.module.device.work.connect;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.evdeno.common.log.LogUtils;
import com.evdeno.component.module.device.BleDevice;
import com.evdeno.component.module.device.DeviceState;
import com.evdeno.component.module.device.EventType;
import com.evdeno.component.module.device.ScanDevice;
import com.evdeno.module.device.lib.callback.BleScanCallback;
import com.evdeno.module.device.work.DeviceEventMgr;

import java.util.ArrayList;
import java.util.List;

public class DeviceScanCallback extends BleScanCallback {
    private static final String TAG = "Ble_Log";
    private final List<String> mBleNameList = new ArrayList<>();

    @Override
    public void onScanStarted(boolean success) {
        LogUtils.i(TAG, "scanDevice start\uff1a" + success);
        DeviceEventMgr.sendState(DeviceState.STATE_SEARCHING);
        if (!success) {
            DeviceEventMgr.send(EventType.TYPE_DEVICE_SCAN, -1);
        }
    }

    @Override
    public void onScanning(BleDevice result) {
        // Devices without a name or MAC are skipped, so listeners only see entries they can
        // display and connect to.
        if (TextUtils.isEmpty(result.getName()) || TextUtils.isEmpty(result.getMac())) {
            return;
        }
        DeviceEventMgr.send(EventType.TYPE_DEVICE_SCAN, 0, new ScanDevice(result.getMac(), result.getName(), result.getRssi()));
    }

    @Override
    public void onScanFinished(List<BleDevice> scanResultList) {
        LogUtils.i(TAG, "scanDevice finish size: " + (CollectionUtils.isEmpty(scanResultList) ? 0 : scanResultList.size()));
        // A null result list counts the same as an empty one, and both send -1.
        if (CollectionUtils.isEmpty(scanResultList)) {
            LogUtils.w(TAG, "\u65e0\u6cd5\u641c\u7d22\u5230\u4efb\u4f55\u8bbe\u5907\u5e76\u4e14\u5f53\u524d\u6ca1\u6709\u8fde\u63a5\u8bbe\u5907\uff0c\u8bf7\u6c42\u6253\u5f00\u91cd\u542f\u84dd\u7259\u5f39\u7a97");
            DeviceEventMgr.send(EventType.TYPE_DEVICE_SCAN, -1);
        } else {
            DeviceEventMgr.send(EventType.TYPE_DEVICE_SCAN, 1);
        }
    }

    /**
     * Replaces the stored names with the given list's entries, so later changes to the caller's
     * list do not reach this one.
     */
    public void setBleNameList(List<String> list) {
        mBleNameList.clear();
        mBleNameList.addAll(list);
    }
}
