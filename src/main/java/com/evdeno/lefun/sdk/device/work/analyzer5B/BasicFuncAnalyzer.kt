/*
 * Handles the 0x5B-channel frame that reports a GoMoreKey uid. analyzeOrder filters by channel and
 * by the instruction id at index 3. analyzerGoMoreKey then reads a length-prefixed uid through
 * extractUid. The uid goes to the app layer as a TYPE_DEVICE_FUNC_SETTING event with
 * DEVICE_GO_MORE_KEY as its command.
 */
package com.evdeno.lefun.sdk.device.work.analyzer5B

import com.evdeno.lefun.sdk.ble.NewInstructionIDEnum
import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.analyzer.BleOrderAnalyzer
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.enums.DeviceFunctionEnum

class BasicFuncAnalyzer : BleOrderAnalyzer {

    private val TAG = "BasicFuncAnalyzer"

    /**
     * analyzeOrder
     *
     * @param mac mac
     * @param bytes 原始ble指令
     * @param datas 指令对应的intArray
     */
    override fun analyzeOrder(
        mac: String,
        bytes: ByteArray,
        datas: List<Int>
    ) {
        // Four values are needed because the instruction id sits at index 3; shorter frames are
        // dropped silently.
        if (datas.size < 4) {
            return
        }

        val cmdChannel = (datas[0])
        if (cmdChannel != 0x5B) {
            return
        }

        //uc.trans_id  && uc.trans_subid
        val instruction = datas[3].toInt()

        // Any other instruction id is ignored by this analyzer.
        if (instruction == NewInstructionIDEnum.HEX_REQUEST_GO_MORE_KEY.value) analyzerGoMoreKey(
            bytes
        )

    }

    /**
     * analyzerGoMoreKey 解析GoMoreKey
     *
     * @param dataBuf 原始ble指令
     */
    private fun analyzerGoMoreKey(dataBuf: ByteArray) {
        /*
         * data00 :LEN + Fixed Data(uid)
		 */

        if (dataBuf.size < 5) {
            return
        }

        val uidLen: Int = BtUtil.byte2IntLR(dataBuf[4])
        // The length byte sits at index 4 and the uid bytes follow it; when extractUid returns
        // null, the event is still sent with a null value.
        val uid = extractUid(dataBuf, 4)

        LefunPrint.i(TAG, "analyzerGoMoreKey uid = :$uid")

        //将uid发送给用户层
        val eventType = EventType.TYPE_DEVICE_FUNC_SETTING
        val eventCmd =
            DeviceFunctionEnum.DEVICE_GO_MORE_KEY.value
        val eventValue: Any? = uid
        DeviceEventMgr.send(eventType, eventCmd, eventValue)

    }

    private fun extractUid(data: ByteArray, lengthIndex: Int): String? {
        if (lengthIndex < 0 || lengthIndex >= data.size) {
            return null // 索引越界或无效
        }

        // Example: data[4] = 3 in a 9-byte frame gives startIndex 5 and endIndex 8, so bytes 5 to
        // 7 are taken; a length of 0 yields an empty string.
        val uidLength = data[lengthIndex].toInt() and 0xFF // 提取长度字节并转无符号
        val startIndex = lengthIndex + 1
        val endIndex = startIndex + uidLength

        // 检查数组是否足够长
        if (endIndex > data.size) {
            return null
        }

        // 提取UID字节并转换为十六进制字符串
        val uidBytes = data.copyOfRange(startIndex, endIndex)
        // Each byte becomes two lowercase hex digits, so the bytes 0x0A, 0xFF give "0aff".
        return uidBytes.joinToString("") { "%02x".format(it) }
    }

}
