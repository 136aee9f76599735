package com.evdeno.lefun.sdk.device.work.analyzer;

import com.evdeno.lefun.sdk.device.work.DeviceConnectMgr;

import java.util.List;

/**
 * Reads the frames the watch sends; each analyzer picks the commands it knows.
 */
public interface BleOrderAnalyzer {

    void analyzeOrder(String mac, byte[] value, List<Integer> orderList);

    default void onMount(DeviceConnectMgr deviceConnectMgr) {
    }
}
