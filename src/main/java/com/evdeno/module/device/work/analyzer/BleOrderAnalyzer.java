/*
 * Interface for a handler that takes a device MAC, raw bytes and an integer list, plus an onMount
 * hook that does nothing by default.
 */
package com.evdeno.module.device.work.analyzer;

import com.evdeno.module.device.work.DeviceConnectMgr;

import java.util.List;

public interface BleOrderAnalyzer {

    void analyzeOrder(String mac, byte[] value, List<Integer> orderList);

    default void onMount(DeviceConnectMgr deviceConnectMgr) {

    }
}
