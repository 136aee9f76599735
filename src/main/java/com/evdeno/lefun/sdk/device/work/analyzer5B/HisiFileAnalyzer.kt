/*
 * Decodes BLE packets from the device for a file and command protocol and publishes each result
 * through DeviceEventMgr. A packet headed 0x5b is routed by the instruction id at index 3 to a
 * handler that reads fixed byte offsets into a model. A packet headed 0x5a is ignored. Any other
 * head is treated as a continuation of a file-data frame, but only while one is open. Received
 * file data passes through two buffers: temporaryData assembles one frame across packets, and
 * actualData gathers the payloads of CRC-valid frames until a receive-end packet hands them out
 * and empties it.
 */
package com.evdeno.lefun.sdk.device.work.analyzer5B

import com.blankj.utilcode.util.ConvertUtils
import com.evdeno.lefun.sdk.ble.NewInstructionIDEnum
import com.evdeno.lefun.sdk.ble.utils.WristbandCRCUtil
import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.lib.utils.ByteUtils
import com.evdeno.lefun.sdk.device.lib.utils.LTVUtils
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.analyzer.BleOrderAnalyzer
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFileData
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFuncEnums
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.enums.DeviceFunctionEnum
import com.evdeno.lefun.sdk.other.helper.CommonFileTransHelper
import java.io.ByteArrayOutputStream

/**
 * Hisi 文件解析器
 */
class HisiFileAnalyzer : BleOrderAnalyzer {
    /**
     * Set when a file-data packet headed 0x5b opens a frame. Cleared once that frame is complete
     * or discarded. While it is true, packets with an unrecognised head are appended to the open
     * frame; while it is false, such packets are dropped.
     */
    private var isReceiveFileData: Boolean = false

    private val TAG = "HisiFileAnalyzer"

    //暂存数据
    private var temporaryData = ByteArrayOutputStream()

    //真实数据
    private var actualData = ByteArrayOutputStream()

    override fun analyzeOrder(mac: String, bytes: ByteArray, datas: List<Int>) {
        // Packets of fewer than three values are dropped before routing, so a one- or two-byte
        // continuation packet never reaches temporaryData.
        if (datas.size < 3) return
        val head = datas[0]
        when (head) {
            0x5b -> {   //设备返回命令
                // A 0x5b frame needs at least four values to carry the instruction id at index 3.
                // Ids that match no branch are ignored without logging.
                if (datas.size < 4) return
                val type = datas[3]
                when (type) {
                    NewInstructionIDEnum.HEX_SEND_OTA_MODE.value -> {
                        analysisOtaMode(bytes)
                    }
                    NewInstructionIDEnum.HEX_SEND_FILE_DESCRIBE.value -> {
                        analysisFileDescribe(bytes)
                    }
                    NewInstructionIDEnum.HEX_SEND_FILE_START.value -> {
                        analysisFileStart(bytes)
                    }
                    NewInstructionIDEnum.HEX_SEND_FILE_END.value -> {
                        analysisFileEnd(bytes)
                    }
                    NewInstructionIDEnum.HEX_SEND_FILE_DATA.value -> {
                        analysisFileData(bytes)
                    }
                    NewInstructionIDEnum.HEX_SEND_WEATHER_DATA.value -> {
                        analysisWeatherData(bytes)
                    }
                    NewInstructionIDEnum.HEX_RECEIVE_EPHEMERIS_DATA.value -> {
                        analysisEphemerisData()
                    }
                    NewInstructionIDEnum.HEX_RECEIVE_HEALTH_CLOVER_DATA.value -> {
                        analysisCloverHealthData()
                    }
                    NewInstructionIDEnum.HEX_RECEIVE_FILE_DESCRIBE.value -> {
                        analysisReceiveFileDescribe(bytes)
                    }
                    NewInstructionIDEnum.HEX_RECEIVE_FILE_START.value -> {
                        analysisReceiveFileStart(bytes)
                    }
                    NewInstructionIDEnum.HEX_RECEIVE_FILE_END.value -> {
                        analysisReceiveFileEnd(bytes)
                    }
                    NewInstructionIDEnum.HEX_RECEIVE_FILE_DATA.value -> {
                        analysisReceiveFileData(bytes)
                    }
                    NewInstructionIDEnum.HEX_DEVICE_SEND_APP_REQUEST.value -> {
                        analysisDeviceSendAppRequest(bytes)
                    }
                }
            }
            0x5a -> {
            }
            else -> {   //文件数据的后续分包
                if (isReceiveFileData) {
                    analysisReceiveFileData(bytes)
                }
            }
        }
    }

    /**
     * OTA 模式切换
     */
    private fun analysisOtaMode(data: ByteArray) {
        LefunPrint.i(TAG, "设备返回 OTA模式 " + ByteUtils.bytesToHexStr(data))
        // The mode byte is at index 4 and the status byte at index 5, so a packet shorter than six
        // bytes produces no event. The logs read 0 as exit or failure and any other value as
        // switch or success; both values are forwarded raw.
        if (data.size < 6) return
        val mode = BtUtil.byte2IntLR(data[4]) //0：退出模式 1：切换模式
        val status = BtUtil.byte2IntLR(data[5]) //0：失败 1：成功
        LefunPrint.i(TAG, "mode  = ${if (mode == 0) "退出" else "切换"} ")
        LefunPrint.i(TAG, "status =  ${if (status == 0) "失败" else "成功"} ")
        val model = HisiFileData.HisiParamsModel().apply {
            this.status = status
            this.mode = mode
        }
        DeviceEventMgr.send(
            EventType.TYPE_HISI_FILE_STATUS_RESULT,
            NewInstructionIDEnum.HEX_SEND_OTA_MODE.value,
            model
        )
    }

    /**
     * 设备回复文件描述
     */
    private fun analysisFileDescribe(data: ByteArray) {
        LefunPrint.i(TAG, "设备返回 文件描述响应 " + ByteUtils.bytesToHexStr(data))
        // The describe, start and end replies share one layout: a single status byte at index 4,
        // forwarded unchanged and keyed by the matching instruction id.
        if (data.size < 5) return
        val status: Int = BtUtil.byte2IntLR(data[4]) //状态
        LefunPrint.i(TAG, "${if (status == 0) "失败" else "成功"} ")

        DeviceEventMgr.send(
            EventType.TYPE_HISI_FILE_STATUS_RESULT,
            NewInstructionIDEnum.HEX_SEND_FILE_DESCRIBE.value, HisiFileData.HisiParamsModel().apply {
                this.status = status
            })
    }

    /**
     * 设备回复 下发开始
     */
    private fun analysisFileStart(data: ByteArray) {
        LefunPrint.i(TAG, "设备返回 下发开始响应 " + ByteUtils.bytesToHexStr(data))
        if (data.size < 5) return
        val status: Int = BtUtil.byte2IntLR(data[4]) //状态
        LefunPrint.i(TAG, "${if (status == 0) "失败" else "成功"} ")
        DeviceEventMgr.send(
            EventType.TYPE_HISI_FILE_STATUS_RESULT,
            NewInstructionIDEnum.HEX_SEND_FILE_START.value,
            HisiFileData.HisiParamsModel().apply {
                this.status = status
            })
    }

    /**
     * 设备回复 下发结束
     */
    private fun analysisFileEnd(data: ByteArray) {
        LefunPrint.i(TAG, "设备返回 下发结束响应 " + ByteUtils.bytesToHexStr(data))
        if (data.size < 5) return
        val status: Int = BtUtil.byte2IntLR(data[4]) //状态
        LefunPrint.i(TAG, "${if (status == 0) "失败" else "成功"} ")
        DeviceEventMgr.send(
            EventType.TYPE_HISI_FILE_STATUS_RESULT,
            NewInstructionIDEnum.HEX_SEND_FILE_END.value,
            HisiFileData.HisiParamsModel().apply {
                this.status = status
            })
    }

    /**
     * 设备回复 数据
     */
    private fun analysisFileData(data: ByteArray) {
        LefunPrint.i(TAG, "设备返回 数据响应 " + ByteUtils.bytesToHexStr(data))
        // Needs 13 bytes: a status byte at 4, then two four-byte values at 5..8 and 9..12, each
        // combined by BtUtil.byte2IntLR. They are reported as transDataSize and switchDataSize.
        if (data.size < 13) return
        val status: Int = BtUtil.byte2IntLR(data[4]) //状态
        LefunPrint.i(TAG, "设备返回 数据 ${if (status == 0) "失败" else "成功"} ")
        val transmittedFileLength: Int = BtUtil.byte2IntLR(data[5], data[6], data[7], data[8])
        val endReceiveDataByteArrayrrLen: Int = BtUtil.byte2IntLR(data[9], data[10], data[11], data[12])

        val model = HisiFileData.HisiParamsModel().apply {
            this.status = status
            this.transDataSize = transmittedFileLength
            this.switchDataSize = endReceiveDataByteArrayrrLen
        }

        DeviceEventMgr.send(
            EventType.TYPE_HISI_FILE_STATUS_RESULT,
            NewInstructionIDEnum.HEX_SEND_FILE_DATA.value,
            model
        )
    }

    /**
     * 天气请求响应
     */
    private fun analysisWeatherData(data: ByteArray) {
        if (data.size < 5) return
        val datas = BtUtil.byte2IntLR(data[4])
        // A value of 0x10 at index 4 is handled as the device asking for weather. It raises a
        // function-setting event and returns. Any other value is a reply whose status is that
        // value, with a two-byte size at 5..6; a reply shorter than seven bytes is dropped.
        if (datas == 0x10) {
            //开始下发天气数据
            LefunPrint.i(TAG, "设备主动请求 天气")
            DeviceEventMgr.send(
                EventType.TYPE_DEVICE_FUNC_SETTING,
                DeviceFunctionEnum.REQUEST_WEATHER.value, true
            )
            return
        }
        LefunPrint.i(TAG, "设备回复天气"+"  "+ByteUtils.bytesToHexStr(data))
        if (data.size < 7) return
        val transmittedFileLength = BtUtil.byte2IntLR(data[5], data[6])
        val model = HisiFileData.HisiParamsModel().apply {
            this.status = datas
            this.transDataSize = transmittedFileLength
        }
        DeviceEventMgr.send(
            EventType.TYPE_HISI_FILE_STATUS_RESULT,
            NewInstructionIDEnum.HEX_SEND_WEATHER_DATA.value,
            model
        )
    }

    /**
     * 请求星历数据
     */
    private fun analysisEphemerisData() {
        LefunPrint.i(TAG, "设备请求星历数据")
        // Ephemeris and clover requests parse no payload and only raise a function event keyed by
        // the function enum.
        DeviceEventMgr.send(
            EventType.TYPE_DEVICE_HISI_FUNCTION_RESULT,
            HisiFuncEnums.FuncEnum.DEVICE_FUNC_EPHEMERIS_DATA.value
        )
    }

    /**
     * 请求四叶草健康数据
     */
    private fun analysisCloverHealthData() {
        LefunPrint.i(TAG, "设备请求四叶草健康数据")
        DeviceEventMgr.send(
            EventType.TYPE_DEVICE_HISI_FUNCTION_RESULT,
            HisiFuncEnums.FuncEnum.DEVICE_FUNC_CLOVER_DATA.value
        )
    }

    /**
     * 请求发送文件数据
     * 设备请求文件信息描述
     */
    private fun analysisReceiveFileDescribe(data: ByteArray) {
        if (data.size < 8) return
        // Notifies CommonFileTransHelper before the payload is parsed, so it is told even when the
        // description turns out empty.
        CommonFileTransHelper.startReceiveFile()
        val orderType = BtUtil.byte2IntLR(data[1], data[2])
        val orderContentLen = BtUtil.byte2IntLR(data[4], data[5])
        val seqNo = BtUtil.byte2IntLR(data[6], data[7])
        // Takes everything from index 8 up to, but not including, the last byte. For a 20-byte
        // packet this is indices 8..18, 11 bytes, which also becomes transSize. For an 8-byte
        // packet the range is empty and an all-default model is sent.
        val datas = data.sliceArray(8 until data.size - 1)
        val describeData = getFileDescribeData(datas)
        describeData.transSize = datas.size   //本次传输数据的长度
        DeviceEventMgr.send(
            EventType.TYPE_HISI_RECEIVE_FILE_RESULT,
            NewInstructionIDEnum.HEX_RECEIVE_FILE_DESCRIBE.value,
            describeData
        )
    }

    /**
     * 请求发送文件数据
     * 设备请求 下发开始
     */
    private fun analysisReceiveFileStart(datas: ByteArray) {
        // The start request's bytes are not read; only the event is raised.
        DeviceEventMgr.send(
            EventType.TYPE_HISI_RECEIVE_FILE_RESULT,
            NewInstructionIDEnum.HEX_RECEIVE_FILE_START.value,
        )
    }

    /**
     * 请求发送文件数据
     * 设备请求 下发结束
     */
    private fun analysisReceiveFileEnd(datas: ByteArray) {
        // Emits everything gathered since the last end packet, then swaps in a fresh buffer so the
        // next file starts empty. Payloads from frames that failed the CRC are absent from this
        // array.
        DeviceEventMgr.send(
            EventType.TYPE_HISI_RECEIVE_FILE_RESULT,
            NewInstructionIDEnum.HEX_RECEIVE_FILE_END.value,
            actualData.toByteArray()
        )
        actualData = ByteArrayOutputStream()
    }

    /**
     * 请求发送文件数据
     * 设备请求发送文件数据传输
     */
    private fun analysisReceiveFileData(data: ByteArray) {
        val conType = BtUtil.byte2IntLR(data[0]) //数据类型标
        // A packet headed 0x5b starts a new frame and discards any partial one. A continuation
        // packet has its first byte dropped before the rest is appended.
        if (conType == 0x5b) {
            temporaryData = ByteArrayOutputStream()
            isReceiveFileData = true
            temporaryData.write(data)
        } else {
            val datas = data.sliceArray(1 until data.size)
            temporaryData.write(datas)
        }

        val temporaryArray = temporaryData.toByteArray()
        if (temporaryArray.size < 3) return

        // The two bytes at indices 1..2 give the length of the whole assembled frame, head and
        // trailing byte included. Until the assembled size equals that value, the method waits for
        // more packets.
        val dataLen = BtUtil.byte2IntLR(temporaryArray[1], temporaryArray[2]) //数据长度

        if (temporaryArray.size != dataLen) return
        // A complete frame shorter than nine bytes cannot hold the eight header bytes plus the
        // trailing byte. It is discarded without any event.
        if (temporaryArray.size < 9) {
            temporaryData = ByteArrayOutputStream()
            isReceiveFileData = false
            return
        }

        LefunPrint.i(TAG, "数据发送完毕")
        // Bytes 4..7 carry the transmitted size that the device reports, which is echoed back in
        // the event.
        val transmittedSize = BtUtil.byte2IntLR(temporaryArray[4], temporaryArray[5], temporaryArray[6], temporaryArray[7])
        val endReceiveDataByteArrayrr = temporaryArray

        //CRC 校验(不含末尾的 CRC 字节)
        val readCrc = endReceiveDataByteArrayrr.last()
        val exceptCrcData = endReceiveDataByteArrayrr.copyOfRange(0, endReceiveDataByteArrayrr.size - 1)
        // The CRC8 is computed over every byte except the last, with a zero byte appended, and
        // compared with that last byte. For a 30-byte frame, 29 bytes plus the zero are checked,
        // and bytes 8..28 (21 bytes) form the payload.
        val crcEnd: Int = WristbandCRCUtil.getCrc8(exceptCrcData + byteArrayOf(0)).toInt()
        val crcIsEquation = readCrc.toInt() == crcEnd

        LefunPrint.d(TAG, "Crc 是否一致 $crcIsEquation")

        // The payload is kept only when the CRC matches. The event below is sent either way, with
        // status 1 or 0, so a failed frame is reported but its data is left out of actualData.
        val removeHeadData = exceptCrcData.sliceArray(8 until exceptCrcData.size)
        if (crcIsEquation) actualData.write(removeHeadData)

        // Frame state is cleared before the event is sent, so the next 0x5b packet always starts a
        // fresh frame.
        temporaryData = ByteArrayOutputStream()
        isReceiveFileData = false
        //Crc 校验是否和设备的一致
        DeviceEventMgr.send(
            EventType.TYPE_HISI_RECEIVE_FILE_RESULT,
            NewInstructionIDEnum.HEX_RECEIVE_FILE_DATA.value,
            HisiFileData.HisiParamsModel().apply {
                this.status = if (crcIsEquation) 1 else 0
                this.transDataSize = transmittedSize
            })
    }

    /**
     * 请求发送二级命令文件
     * 设备请求二级命令文件
     */
    private fun analysisDeviceSendAppRequest(data: ByteArray) {
        LefunPrint.i(TAG, "设备下发命令 App请求数据 " + ByteUtils.bytesToHexStr(data))
        DeviceEventMgr.send(
            EventType.TYPE_DEVICE_HISI_FUNCTION_RESULT,
            HisiFuncEnums.FuncEnum.DEVICE_FUNC_SEND_APP_REQUEST.value
        )
    }

    /**
     * Reads an LTV map from LTVUtils.parseLTV and copies the known types into the model. A value
     * too short for its field leaves that field at its default. Unknown types are skipped, and
     * type 0x14 only logs.
     */
    private fun getFileDescribeData(data: ByteArray): HisiFileData.HisiFileDescribeModel {
        val describeMap = LTVUtils.parseLTV(data)
        val model = HisiFileData.HisiFileDescribeModel()
        for (mutableEntry in describeMap.entries) {
            val type = mutableEntry.key
            val value = mutableEntry.value
            when (type) {
                0x01 -> if (value.isNotEmpty()) {
                    val fileType = BtUtil.byte2IntLR(value[0])
                    // The first byte of type 0x01 is mapped to a FileDescribeEnum by formValue.
                    model.fileType = HisiFuncEnums.FileDescribeEnum.formValue(fileType)
                }
                //文件大小
                0x02 -> if (value.size >= 4) {
                    model.fileTotalSize = BtUtil.byte2IntLR(value[0], value[1], value[2], value[3])
                }
                //文件CRC
                0x03 -> if (value.size >= 4) {
                    model.fileCrc = BtUtil.byte2IntLR(value[0], value[1], value[2], value[3])
                }
                //文件名
                0x04 -> {
                    model.fileName = ConvertUtils.bytes2String(value)
                }
                //位图宽高
                0x06 -> if (value.size >= 4) {
                    // Width comes from bytes 0..1 and height from bytes 2..3, each pair combined
                    // by BtUtil.byte2IntLR. The video type at 0x07 uses the same layout.
                    model.bitmapWidth = BtUtil.byte2IntLR(value[0], value[1])
                    model.bitmapHeight = BtUtil.byte2IntLR(value[2], value[3])
                }
                //视频宽高
                0x07 -> if (value.size >= 4) {
                    model.videoWidth = BtUtil.byte2IntLR(value[0], value[1])
                    model.videoHeight = BtUtil.byte2IntLR(value[2], value[3])
                }
                //运动数据
                0x14 -> LefunPrint.i(TAG, "设备发送 运动数据文件")
            }
        }
        return model
    }

}
