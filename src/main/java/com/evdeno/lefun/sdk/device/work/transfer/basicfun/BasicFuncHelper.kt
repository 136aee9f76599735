/*
 * Wraps a key in a Go more key command frame with a CRC8 and sends it to the device.
 */
package com.evdeno.lefun.sdk.device.work.transfer.basicfun

import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.ble.BleOrderModel
import com.evdeno.lefun.sdk.ble.NewInstructionIDEnum
import com.evdeno.lefun.sdk.ble.utils.WristbandCRCUtil

internal object BasicFuncHelper {

    /**
     * 选择自定义表盘（下发Go more计算结果:0xD2）
     */
    fun customDialRequest(key: ByteArray) {
        var newKey = key
        // Counts 5 header bytes, the key and the CRC: a 10-byte key gives 16, sent as 0 then 16.
        val len = newKey.size + 6
        val newData = byteArrayOf(
            0xAC.toByte(),
            (len / 256).toByte(),
            (len % 256).toByte(),
            NewInstructionIDEnum.HEX_REQUEST_GO_MORE_KEY.value.toByte(),
            newKey.size.toByte()
        )
        newKey = newData + newKey + byteArrayOf(0)
        // The CRC8 is taken over the frame with its last byte still 0, then stored in that byte.
        newKey[newKey.size - 1] = WristbandCRCUtil.getCrc8(newKey)
        LefunSdk.sendData(
            BleOrderModel(
                type = "App推送Go more算法:0xD2", bytes = newKey
            )
        )
    }
}
