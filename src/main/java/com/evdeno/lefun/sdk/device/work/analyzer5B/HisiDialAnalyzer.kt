/*
 * Decodes HISI dial replies and reports from BLE frames headed by 0x5B, dispatching on the
 * instruction id in the fourth value. Each handler slices an LTV payload from the raw bytes,
 * leaving off the final byte. It then either stores the parsed model through DeviceInfoDao (dial
 * attributes, installed dial list, album support) or raises a TYPE_DEVICE_HISI_DIAL_RESULT event
 * (parameter index, delete result). The custom dial attribute path also answers the device through
 * HisiDialHelper once the model is saved. The custom dial request is only logged.
 */
package com.evdeno.lefun.sdk.device.work.analyzer5B

import com.blankj.utilcode.util.GsonUtils
import com.evdeno.lefun.sdk.ble.NewInstructionIDEnum
import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.lib.utils.ByteUtils
import com.evdeno.lefun.sdk.device.lib.utils.LTVUtils
import com.evdeno.lefun.sdk.device.work.DeviceConnectMgr
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.device.work.analyzer.BleOrderAnalyzer
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiDialHelper
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiDialInfoData
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiFuncEnums
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.LefunPrint

/**
 * HISI表盘指令处理
 */
class HisiDialAnalyzer : BleOrderAnalyzer {

    private val TAG = "HisiDialAnalyzer"

    override fun onMount(mgr: DeviceConnectMgr) {
        super.onMount(mgr)
    }

    override fun analyzeOrder(mac: String, bytes: ByteArray, datas: List<Int>) {
        // Both guards run before datas[3] is read; short frames, other head bytes and ids not
        // listed below are dropped without any event.
        if (datas.size < 4) return
        if (datas[0] != 0x5B) return

        val instructionID = datas[3]
        when (instructionID) {
            //设备回复自定义表盘请求
            NewInstructionIDEnum.HEX_CUSTOM_DIAL_REQUEST.value -> {
                //回复 5b 接收自定义表盘的请求
                analysisReceiveCustomDialRequest(bytes)
            }
            //下发自定义表盘属性
            NewInstructionIDEnum.HEX_REPORT_CUSTOM_DIAL_ATTRIBUTE.value -> {
                //设备回复  5b 下发自定义表盘属性
                analysisSendCustomDialAttribute(bytes)
            }
            NewInstructionIDEnum.HEX_ISSUED_CUSTOM_DIAL_PARAMS.value -> {
                //设备 下发自定义表盘的相关参数
                analysisReceiveCustomDialParams(bytes)
            }
            NewInstructionIDEnum.HEX_DEVICE_DIAL_INFO_REQUEST.value -> {
                //回复 5b 设备表盘信息查询
                analysisReceiveDeviceDialInfo(bytes)
            }
            NewInstructionIDEnum.HEX_DEVICE_DELETE_DIAL.value -> {

                //回复 5b 删除表盘信息
                analysisReceiveDialDeleteResult(bytes)
            }
            //设备相册状态回复
            NewInstructionIDEnum.HEX_QUERY_DEVICE_ALBUM_STATUS.value -> {
                //设备回复  5b =>  app 查询设置相册状态
                analysisReceiveAlbumStatus(bytes)
            }
        }
    }

    /**
     * 设备回复-回复自定义表盘请求
     */
    private fun analysisReceiveCustomDialRequest(bytes: ByteArray) {
        LefunPrint.d(TAG, "设备回复自定义表盘请求 ${ByteUtils.bytesToHexStr(bytes)}")
    }

    /**
     * 设备回复-下发自定义表盘属性
     */
    private fun analysisSendCustomDialAttribute(bytes: ByteArray) {
        LefunPrint.d(TAG, "设备下发自定义表盘属性 ${ByteUtils.bytesToHexStr(bytes)}")
        // Bytes 4 and 5 sit before the LTV payload, which starts at index 6. trans_size is kept on
        // the model and echoed in the reply. Saving comes before the reply, so the stored
        // attributes are already in place when the device is answered.
        val packNumber = BtUtil.byte2IntLR(bytes[4])
        val trans_size = BtUtil.byte2IntLR(bytes[5])
        val dataList = bytes.sliceArray(6 until bytes.size - 1)
        val model = getLtvCustomDialAttribute(dataList)
        model.transSize = trans_size
        LefunPrint.d(TAG, "设备下发自定义表盘属性 ${GsonUtils.toJson(model)}")
        DeviceInfoDao.saveHisiCustomDialInfo(model)
        HisiDialHelper.replyDeviceCustomAttribute(2, trans_size)
    }

    /**
     * 设备回复 设备下发自定义表盘的相关参数
     */
    private fun analysisReceiveCustomDialParams(bytes: ByteArray) {
        // The single byte at index 4 is forwarded as the event payload without interpretation.
        val index = BtUtil.byte2IntLR(bytes[4])
        DeviceEventMgr.send(
            EventType.TYPE_DEVICE_HISI_DIAL_RESULT,
            HisiFuncEnums.CustomDialEnum.HISI_CUSTOM_PARAMS.value,
            index
        )
    }

    /**
     * 设备回复-回复设备的表盘信息
     */
    private fun analysisReceiveDeviceDialInfo(bytes: ByteArray) {
        LefunPrint.d(TAG, "设备回复 analysisReceiveDeviceDialInfo ${ByteUtils.bytesToHexStr(bytes)} ")
        // Unlike the attribute frame, this payload starts right at index 4 with no leading count
        // bytes.
        val dataList = bytes.sliceArray(4 until bytes.size - 1)
        val data = getLtvDeviceDialInfo(dataList)
        LefunPrint.d(TAG, "设备回复设备表盘信息 ${GsonUtils.toJson(data)}")
        DeviceInfoDao.saveHisiDialInfo(data)
    }

    /**
     * 设备回复-回复删除表盘信息结果
     */
    private fun analysisReceiveDialDeleteResult(bytes: ByteArray) {
        val index = BtUtil.byte2IntLR(bytes[4])
        // Only a 1 counts as success: 0x01 gives true, while 0x00 or any other value gives false.
        val result = index == 1
        LefunPrint.d(TAG, "设备回复删除表盘信息结果 $result")
        DeviceEventMgr.send(
            EventType.TYPE_DEVICE_HISI_DIAL_RESULT,
            HisiFuncEnums.CustomDialEnum.HISI_DELETE_DIAL_RESULT.value,
            result
        )
    }

    /**
     * 设备回复-回复设备是否支持相册
     */
    private fun analysisReceiveAlbumStatus(bytes: ByteArray) {
        // The payload starts at index 4, and the parsed album support goes to DeviceInfoDao
        // without raising an event.
        val dataList = bytes.sliceArray(4 until bytes.size - 1)
        val model = getLtvZhongkeAlbumAttribute(dataList)
        LefunPrint.d(TAG, "相册属性 ${GsonUtils.toJson(model)}")
        DeviceInfoDao.saveAlbumAttribute(model)
    }


    /**
     * 解析LTV
     */
    private fun getLtvZhongkeAlbumAttribute(data: ByteArray): HisiDialInfoData.DeviceAlbumInfo {
        val map = LTVUtils.parseLTV(data)
        val model = HisiDialInfoData.DeviceAlbumInfo()
        for ((Type, value) in map) {
            when (Type) {

                //相册支持的模式
                1 -> {
                    // Each byte of the type-1 value names one supported mode, so [1, 3] sets image
                    // and video and leaves moreImage at the model's default. Unknown codes are
                    // ignored.
                    for (index in value.indices) {
                        when (BtUtil.byte2IntLR(value[index])) {
                            1 -> model.image = true
                            2 -> model.moreImage = true
                            3 -> model.video = true
                        }
                    }
                }
                //单张图片最大值
                2 -> {
                    // Type 2 needs at least two bytes, which are combined into one number by
                    // byte2IntLR.
                    model.imageMax = BtUtil.byte2IntLR(
                        value[0],
                        value[1]
                    )
                }
            }
        }
        return model
    }

    /**
     * 解析自定义表盘属性
     */
    private fun getLtvCustomDialAttribute(data: ByteArray): HisiDialInfoData.HisiCustomDialAttributeModel {
        val map = LTVUtils.parseLTV(data)
        val model = HisiDialInfoData.HisiCustomDialAttributeModel()
        for ((Type, value) in map) {

            when (Type) {
                //表盘X 表盘Y
                1 -> {
                    // Type 1 packs the width in bytes 0–1 and the height in bytes 2–3, so the
                    // value needs four bytes. Type 2 uses the same layout for the preview size.
                    val deviceWidth = BtUtil.byte2IntLR(
                        value[0],
                        value[1]
                    )
                    val deviceHeight = BtUtil.byte2IntLR(
                        value[2],
                        value[3]
                    )
                    model.deviceWidth = deviceWidth
                    model.deviceHeight = deviceHeight
                }
                //预览图X 预览图Y
                2 -> {
                    val preWidth = BtUtil.byte2IntLR(
                        value[0],
                        value[1]
                    )
                    val preHeight = BtUtil.byte2IntLR(
                        value[2],
                        value[3]
                    )
                    model.preWidth = preWidth
                    model.preHeight = preHeight
                }
                //设备支持的表盘模式
                3 -> {
                    // Flags are set on the model's existing dialMode object and are only ever
                    // turned on, so a mode the device does not list keeps its default. The
                    // assignment afterwards writes back the same object.
                    val dialMode = model.dialMode
                    for (index in value.indices) {
                        val byteDialMode = BtUtil.byte2IntLR(value[index])
                        if (byteDialMode == HisiFuncEnums.CustomDialBgModeEnum.DIAL_BIN.value) {
                            dialMode.dialBin = true
                        } else if (byteDialMode == HisiFuncEnums.CustomDialBgModeEnum.ONE_IMAGE.value) {
                            dialMode.oneImage = true
                        } else if (byteDialMode == HisiFuncEnums.CustomDialBgModeEnum.MORE_IMAGE.value) {
                            dialMode.moreImage = true
                        } else if (byteDialMode == HisiFuncEnums.CustomDialBgModeEnum.VIDEO.value) {
                            dialMode.video = true
                        }
                    }
                    model.dialMode = dialMode
                }
                //一组动图,最多只能支持多少张图片
                4 -> {
                    val imageMax = BtUtil.byte2IntLR(value[0])
                    model.imageMax = imageMax
                }
                //支持的切换表盘方式
                5 -> {
                    // Switch modes follow the dial-mode pattern: one code per byte, matched
                    // against CustomDialSwitchModeEnum, with unmatched codes left out.
                    val switchMode = model.switchMode
                    for (index in value.indices) {
                        val byteSwitchMode = BtUtil.byte2IntLR(value[index])
                        if (byteSwitchMode == HisiFuncEnums.CustomDialSwitchModeEnum.CLICK.value) {
                            switchMode.singleClick = true
                        } else if (byteSwitchMode == HisiFuncEnums.CustomDialSwitchModeEnum.WRIST.value) {
                            switchMode.wrist = true
                        } else if (byteSwitchMode == HisiFuncEnums.CustomDialSwitchModeEnum.AUTO.value) {
                            switchMode.auto = true
                        }
                    }
                    model.switchMode = switchMode
                }
            }
        }
        return model
    }

    /**
     * Unlike the other parsers this uses parseListLTV, and the loop pairs items in the order they
     * come. A dial id (type 0x10, four bytes) and an attribute flag (type 0x11, where 1 means
     * true) are held until both have been seen. The pair is then added to mDialList as one entry
     * and both are cleared. Items 0x10=5, 0x11=1, 0x10=7, 0x11=0 yield (5, true) and (7, false).
     * Values shorter than required are skipped.
     */
    private fun getLtvDeviceDialInfo(data: ByteArray): HisiDialInfoData.HisiDeviceDialInfoModel {
        val list = LTVUtils.parseListLTV(data)
        LefunPrint.d(TAG, "解析的LTV数组 ${GsonUtils.toJson(list)}")
        val model = HisiDialInfoData.HisiDeviceDialInfoModel()
        var tempId: Int? = null
        var isAttribute: Boolean? = null
        for ((Type, value) in list) {
            when (Type) {
                1 -> {
                    if (value.size > 0) {
                        val installDialMax = BtUtil.byte2IntLR(value[0])
                        model.installDialMax = installDialMax
                    }
                }
                0x10 -> {
                    if (value.size >= 4) {
                        val dialId = BtUtil.byte2IntLR(
                            value[0],
                            value[1],
                            value[2],
                            value[3]
                        )
                        tempId = dialId
                    }
                }
                0x11 -> {
                    if (value.size > 0) {
                        val dialAttribute = BtUtil.byte2IntLR(value[0])

                        isAttribute = dialAttribute == 1
                    }
                }
            }
            // The check runs after every item, so a pair forms whichever of the two types arrives
            // first. A second id before any flag overwrites the first, and an id left without a
            // flag at the end is dropped.
            if (tempId != null && isAttribute != null) {
                val deviceInfo = HisiDialInfoData.HisiDeviceDialInfo()
                deviceInfo.dialId = tempId
                deviceInfo.dialAttribute = isAttribute
                model.mDialList.add(deviceInfo)
                //重置
                tempId = null
                isAttribute = null
            }
        }
        return model
    }
}
