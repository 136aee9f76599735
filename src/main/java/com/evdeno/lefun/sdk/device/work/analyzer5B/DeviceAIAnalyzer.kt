/*
 * Decodes AI and data-stream frames on channel 0x5B. analyzeOrder checks the channel and picks a
 * handler by the instruction id in the fourth value. Each handler reads fixed byte offsets from
 * the raw frame, starting at index 4, and forwards what it finds through DeviceEventMgr as a
 * TYPE_DEVICE_AI_FUNC_RESULT event. Device-to-app audio arrives as a start frame, then data
 * frames, then an end frame: the shared streamData buffer is cleared on start, appended to by each
 * data frame and delivered whole on end, so these frames must reach the same instance in that
 * order. Attribute reports carry an LTV block that is unpacked into DialAttributeData.
 */
package com.evdeno.lefun.sdk.device.work.analyzer5B

import com.evdeno.lefun.sdk.ble.NewInstructionIDEnum
import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.lib.utils.ByteUtils
import com.evdeno.lefun.sdk.device.lib.utils.LTVUtils
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.analyzer.BleOrderAnalyzer
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIData.DeviceAIParams
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIData.DialAttributeData
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIEnums
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIEnums.AUXEnum
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIEnums.BitmapStyleEnum
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIEnums.DialAttributeEnum
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIEnums.IFlyTranslateLanguageEnum
import com.evdeno.lefun.sdk.device.work.transfer.ai.DeviceAIHelper
import com.evdeno.lefun.sdk.other.LefunPrint

import java.io.ByteArrayOutputStream

class DeviceAIAnalyzer : BleOrderAnalyzer {

    companion object {
        private const val TAG = "DeviceAIAnalyzer"
    }

    //接收流
    private var streamData = ByteArrayOutputStream()

    /**
     * analyzeOrder
     *
     * @param mac   mac
     * @param bytes 原始ble指令
     * @param datas 指令对应的intArray
     */
    override fun analyzeOrder(
        mac: String,
        bytes: ByteArray,
        datas: List<Int>
    ) {
        // The instruction id is read from index 3, so frames shorter than four values are ignored.
        if (datas.size < 4) {
            return
        }

        val cmdChannel = (datas[0])
        if (cmdChannel != 0x5B) {
            return
        }

        //uc.trans_id  && uc.trans_subid
        val instruction = datas[3].toInt()

        // Ids that match none of these branches fall through without any effect; each branch hands
        // the raw byte frame, not datas, to its handler.
        if (instruction == NewInstructionIDEnum.HEX_AI_FUNC_REQUEST.value) analyzerAIFuncRequest(bytes) else if (instruction == NewInstructionIDEnum.HEX_REPORT_AI_FUNC_ATTRIBUTE.value) analyzerAIFuncAttribute(
            bytes
        ) else if (instruction == NewInstructionIDEnum.HEX_AI_AUX_MANAGE.value) analyzerAuxManager(
            bytes
        ) else if (instruction == NewInstructionIDEnum.HEX_AI_IMAGE_CREATE.value) analyzerAIImageCreate(
            bytes
        ) else if (instruction == NewInstructionIDEnum.HEX_AI_IMAGE_TRANS.value) analyzerAIImageTrans(
            bytes
        ) else if (instruction == NewInstructionIDEnum.HEX_START_DATA_STREAM.value) analyzerStartDataStream(
            bytes
        ) else if (instruction == NewInstructionIDEnum.HEX_END_DATA_STREAM.value) analyzerEndDataStream(
            bytes
        ) else if (instruction == NewInstructionIDEnum.HEX_SEND_DATA_STREAM.value) analyzerSendDataStream(
            bytes
        ) else if (instruction == NewInstructionIDEnum.HEX_RECEIVE_STREAM_START.value) {
            // The buffer is cleared before a new device stream begins; without this, audio left
            // over from the previous transfer would be prepended to the new one.
            streamData.reset()
            analyzerReceiveStreamStart(bytes)
        } else if (instruction == NewInstructionIDEnum.HEX_RECEIVE_STREAM_END.value) analyzerReceiveStreamEnd(
            bytes
        ) else if (instruction == NewInstructionIDEnum.HEX_RECEIVE_STREAM_DATA.value) analyzerReceiveStreamData(
            bytes
        ) else if (instruction == NewInstructionIDEnum.HEX_DEVICE_REQUEST_PLAY.value) analyzerDevicePlayRequest()

    }

    private fun analyzerAIFuncRequest(dataBuf: ByteArray) {
        //AI app请求
        LefunPrint.i(TAG, "解析AI功能请求 " + ByteUtils.bytesToHexStr(dataBuf))

        if (dataBuf.size < 5) {
            return
        }

        // A response code of 0 is only logged. Any other value needs bytes 5 and 6, which become
        // mode and attribute in a DeviceAIParams whose status is always set to 0.
        val responseCode = BtUtil.byte2IntLR(dataBuf[4])

        if (responseCode == 0) {
            LefunPrint.i(
                TAG,
                "analyzerAIFuncRequest 设备回复 " + "不处理此业务逻辑"
            )
        } else {
            if (dataBuf.size < 7) {
                return
            }
            val  mode = BtUtil.byte2IntLR(dataBuf[5])

            val attribute =  BtUtil.byte2IntLR(dataBuf[6])
            val infoData: DeviceAIParams = DeviceAIParams()
            infoData.status = 0
            infoData.mode = mode
            infoData.attribute = attribute
            DeviceEventMgr.send(
                EventType.TYPE_DEVICE_AI_FUNC_RESULT,
                DeviceAIEnums.FuncEnum.DEVICE_AI_FUNC_REQUEST.value,
                infoData
            )
        }
    }

    private fun analyzerAIFuncAttribute(dataBuf: ByteArray) {
        if (dataBuf.size < 6) {
            return
        }
        val attribute = BtUtil.byte2IntLR(dataBuf[4])
        val AIFuncType = BtUtil.byte2IntLR(dataBuf[5])

        // The LTV block runs from byte 6 up to, but not including, the last byte. Example: a
        // 10-byte frame gives bytes 6 to 8, three bytes in all; a 6-byte frame gives an empty
        // block.
        val leode = dataBuf.sliceArray(6 until dataBuf.size - 1)

        val data: DialAttributeData = getDialAttributeData(leode)
        // Records the LTV block length, which is the frame size minus 7 for frames of seven bytes
        // or more.
        data.transDataSize = leode.size
        DeviceEventMgr.send(
            EventType.TYPE_DEVICE_AI_FUNC_RESULT,
            DeviceAIEnums.FuncEnum.DEVICE_REPORT_AI_FUNC_ATTRIBUTE.value,
            data
        )
    }

    private fun analyzerAuxManager(dataBuf: ByteArray) {
        if (dataBuf.size < 5) {
            return
        }
        // Same pattern as the AI request: a code of 0 is only logged, and otherwise byte 5 is sent
        // as a plain Int event value.
        val responseCode = BtUtil.byte2IntLR(dataBuf[4])
        if (responseCode == 0) {
            LefunPrint.i(
                TAG,
                "analyzerAuxManager 设备回复 " + "不处理此业务逻辑"
            )
        } else {
            if (dataBuf.size < 6) {
                return
            }
            val aux = BtUtil.byte2IntLR(dataBuf[5])
            DeviceEventMgr.send(
                EventType.TYPE_DEVICE_AI_FUNC_RESULT,
                DeviceAIEnums.FuncEnum.DEVICE_AI_AUX_MANAGE.value,
                aux
            )
        }
    }


    private fun analyzerAIImageCreate(dataBuf: ByteArray) {
        if (dataBuf.size < 6) {
            return
        }
        // Width and height come from one byte each and are delivered together as a Pair(width,
        // height).
        val width = BtUtil.byte2IntLR(dataBuf[4])
        val height = BtUtil.byte2IntLR(dataBuf[5])
        val wh = Pair<Int, Int>(width, height)
        DeviceEventMgr.send(
            EventType.TYPE_DEVICE_AI_FUNC_RESULT,
            DeviceAIEnums.FuncEnum.DEVICE_AI_IMAGE_CREATE.value,
            wh
        )
    }

    private fun analyzerAIImageTrans(dataBuf: ByteArray) {
        if (dataBuf.size < 5) {
            return
        }
        // Byte 4 is forwarded unchanged as the image transfer status.
        val responseCode = BtUtil.byte2IntLR(dataBuf[4])
        //AI 图片状态
        DeviceEventMgr.send(
            EventType.TYPE_DEVICE_AI_FUNC_RESULT,
            DeviceAIEnums.FuncEnum.DEVICE_AI_IMAGE_TRANS.value,
            responseCode
        )
    }

    /*****************************************************对话相关***************************************************** */

    private fun analyzerStartDataStream(dataBuf: ByteArray) {
        LefunPrint.i(TAG, "数据流下发开始响应 : " + ByteUtils.bytesToHexStr(dataBuf))
        if (dataBuf.size < 7) {
            return
        }
        val responseCode = BtUtil.byte2IntLR(dataBuf[4])
        val dataStreamType = BtUtil.byte2IntLR(dataBuf[5])
        // Bytes 4 to 6 are all required by the length check, but the event carries only byte 6.
        val dataStreamTypeStatus = BtUtil.byte2IntLR(dataBuf[6])
        //设备收到了开始指令，可以下发命令了
        //data: 1 可以发送数据 , 0 忙
        DeviceEventMgr.send(
            EventType.TYPE_DEVICE_AI_FUNC_RESULT,
            DeviceAIEnums.FuncEnum.DEVICE_START_DATA_STREAM.value,
            dataStreamTypeStatus
        )
    }

    private fun analyzerEndDataStream(dataBuf: ByteArray) {
        LefunPrint.i(TAG, "数据流下发结束响应 : " + ByteUtils.bytesToHexStr(dataBuf))
        if (dataBuf.size < 6) {
            return
        }
        val dataStreamType = BtUtil.byte2IntLR(dataBuf[4])
        // The event value is byte 5, the second of the two bytes read.
        val responseCode = BtUtil.byte2IntLR(dataBuf[5])

        //data: 1 数据流的数据 收到了 , 0 数据接收有异常
        DeviceEventMgr.send(
            EventType.TYPE_DEVICE_AI_FUNC_RESULT,
            DeviceAIEnums.FuncEnum.DEVICE_END_DATA_STREAM.value,
            responseCode
        )
    }

    private fun analyzerSendDataStream(dataBuf: ByteArray) {
        LefunPrint.i(TAG, "数据流发送响应 : " + ByteUtils.bytesToHexStr(dataBuf))
        if (dataBuf.size < 7) {
            return
        }
        val responseCode = BtUtil.byte2IntLR(dataBuf[4])
        val dataStreamType = BtUtil.byte2IntLR(dataBuf[5]) // 数据流类型
        val dataStreamTypeStatus = BtUtil.byte2IntLR(dataBuf[6]) // 当前数据流状态



        val streamData = Pair<Int, Int>(dataStreamType, dataStreamTypeStatus)

        // The event value is only byte 6, the current stream status.
        DeviceEventMgr.send(EventType.TYPE_DEVICE_AI_FUNC_RESULT,
            DeviceAIEnums.FuncEnum.DEVICE_SEND_DATA_STREAM.value,
            dataStreamTypeStatus)
    }


    private fun analyzerReceiveStreamStart(dataBuf: ByteArray) {
        LefunPrint.i(TAG, "接收设备 数据流下发开始")
        if (dataBuf.size < 6) {
            return
        }
        val dataStream = BtUtil.byte2IntLR(dataBuf[4])
        val dataStreamType = BtUtil.byte2IntLR(dataBuf[5])

        // Bytes 4 and 5 are passed to DeviceAIHelper.sendReceiveStreamStart; the buffer has
        // already been cleared by analyzeOrder before this call.
        DeviceAIHelper.sendReceiveStreamStart(dataStream, dataStreamType)
    }

    private fun analyzerReceiveStreamEnd(dataBuf: ByteArray) {
        LefunPrint.i(TAG, "接收设备 数据流下发结束")
        if (dataBuf.size < 5) {
            return
        }
        val dataStream = BtUtil.byte2IntLR(dataBuf[4])

        // DeviceAIHelper is called before the collected audio is published.
        DeviceAIHelper.sendReceiveStreamEnd(dataStream)

        //全部接收完成了，可以通知手机录音结束了
        val streamDataContent = streamData.toByteArray()

        DeviceEventMgr.send(
            EventType.TYPE_DEVICE_AI_FUNC_RESULT,
            DeviceAIEnums.FuncEnum.RECEIVE_DEVICE_DATA_STREAM_END.value,
            streamDataContent
        )
    }

    private fun analyzerReceiveStreamData(dataBuf: ByteArray) {
        LefunPrint.i(TAG, "接收设备 音频流数据")
        //        data03_Segment  03：音频流数据  	data： Cmd ID + Segment ID + VoiceData

        //丢弃前6个字节  5b c1 03 c1 00 83 及最后1个字节

        if (dataBuf.size < 7) {
            return
        }
        // Drops the 6-byte header and the final byte. Example: a 10-byte frame appends bytes 6 to
        // 8; a 7-byte frame appends nothing.
        val validData = dataBuf.copyOfRange(6, dataBuf.size - 1)
        LefunPrint.i(TAG, "")
        // Segments are appended in arrival order, with no check of segment ids, so the buffered
        // audio follows the order in which frames arrive.
        streamData.write(validData)
    }

    private fun analyzerDevicePlayRequest() {
        LefunPrint.i(TAG, "设备点击了播报")

        // Fires on the instruction id alone, without reading any frame bytes. The app event is
        // sent first and then the device is acknowledged through DeviceAIHelper.
        DeviceEventMgr.send(
            EventType.TYPE_DEVICE_AI_FUNC_RESULT,
            DeviceAIEnums.FuncEnum.DEVICE_REQUEST_PLAY.value,
            true
        )

        //要给设备应答一下 确认收到了
        DeviceAIHelper.sendReceiveDevicePlay()
    }


    /******************************************私有操作方法*****************************************************/
    //根据LTV获取表盘参数

    private fun getDialAttributeData(data: ByteArray): DialAttributeData {
        // parseLTV maps each tag to its value bytes; the loop below reads only tags 1, 2, 3, 4, 5
        // and 7.
        val parseLTV: MutableMap<Int, ByteArray> = LTVUtils.parseLTV(data)

        val dialAttributeData = DialAttributeData()

        // Tags not listed below are ignored, and fields whose tags are absent keep their
        // DialAttributeData defaults. Because each tag sets its own fields, the order of the keys
        // has no effect.
        for (key in parseLTV.keys) {

            when (key) {
                1 -> {
                    val value = parseLTV[key]

                    // Tag 1 needs at least four bytes: bytes 0 and 1 form the width and bytes 2
                    // and 3 form the height, each through the two-byte BtUtil.byte2IntLR.
                    if (value != null && value.size >= 4) {
                        val width = BtUtil.byte2IntLR(value[0], value[1])
                        dialAttributeData.width = width

                        val height = BtUtil.byte2IntLR(value[2], value[3])
                        dialAttributeData.height = height
                    }
                }

                2 -> {
                    val formatValue = parseLTV[key]

                    if (formatValue != null && formatValue.isNotEmpty()) {
                        val formatValueInt = BtUtil.byte2IntLR(formatValue[0])
                        // Only the first byte of tag 2 is used; tags 3 and 4 below are mapped the
                        // same way through their own enums.
                        val dialAttributeEnum = DialAttributeEnum.formValue(formatValueInt)

                        dialAttributeData.dialFormat = dialAttributeEnum
                    }
                }

                3 -> {
                    val auxValue = parseLTV[key]

                    if (auxValue != null && auxValue.isNotEmpty()) {
                        val auxInt = BtUtil.byte2IntLR(auxValue[0])
                        val auxEnum = AUXEnum.formValue(auxInt)

                        dialAttributeData.aux = auxEnum
                    }

                }

                4 -> {
                    val bitmapValue = parseLTV[key]

                    if (bitmapValue != null && bitmapValue.isNotEmpty()) {
                        val bitmapInt = BtUtil.byte2IntLR(bitmapValue[0])
                        dialAttributeData.bitmapStyle = BitmapStyleEnum.formValue(bitmapInt)
                    }
                }

                5 -> {
                    val translateValue = parseLTV[key]

                    // The presence of tag 5 alone marks translation as on, even when its value is
                    // too short for the language bytes, in which case the source and target
                    // languages keep their defaults.
                    dialAttributeData.isTranslate = true

                    if (translateValue != null && translateValue.size >= 2) {
                        // 从第一个字节读取源语言
                        val sourceLanguageFlag = BtUtil.byte2IntLR(translateValue[0])

                        // 从第二个字节读取目标语言
                        val targetLanguageFlag = BtUtil.byte2IntLR(translateValue[1])

                        val fromValue =
                            IFlyTranslateLanguageEnum.fromValueToLocal(sourceLanguageFlag)

                        dialAttributeData.goTranslate = fromValue
                        val toValue = IFlyTranslateLanguageEnum.fromValueToLocal(targetLanguageFlag)

                        dialAttributeData.toTranslate = toValue
                    }
                }

                7 ->{
                    val value = parseLTV[key]

                    if (value != null && value.size >= 4) {
                        // Each flag is true only when its byte equals 1, so a byte value of 2
                        // reads as false; all four flags are set only when the value has at least
                        // four bytes.
                        val aiChat = BtUtil.byte2IntLR(value[0]) == 1
                        val aiChatPlayType = BtUtil.byte2IntLR(value[1]) == 1
                        val aiTranslateSw = BtUtil.byte2IntLR(value[2]) == 1
                        val aiTranslatePlayType = BtUtil.byte2IntLR(value[3]) == 1
                        dialAttributeData.isAIChatSwitch = aiChat
                        dialAttributeData.isAIChatPlayType = aiChatPlayType
                        dialAttributeData.isAITranslateSwitch = aiTranslateSw
                        dialAttributeData.isAITranslatePlayType = aiTranslatePlayType
                    }
                }

            }
        }

        return dialAttributeData
    }



}
