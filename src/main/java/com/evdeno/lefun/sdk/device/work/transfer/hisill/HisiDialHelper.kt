/*
 * Builds BLE command frames for dials and the album and sends each one through LefunSdk.sendData
 * with a text label. Every frame has the same layout: a lead byte, a two-byte big-endian total
 * length, a command id from NewInstructionIDEnum, an optional payload and a trailing CRC-8. The
 * length counts the whole frame, including header and CRC. The methods share no state, and none
 * depends on another being called first.
 */
package com.evdeno.lefun.sdk.device.work.transfer.hisill

import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.ble.BleOrderModel
import com.evdeno.lefun.sdk.ble.NewInstructionIDEnum
import com.evdeno.lefun.sdk.ble.utils.WristbandCRCUtil
import com.evdeno.lefun.sdk.device.work.transfer.general.LtvPackaging

object HisiDialHelper {
    /**
     * 自定义表盘请求
     */
    fun customDialRequest(type:Int){
        val data = ByteArray(7)
        data[0] = -0x54
        val size = data.size
        // The total frame length is split big-endian: for 7 bytes, byte 1 is 7/256 = 0 and byte 2
        // is 7%256 = 7.
        data[1] = (size / 256).toByte()
        data[2] = (size % 256).toByte()
        data[3] = NewInstructionIDEnum.HEX_CUSTOM_DIAL_REQUEST.value.toByte()
        data[4] = 1.toByte() //数据长度
        // Only the low 8 bits of type are sent.
        data[5] = type.toByte()
        // The CRC is computed over all 7 bytes while index 6 still holds 0, so it must be the last
        // write.
        data[6] = WristbandCRCUtil.getCrc8(data)
        LefunSdk.sendData(
            BleOrderModel(
            "自定义表盘请求:0x11",
            data,
            false,
            0)
        )

    }

    /**
     * 回复自定义表盘属性
     */
    fun replyDeviceCustomAttribute(status:Int,transSize:Int){
        val data = ByteArray(7)
        // This reply uses a different lead byte from the other frames built here.
        data[0] = 0x5B.toByte()
        val size = data.size
        data[1] = (size / 256).toByte()
        data[2] = (size % 256).toByte()
        data[3] = NewInstructionIDEnum.HEX_REPORT_CUSTOM_DIAL_ATTRIBUTE.value.toByte()
        data[4] = status.toByte()
        // status and transSize each keep only their low 8 bits.
        data[5] = transSize.toByte()
        data[6] = WristbandCRCUtil.getCrc8(data)
        LefunSdk.sendData(
            BleOrderModel(
                "回复自定义表盘属性:0x12",
                data,
                false,
                0)
        )

    }

    /**
     * 下发自定义表盘参数
     */
    fun sendCustomDialParams(data: HisiDialInfoData.HisiCustomDialAttributeModel){
        val dataArray = LtvPackaging.getCustomDialAttributeData(data)
        val length = dataArray.size
        // Indexes 1 and 2 are length placeholders, and index 4 stores the payload length in a
        // single byte.
        val head = byteArrayOf(-0x54 ,0,0, NewInstructionIDEnum.HEX_ISSUED_CUSTOM_DIAL_PARAMS.value.toByte(),length.toByte(), 0x00 )
        // A zero byte is appended as the CRC slot, so the CRC sees zero there.
        val total = head + dataArray + byteArrayOf(0x00 )
        val size = total.size
        // The length is set only after concatenation: a 10-byte payload gives 6 + 10 + 1 = 17, so
        // bytes 1 and 2 become 0 and 17.
        total[1] = (size / 256).toByte()
        total[2] = (size % 256).toByte()
        total[total.size - 1] = WristbandCRCUtil.getCrc8(total)
        LefunSdk.sendData(
            BleOrderModel(
                "下发自定义表盘参数:0x13",
                total,
                false,
                0)
        )

    }

    /**
     * 请求设备表盘信息
     */
    fun sendDeviceDialInfoRequest(){
        val data = ByteArray(5)
        data[0] = -0x54
        val size = data.size
        data[1] = (size / 256).toByte()
        data[2] = (size % 256).toByte()
        data[3] = NewInstructionIDEnum.HEX_DEVICE_DIAL_INFO_REQUEST.value.toByte()
        data[4] = WristbandCRCUtil.getCrc8(data)
        LefunSdk.sendData(
            BleOrderModel(
            "请求设备表盘信息:0x20",
            data,
            false,
            0)
        )

    }

    /**
     * 发送删除设备表盘请求
     */
    fun sendDeleteDeviceDialRequest(dialId: Int){
        val data = ByteArray(9)
        data[0] = -0x54
        val size = data.size
        data[1] = (size / 256).toByte()
        data[2] = (size % 256).toByte()
        data[3] = NewInstructionIDEnum.HEX_DEVICE_DELETE_DIAL.value.toByte()
        // dialId is written big-endian over four bytes, so 0x01020304 becomes 01, 02, 03, 04.
        data[4] =(dialId shr 24 and 0xFF).toByte()
        data[5] = (dialId shr 16 and 0xFF).toByte()
        data[6] = (dialId shr 8 and 0xFF).toByte()
        data[7] = (dialId and 0xFF).toByte()
        data[8] = WristbandCRCUtil.getCrc8(data)
        LefunSdk.sendData(
            BleOrderModel(
                "请求删除表盘:0x21",
                data,
                false,
                0)
        )

    }

    /**
     * 请求中科相册属性
     */
    fun sendZhongKeAlbumAttribute(){
        val data = ByteArray(5)
        data[0] = -0x54
        val size = data.size
        data[1] = (size / 256).toByte()
        data[2] = (size % 256).toByte()
        // This frame has no payload, so the CRC at index 4 directly follows the command id.
        data[3] = NewInstructionIDEnum.HEX_QUERY_DEVICE_ALBUM_STATUS.value.toByte()
        data[4] = WristbandCRCUtil.getCrc8(data)
        LefunSdk.sendData(
            BleOrderModel(
                "请求中科相册属性:0xB8",
                data,
                false,
                0)
        )

    }
}
