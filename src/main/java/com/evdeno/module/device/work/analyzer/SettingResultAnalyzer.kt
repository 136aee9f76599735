/*
 * Handles a device's reply to a setting command: the parsed values must number at least three and
 * start with 0x5A before the third value is read.
 */
package com.evdeno.module.device.work.analyzer

import com.evdeno.lefun.sdk.device.work.analyzer.BleOrderAnalyzer

/**
 * @Description 设置结果
 **/
class SettingResultAnalyzer : BleOrderAnalyzer {
    private val TAG = SettingResultAnalyzer::class.java.simpleName
    override fun analyzeOrder(mac: String, bytes: ByteArray, datas: List<Int>) {
        if (datas.size < 3) {
            return
        }
        if (datas[0] != 0x5A) {
            return
        }
        // 设置结果值，目前不做处理
        datas[2]
    }
}
