/*
 * Implements BleOrderAnalyzer, but analyzeOrder only logs the received bytes as a hex string and
 * reads neither mac nor datas.
 */
package com.evdeno.module.device.work.analyzer

import com.evdeno.common.log.LogUtils
import com.evdeno.common.utils.ByteUtils

class CommonAnalyzer : BleOrderAnalyzer {
    private val TAG = "CommonAnalyzer"
    override fun analyzeOrder(mac: String, bytes: ByteArray, datas: List<Int?>) {
        LogUtils.i(TAG, "设备基础信息解析类 " + ByteUtils.bytesToHexStr(bytes))
    }
}
