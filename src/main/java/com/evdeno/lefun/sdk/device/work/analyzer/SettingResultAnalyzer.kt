/*
 * Checks that a frame has at least three values and starts with 0x5A, then reads the third value
 * as the setting result code.
 */
package com.evdeno.lefun.sdk.device.work.analyzer

class SettingResultAnalyzer: BleOrderAnalyzer {

    private val TAG = "SettingResultAnalyzer"

    override fun analyzeOrder(
        mac: String,
        bytes: ByteArray,
        datas: List<Int>
    ) {
        if (datas.size < 3) {
            return
        }

        val type = (datas[0])
        if (type != 0x5A) {
            return
        }

        val result = datas[2].toInt()

    }

}
