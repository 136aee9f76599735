/*
 * Builds and sends the byte frames for the AI commands exchanged with the device. Every method
 * fills a ByteArray with the same layout: 0xAC, a two-byte total frame length (high byte first), a
 * command id from NewInstructionIDEnum, the payload bytes, and a final byte from
 * WristbandCRCUtil.getCrc8. It then hands the frame to LefunSdk.sendData inside a BleOrderModel
 * with a label and false. The object keeps no state, and nothing here tracks or enforces the order
 * of the start, chunk and end stream frames, so callers sequence them and keep dataId consistent.
 */
package com.evdeno.lefun.sdk.device.work.transfer.ai

import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.ble.BleOrderModel
import com.evdeno.lefun.sdk.ble.NewInstructionIDEnum
import com.evdeno.lefun.sdk.ble.utils.WristbandCRCUtil

/**
 * 文件说明：AI交互设备指令
 */
object DeviceAIHelper {

    /**
     * AI 功能请求
     * @param requestType Int
     * @param status Int? 01 状态 表示开启进⼊模式 02 状态 关闭模式
     * @param attribute Int 表盘属性标识
     * @param mode: Int
     */
    fun sendDeviceAIFuncRequest(requestType: Int, mode: Int, attribute: Int, status: Int? = null) {
        // A non-null status adds one payload byte, giving 9 bytes with it and 8 without. Either
        // way the CRC lands directly after the last payload byte.
        val length = if (status != null) 9 else 8
        val dataOrder = ByteArray(length)
        dataOrder[0] = 0xAC.toByte()
        // The length counts the whole frame, header and CRC included, so 9 is sent as 0x00, 0x09.
        dataOrder[1] = (length / 256).toByte()
        dataOrder[2] = (length % 256).toByte()
        dataOrder[3] = NewInstructionIDEnum.HEX_AI_FUNC_REQUEST.value.toByte()
        // toByte keeps only the low 8 bits, so arguments above 255 wrap around: requestType 300 is
        // sent as 44.
        dataOrder[4] = requestType.toByte()
        dataOrder[5] = mode.toByte()
        dataOrder[6] = attribute.toByte()
        if (status != null) {
            dataOrder[7] = status.toByte()
            // getCrc8 receives the whole array with its last byte still 0 from ByteArray's initial
            // fill. It must run after every payload byte is written so the checksum covers them.
            dataOrder[8] = WristbandCRCUtil.getCrc8(dataOrder)
        } else {
            dataOrder[7] = WristbandCRCUtil.getCrc8(dataOrder)
        }
        LefunSdk.sendData(BleOrderModel("AI功能请求0x14", dataOrder, false))
    }

    /**
     * 请求 AI 表盘背景数据传输格式
     * @param status Int 01-设备请求  02-app响应
     * @param transDataSize Int
     */
    fun sendDeviceAIAttributeRequest(status: Int, transDataSize: Int) {
        // The frame is a fixed 7 bytes: four header bytes, status, transDataSize and the CRC.
        val length = 7
        val dataOrder = ByteArray(length)
        dataOrder[0] = 0xAC.toByte()
        dataOrder[1] = (length / 256).toByte()
        dataOrder[2] = (length % 256).toByte()
        dataOrder[3] = NewInstructionIDEnum.HEX_REPORT_AI_FUNC_ATTRIBUTE.value.toByte()
        dataOrder[4] = status.toByte()
        // transDataSize occupies a single byte, so only 0 to 255 pass unchanged. A size of 256
        // would be sent as 0.
        dataOrder[5] = transDataSize.toByte()
        dataOrder[6] = WristbandCRCUtil.getCrc8(dataOrder)
        LefunSdk.sendData(BleOrderModel("AI功能属性0x15", dataOrder, false))
    }

    /**
     * 请求 AI 音源管理
     * @param requestType Int
     * @param mode Int
     * @param status Int? 01设备请求 02app响应
     */
    fun sendDeviceAuxManagerRequest(requestType: Int, mode: Int, status: Int? = null) {
        // Uses the same optional-byte scheme as sendDeviceAIFuncRequest: 8 bytes with status and 7
        // without, with the CRC always last.
        val length = if (status != null) 8 else 7
        val dataOrder = ByteArray(length)
        dataOrder[0] = 0xAC.toByte()
        dataOrder[1] = (length / 256).toByte()
        dataOrder[2] = (length % 256).toByte()
        dataOrder[3] = NewInstructionIDEnum.HEX_AI_AUX_MANAGE.value.toByte()
        dataOrder[4] = requestType.toByte()
        dataOrder[5] = mode.toByte()
        if (status != null) {
            dataOrder[6] = status.toByte()
            dataOrder[7] = WristbandCRCUtil.getCrc8(dataOrder)
        } else {
            dataOrder[6] = WristbandCRCUtil.getCrc8(dataOrder)
        }
        LefunSdk.sendData(BleOrderModel("AI音源管理0x16", dataOrder, false))
    }

    /**
     * 请求 AI 图片生成
     * @param dataId Int 图片数据列表中的dataId
     * @param sendStatus Int  01: APP发送 02: 收到设备传来的响应
     * @param status Int? 01-生成OK，02-生成NG 可选项
     */
    fun sendDeviceImageCreateRequest(dataId: Int, sendStatus: Int, status: Int? = null) {
        // 8 bytes with status and 7 without. The CRC goes at index 7 or 6 respectively.
        val length = if (status != null) 8 else 7
        val dataOrder = ByteArray(length)
        dataOrder[0] = 0xAC.toByte()
        dataOrder[1] = (length / 256).toByte()
        dataOrder[2] = (length % 256).toByte()
        dataOrder[3] = NewInstructionIDEnum.HEX_AI_IMAGE_CREATE.value.toByte()
        // dataId is a single byte, so ids must stay within 0 to 255 to arrive unchanged.
        dataOrder[4] = dataId.toByte()
        dataOrder[5] = sendStatus.toByte()
        if (status != null) {
            dataOrder[6] = status.toByte()
            dataOrder[7] = WristbandCRCUtil.getCrc8(dataOrder)
        } else {
            dataOrder[6] = WristbandCRCUtil.getCrc8(dataOrder)
        }
        LefunSdk.sendData(BleOrderModel("AI图片生成0x17", dataOrder, false))
    }

    /**
     * 请求 AI 图片传输
     * @param requestType Int
     * @param status Int?  01: App响应 02: App超时不响应
     */
    fun sendDeviceImageTransRequest(requestType: Int, status: Int? = null) {
        // Only one fixed payload byte exists here, so the frame is 7 bytes with status and 6
        // without.
        val length = if (status != null) 7 else 6
        val dataOrder = ByteArray(length)
        dataOrder[0] = 0xAC.toByte()
        dataOrder[1] = (length / 256).toByte()
        dataOrder[2] = (length % 256).toByte()
        dataOrder[3] = NewInstructionIDEnum.HEX_AI_IMAGE_TRANS.value.toByte()
        dataOrder[4] = requestType.toByte()
        if (status != null) {
            dataOrder[5] = status.toByte()
            dataOrder[6] = WristbandCRCUtil.getCrc8(dataOrder)
        } else {
            dataOrder[5] = WristbandCRCUtil.getCrc8(dataOrder)
        }
        LefunSdk.sendData(BleOrderModel("AI图片传输0x18", dataOrder, false))
    }

    /**
     * 数据流开始传输
     * @param dataId Int
     * @param dataType Int 致编号  01-录音数据 如果唯一可不定
     */
    fun sendStartDataTrans(dataId: Int, dataType: Int) {
        // The frame is a fixed 7 bytes: header, dataId, dataType and the CRC.
        val length = 7
        val dataOrder = ByteArray(length)
        dataOrder[0] = 0xAC.toByte()
        dataOrder[1] = (length / 256).toByte()
        dataOrder[2] = (length % 256).toByte()
        dataOrder[3] = NewInstructionIDEnum.HEX_START_DATA_STREAM.value.toByte()
        dataOrder[4] = dataId.toByte()
        dataOrder[5] = dataType.toByte()
        dataOrder[6] = WristbandCRCUtil.getCrc8(dataOrder)
        LefunSdk.sendData(BleOrderModel("数据流下发开始0xBC", dataOrder, false))
    }


    /**
     * 数据流结束传输
     * @param dataId Int
     */
    fun sendEndDataTrans(dataId: Int) {
        // The frame is a fixed 6 bytes with dataId as the only payload.
        val length = 6
        val dataOrder = ByteArray(length)
        dataOrder[0] = 0xAC.toByte()
        dataOrder[1] = (length / 256).toByte()
        dataOrder[2] = (length % 256).toByte()
        dataOrder[3] = NewInstructionIDEnum.HEX_END_DATA_STREAM.value.toByte()
        dataOrder[4] = dataId.toByte()
        dataOrder[5] = WristbandCRCUtil.getCrc8(dataOrder)
        LefunSdk.sendData(BleOrderModel("数据流下发结束0xBD", dataOrder, false))
    }

    /**
     * 数据流传输
     */
    fun sendDataTrans(dataId: Int, index: Int, data: ByteArray) {
        // Six header bytes, then the chunk, then one CRC byte give 7 + data.size. A 300-byte chunk
        // makes 307, sent as 0x01, 0x33. The length must fit in two bytes, so chunks larger than
        // 65528 bytes do not fit. index is one byte and wraps after 255, so chunk 256 is sent as
        // 0. The trailing 0 reserves the CRC slot.
        var dataOrder = byteArrayOf(
            0xAC.toByte(),
            ((7 + data.size) / 256).toByte(),
            ((7 + data.size) % 256).toByte(),
            NewInstructionIDEnum.HEX_SEND_DATA_STREAM.value.toByte(),
            dataId.toByte(),
            index.toByte()
        ) + data + byteArrayOf(0)
        // The CRC is computed over the concatenated frame while its last byte is still the
        // reserved 0, then written into that slot.
        dataOrder[dataOrder.size - 1] = WristbandCRCUtil.getCrc8(dataOrder)
        LefunSdk.sendData(BleOrderModel("数据流发送0xBE", dataOrder, false))
    }

    /**
     * 接收设备数据流下发开始
     * @param dataId Int
     * @param dataType Int 致编号  01-录音数据 如果唯一可不定
     */
    fun sendReceiveStreamStart(dataId: Int, dataType: Int) {
        // The frame is a fixed 8 bytes: header, dataId, dataType, one fixed coding byte and the
        // CRC.
        val length = 8
        val dataOrder = ByteArray(length)
        dataOrder[0] = 0xAC.toByte()
        dataOrder[1] = (length / 256).toByte()
        dataOrder[2] = (length % 256).toByte()
        dataOrder[3] = NewInstructionIDEnum.HEX_RECEIVE_STREAM_START.value.toByte()
        dataOrder[4] = dataId.toByte()
        dataOrder[5] = dataType.toByte()
        dataOrder[6] = 0x01.toByte()//编码记录，定长为 计算采样点数后的值  1为 8Khz ，2 为16Khz 根据需求而定
        dataOrder[7] = WristbandCRCUtil.getCrc8(dataOrder)
        LefunSdk.sendData(BleOrderModel("接收设备数据流下发开始0xBF", dataOrder, false))
    }


    /**
     * 接收设备数据流下发结束
     * @param dataId Int
     */
    fun sendReceiveStreamEnd(dataId: Int) {
        // The frame is a fixed 7 bytes: header, dataId, one fixed reply byte and the CRC.
        val length = 7
        val dataOrder = ByteArray(length)
        dataOrder[0] = 0xAC.toByte()
        dataOrder[1] = (length / 256).toByte()
        dataOrder[2] = (length % 256).toByte()
        dataOrder[3] = NewInstructionIDEnum.HEX_RECEIVE_STREAM_END.value.toByte()
        dataOrder[4] = dataId.toByte()
        dataOrder[5] = 0x01.toByte()//备用字节，为应答 01, 02 应答无
        dataOrder[6] = WristbandCRCUtil.getCrc8(dataOrder)
        LefunSdk.sendData(BleOrderModel("接收设备数据流下发结束0xC0", dataOrder, false))
    }

    /**
     * 设备请求播放
     */
    fun sendReceiveDevicePlay() {
        // Five bytes with no payload: header, length 5, command id, then the final slot that
        // receives the CRC.
        val dataOrder = byteArrayOf(0xAC.toByte(), 0, 5, NewInstructionIDEnum.HEX_DEVICE_REQUEST_PLAY.value.toByte(), 0x01)
        // getCrc8 is passed the frame with 0x01 still in its last byte, and its result then
        // replaces that byte.
        dataOrder[4] = WristbandCRCUtil.getCrc8(dataOrder)
        LefunSdk.sendData(BleOrderModel("设备请求播报0x19", dataOrder, false))
    }
}
