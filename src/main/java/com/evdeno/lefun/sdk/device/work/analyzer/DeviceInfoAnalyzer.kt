/*
 * Turns device-information reply packets into a stored DeviceInfoModel for each MAC address.
 * analyzeOrder checks the header and picks a parser by the selector value at index 2. Each parser
 * loads the model for that MAC from DeviceInfoDao, or starts a new one, fills one section from
 * fixed byte offsets and saves it back, so sections from separate packets build up in the same
 * record. The basic-info parser also works out the chip platform, fills default screen and
 * extra-function sections only when none are stored yet, records the last MAC and emits state 3
 * two seconds later. The extra-function parser asks the device for its unique id when the matching
 * flag is set, and the id packet is stored by its own parser.
 */
package com.evdeno.lefun.sdk.device.work.analyzer

import com.blankj.utilcode.util.ThreadUtils
import com.evdeno.lefun.sdk.device.lib.BleManager
import com.evdeno.lefun.sdk.device.lib.utils.BtUtil
import com.evdeno.lefun.sdk.device.lib.utils.ByteUtils
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr
import com.evdeno.lefun.sdk.device.work.EventType
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.LefunPrint
import com.evdeno.lefun.sdk.other.enums.WristbandPlatformEnum
import com.evdeno.lefun.sdk.other.enums.WristbandScreenShapeEnum
import com.evdeno.lefun.sdk.other.model.DeviceInfoModel
import com.evdeno.lefun.sdk.other.model.WristbandInfo
import com.evdeno.lefun.sdk.other.model.WristbandOtherFunction
import com.evdeno.lefun.sdk.other.model.WristbandScreenPara
import com.evdeno.lefun.sdk.other.orders.BasicOrder
import java.util.Locale

/**
 * 解析 设备信息
 */
class DeviceInfoAnalyzer : BleOrderAnalyzer {
    private val TAG = "DeviceInfoAnalyzer"
    /**
     * Hex-text prefixes that identify compares with the start of deviceInternalModelHex; they are
     * matched as text, two characters per byte.
     */
    private val HEX_4D = "4D"
    private val HEX_4131 = "4131"
    private val HEX_4132 = "4132"
    private val HEX_4632 = "4632"
    private val HEX_4A = "4A"
    private val HEX_J011 = "4A303131"
    private val HEX_50 = "50"
    private val HEX_54 = "54"
    private val HEX_46 = "46"
    private val HEX_4F = "4F"
    private val HEX_ZK4 = "5A4B"
    private val HISI = "4831"

    /**
     * Only packets whose first value is 90 and that hold at least three values are handled; the
     * selector at index 2 picks the parser and any other selector is ignored. The parsers read
     * from the raw bytes, not from datas, at fixed offsets without checking the length first.
     */
    override fun analyzeOrder(mac: String, bytes: ByteArray, datas: List<Int>) {
        if (datas.size < 3) {
            return
        }
        if (datas[0] == 90) {
            when (datas[2]) {
                0 -> {
                    //解析并保存设备基本信息
                    analysisDeviceInfo(mac, bytes)
                }
                

                49 -> {
                    //解析设备30mac
                    analysisDeviceMac30(mac, bytes)
                }

                51 -> {
                    //解析蓝牙3.0mac地址连接状态
                    analysis30MacConnectStatus(mac, bytes)
                }

                57 -> {
                    //解析设备屏幕信息
                    analysisDeviceScreen(mac, bytes)
                }

                81 -> {
                    //解析设备其他功能配置
                    analysisDeviceOtherFunction(mac, bytes)
                }

                87 -> {
                    //解析设备唯一标识
                    analysisDeviceUniqueId(mac, bytes)
                }
            }
        }
    }

    /**解析并保存设备基本信息*/
    private fun analysisDeviceInfo(mac: String, bytes: ByteArray) {
        LefunPrint.i(TAG, "解析并保存设备基本信息 - " + ByteUtils.bytesToHexStr(bytes))
        //基本信息
        var deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(mac)
        // A MAC seen for the first time gets a new model; otherwise the stored one is updated, so
        // sections saved from earlier packets are kept.
        if (null == deviceInfoModel) {
            deviceInfoModel = DeviceInfoModel()
        }

        //设备基本功能信息
        val wristbandInfo = WristbandInfo()

        //【第3个字节开始】设备功能支持的配置
        //【3】设备功能配置1
        var config = BtUtil.byte2IntLR(bytes[3])
        // Each flag tests one bit of byte 3, lowest bit first; with the byte 0x05, supportPowerOff
        // and supportHeart are true and the other six are false. Fields are read up to bytes[18],
        // so the packet must carry at least 19 bytes.
        wristbandInfo.supportPowerOff = config and 0x01 == 0x01
        wristbandInfo.supportStep = config and 0x02 == 0x02
        wristbandInfo.supportHeart = config and 0x04 == 0x04
        wristbandInfo.supportBloodPressure = config and 0x08 == 0x08
        wristbandInfo.supportHandLigth = config and 0x10 == 0x10
        wristbandInfo.supportLongSitRemind = config and 0x20 == 0x20
        wristbandInfo.supportDrinkWaterRemind = config and 0x40 == 0x40
        wristbandInfo.supportShakePhoto = config and 0x80 == 0x80

        //【4】设备功能配置2
        config = BtUtil.byte2IntLR(bytes[4])
        wristbandInfo.supportAntiLost = config and 0x01 == 0x01
        wristbandInfo.supportFindPhone = config and 0x02 == 0x02
        wristbandInfo.supportIosPushSwitch = config and 0x04 == 0x04
        wristbandInfo.supportFlaseECG = config and 0x08 == 0x08
        wristbandInfo.supportTrueECG = config and 0x10 == 0x10
        wristbandInfo.supportCommandBond = config and 0x20 == 0x20
        // Unlike the flags around it, this one is true when bit 0x40 is clear, so a byte of 0x40
        // leaves clock support off.
        wristbandInfo.supportClock = (config and 0x40) != 0x40
        wristbandInfo.supportDialPush = (config and 0x80) == 0x80

        //【5】设备功能配置3
        config = BtUtil.byte2IntLR(bytes[5])
        // Byte 5 is read the same way, but only its lower seven bits are used.
        wristbandInfo.supportAliPay = config and 0x01 == 0x01
        wristbandInfo.bloodSugar = config and 0x02 == 0x02
        wristbandInfo.temperature = config and 0x04 == 0x04
        wristbandInfo.youtubeAndTiktok = config and 0x08 == 0x08
        wristbandInfo.oneKeyBluetooth = config and 0x10 == 0x10
        wristbandInfo.eCigarettePuffs = config and 0x20 == 0x20
        wristbandInfo.eCigaretteFuel = config and 0x40 == 0x40

        //【6】设备功能配置5（置0表示支持）
        config = BtUtil.byte2IntLR(bytes[6])
        // With byte 6 equal to 0x05, supportBloodOxygen and supportAncsNew come out false and the
        // other six flags true, since a clear bit means supported here.
        wristbandInfo.supportBloodOxygen = config and 0x01 == 0
        wristbandInfo.supportWeather = config and 0x02 == 0
        wristbandInfo.supportAncsNew = config and 0x04 == 0
        wristbandInfo.supportWallPaper = config and 0x08 == 0
        wristbandInfo.support_P70_AppImageSpot = config and 0x10 == 0
        wristbandInfo.supportContacts = config and 0x20 == 0
        wristbandInfo.support_F43V_AppImageSpot = config and 0x40 == 0
        wristbandInfo.supportDeviceOpenAppCameraFlag = config and 0x80 == 0

        //【7-10】设备内部型号  格式：16进制，展示的时候转成 字符串
        val deviceInternalModelHex = BtUtil.byte2HexStr(byteArrayOf(bytes[7], bytes[8], bytes[9], bytes[10]))
        // The four bytes are kept both as hex text and as deviceInternalModel, built by BtUtil
        // from those bytes; identify works on the hex text and setScreenAttribute on the other
        // form.
        wristbandInfo.deviceInternalModelHex = deviceInternalModelHex
        wristbandInfo.deviceInternalModel = BtUtil.byteArrayToString(BtUtil.hexStr2Byte(deviceInternalModelHex))
        //设备内部型号细分析处理

        //【9】设备内部型号细分 设备内部型号格式:X.Y.Z
        //x = gsensor 类型【bit位 1-2】
        config = BtUtil.byte2IntLR(bytes[9])
        // Byte 9 is also the third byte of the internal model above. x takes bits 0-1, y bits 2-4
        // and z bits 5-6, and bit 7 is not read. With 0xB6, x = 2, y = (0xB6 shr 2) and 7 = 5, and
        // z = (0xB6 shr 5) and 3 = 1.
        val x = config and 0x03
        wristbandInfo.deviceInternalModel_Gsensor_Type = x

        //y = 屏幕类型【bit位 3-3 bit位 4-4 bit位 5-5】
        val y = config shr 2 and 0x07
        wristbandInfo.deviceInternalModel_Screen_Type = y

        //z = 心率传感器类型【bit位 6-6 bit位 7-7】
        val z = config shr 5 and 0x03
        wristbandInfo.deviceInternalModel_Heart_Type = z

        //【11-12】设备硬件版本 X.Y版本号 。格式: [11]X.[12]Y
        wristbandInfo.hardwareVersion = "${BtUtil.byte2IntLR(bytes[11])}.${BtUtil.byte2IntLR(bytes[12])}"

        //【13-14】设备软件版本 X.Y版本号 。格式: [13]X.[14]Y
        wristbandInfo.softwareVersion = "${BtUtil.byte2IntLR(bytes[13])}.${BtUtil.byte2IntLR(bytes[14])}"

        //【15-18】设备 国内/海外 厂商识别码
        val uiCode = BtUtil.byte2HexStr(byteArrayOf(bytes[15], bytes[16], bytes[17], bytes[18]))
        wristbandInfo.vendorNumberHex = uiCode

        //将UI CODE的每个HEX 转 String
        var uiCodeBytes = BtUtil.hexStr2Byte(uiCode)
        wristbandInfo.vendorNumber = String(uiCodeBytes)

        // Must run after deviceInternalModelHex is set, because identify reads it with !! and
        // decides the platform from its prefix.
        identify(wristbandInfo)

        deviceInfoModel.mac = mac
        // The name comes from the device BleManager currently reports as connected, not from a
        // lookup by the mac argument.
        deviceInfoModel.bleName = BleManager.getInstance().connectedDevice.name
        deviceInfoModel.wristbandInfo = wristbandInfo

        //设置默认手环屏幕属性
        setScreenAttribute(deviceInfoModel)
        // Both helpers return at once when the model already holds that section, so screen and
        // extra-function values parsed from their own packets survive a later basic-info packet;
        // defaults are filled in only when the section is missing.
        setOtherFunction(deviceInfoModel)

        LefunPrint.i(TAG, "手环信息 $deviceInfoModel")

        DeviceInfoDao.save(deviceInfoModel)
        // Marks this MAC as the most recent device, in addition to saving its model.
        DeviceInfoDao.saveLastDeviceMac(mac)

        // State 3 is sent on the UI thread 2000 ms after the saves above are issued, not at once.
        ThreadUtils.runOnUiThreadDelayed({DeviceEventMgr.sendState(3)}, 2000)
    }

    /** 解析设备屏幕信息*/
    private fun analysisDeviceScreen(mac: String, bytes: ByteArray) {
        LefunPrint.i(TAG, "解析设备屏幕信息 - " + ByteUtils.bytesToHexStr(bytes))
        //基本信息
        var deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(mac)
        if (null == deviceInfoModel) {
            deviceInfoModel = DeviceInfoModel()
        }

        var screenPara = WristbandScreenPara()

        //【3】屏幕样式 Integer 0 - 暂未对接数据设置 1 - 直角屏 2 - 圆角屏
        var shape = BtUtil.byte2IntLR(bytes[3])
        // Only the value 2 gives Circle; 0, 1 and any other value fall back to Square.
        if (shape == 0x02) {
            screenPara.wristbandScreenShapeEnum = WristbandScreenShapeEnum.Circle
        } else {
            screenPara.wristbandScreenShapeEnum = WristbandScreenShapeEnum.Square
        }

        //【4-5】屏幕 - 宽 Integer 0 - 未对接到屏幕宽度
        screenPara.screenWidth = BtUtil.byte2IntLR(bytes[4], bytes[5])
        //【6-7】屏幕 - 高 Integer 0 - 未对接到屏幕高度
        screenPara.screenHeight = BtUtil.byte2IntLR(bytes[6], bytes[7])
        //【8-9】最大推送长度 Integer 0 - 未对接到最大推送长度
        screenPara.maxPushLength = BtUtil.byte2IntLR(bytes[8], bytes[9])

        //格式如: type1-dpi320x385-size1024
        screenPara.seriesCode = "type$shape-dpi${screenPara.screenWidth}x${screenPara.screenHeight}-size${screenPara.maxPushLength}"

        // seriesCode uses the raw shape number, so shape 0 gives "type0" even though the enum is
        // Square; shape 2 with 240, 280 and 1024 gives "type2-dpi240x280-size1024".
        deviceInfoModel.wristbandScreenPara = screenPara

        saveDeviceModel(mac, deviceInfoModel)
    }


    /** 解析设备其他功能配置*/
    private fun analysisDeviceOtherFunction(mac: String, bytes: ByteArray) {
        LefunPrint.i(TAG, "解析设备其他功能配置 - " + ByteUtils.bytesToHexStr(bytes))
        //基本信息
        var deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(mac)
        if (null == deviceInfoModel) {
            deviceInfoModel = DeviceInfoModel()
        }

        var wristbandOtherFunction = WristbandOtherFunction()

        //【3】设备功能配置扩展
        var config = BtUtil.byte2IntLR(bytes[3])
        // Byte 3 is read without a guard, so this packet needs at least four bytes; a value of
        // 0x41 sets only supportDeviceQrCode and supportModifyName.
        wristbandOtherFunction.supportDeviceQrCode = config and 0x01 == 0x01
        wristbandOtherFunction.supportMusicTransport = config and 0x02 == 0x02
        wristbandOtherFunction.supportDoubleBakOTA = config and 0x04 == 0x04
        wristbandOtherFunction.supportEndCallRemind = config and 0x08 == 0x08
        //Bit5	杰理表盘推送
        wristbandOtherFunction.supportJLTJDDialPush = config and 0x20 == 0x20
        wristbandOtherFunction.supportModifyName = config and 0x40 == 0x40
        wristbandOtherFunction.supportJLTJDWallPush = config and 0x80 == 0x80

        //【4】设备功能配置扩展
        try {
            // Byte 4 is optional: when the packet ends after byte 3, the index error is caught,
            // the byte-4 flags keep whatever WristbandOtherFunction starts with, and the rest of
            // the method still runs.
            config = BtUtil.byte2IntLR(bytes[4])
            wristbandOtherFunction.supportJLContacts = config and 0x01 == 0x01
            wristbandOtherFunction.supportWeather3Day = config and 0x02 == 0x02
            //Bit2	不开启蓝牙3.0
            wristbandOtherFunction.disableBt3_0 = config and 0x04 == 0x04
            //Bit3	隐藏来电提醒开关，不隐藏置0；隐藏置1
            wristbandOtherFunction.hideCallRemindSwitch = config and 0x08 == 0x08

            //Bit4	是否有心率监测功能，有为1，无为0
            wristbandOtherFunction.supportHrMonitor = config and 0x10 == 0x10
            //Bit5	是否支持切换蓝牙3.0
            wristbandOtherFunction.supportSwitchBt3_0 = config and 0x20 == 0x20
            //字节4 的bit6	设备是否支持设备唯一id
            wristbandOtherFunction.supportUniqueId = config and 0x40 == 0x40

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The new object replaces the whole stored section, so flags from an earlier packet do not
        // carry over.
        deviceInfoModel.wristbandOtherFunction = wristbandOtherFunction

        // Set from bit 0x40 of byte 4; when true, the device is asked for its id, which
        // analysisDeviceUniqueId stores when that packet is handled.
        if (wristbandOtherFunction.isSupportUniqueId) {
            //请求设备的唯一标识
            BasicOrder.getDeviceId()
        }

       saveDeviceModel(mac, deviceInfoModel)
    }

    /** 解析蓝牙3.0mac地址连接状态*/
    private fun analysis30MacConnectStatus(mac: String, bytes: ByteArray) {
        var deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(mac)
        if (null == deviceInfoModel) {
            deviceInfoModel = DeviceInfoModel()
        }
        // Only the value 1 counts as connected, while the event below carries the raw status, so
        // listeners see any other value unchanged.
        val status = BtUtil.byte2IntLR(bytes[3])

        LefunPrint.i(TAG, "解析蓝牙3.0连接状态 - " + ByteUtils.bytesToHexStr(bytes) +" Status = "+status)
        deviceInfoModel.audioDeviceConnected = status == 0x01

        saveDeviceModel(mac, deviceInfoModel)
        DeviceEventMgr.send(EventType.TYPE_AUDIO_MAC_CONNECT_STATUS, status)
    }

    /** 解析设备唯一标识*/
    private fun analysisDeviceUniqueId(mac: String, bytes: ByteArray) {
        var deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(mac)
        if (null == deviceInfoModel) {
            deviceInfoModel = DeviceInfoModel()
        }

        LefunPrint.i(TAG, "解析设备唯一标识 - " + ByteUtils.bytesToHexStr(bytes))
        // Two bytes combine into one number that is stored as decimal text, so a combined value of
        // 300 becomes "300".
        val deviceId = BtUtil.byte2IntLR(bytes[3], bytes[4])
        LefunPrint.i(TAG, "设备唯一标识 - " + deviceId)
        deviceInfoModel.deviceId = deviceId.toString()

        saveDeviceModel(mac, deviceInfoModel)
    }

    /**解析设备30mac*/
    private fun analysisDeviceMac30(mac: String, bytes: ByteArray) {
        var deviceInfoModel = DeviceInfoDao.getDeviceInfoModel(mac)
        if (null == deviceInfoModel) {
            deviceInfoModel = DeviceInfoModel()
        }

        val sb = StringBuilder()
        // Bytes 3 to 8 are read, each written as two upper-case hex digits followed by a colon;
        // Locale.US keeps the digits ASCII whatever the phone locale. Values 0x0A and 0x1B start
        // the text as "0A:1B:".
        var offset = 3
        for (i in 0 until 6) {
            val bs = byteArrayOf(bytes[offset])
            val t = String.format(Locale.US,"%02X", BtUtil.byte2IntLR(bs))
            sb.append(t).append(":")
            offset++
        }

        // The loop always runs six times, so this always removes the trailing colon, leaving for
        // example "0A:1B:2C:3D:4E:5F".
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
        }

        LefunPrint.i(TAG, "解析设备3.0Mac地址 - " + sb)
        deviceInfoModel.audioMac = sb.toString()

        saveDeviceModel(mac, deviceInfoModel)
    }

    /** 保存信息 到数据库*/
    private fun saveDeviceModel(mac:String, deviceInfoModel: DeviceInfoModel) {
        // The mac is written every time, so a model created fresh by a parser is saved under the
        // right device.
        deviceInfoModel.mac = mac
        DeviceInfoDao.save(deviceInfoModel)
    }

    /**识别 方案 厂商*/
    private fun identify(info: WristbandInfo) {
        val hex = info.deviceInternalModelHex!!
        // Branches are tried in order and the first matching prefix wins. Because the JieLi list
        // holds "4632", a hex starting with "4632" is JieLi even though it also starts with
        // Telink's "46". Anything unmatched becomes UNKNOWN.
        if (hex.startsWith(HEX_4D)) {                                //Realtek
            info.wristbandPlatformEnum = WristbandPlatformEnum.Realtek
        } else if (hex.startsWith(HEX_4131)
            || hex.startsWith(HEX_4132)
            || hex.startsWith(HEX_J011)
            || hex.startsWith(HEX_4A)
            || hex.startsWith(HEX_4632)
        ) {
            info.wristbandPlatformEnum = WristbandPlatformEnum.JieLi
        } else if (hex.startsWith(HEX_50)
            || hex.startsWith(HEX_54)
        ) {
            info.wristbandPlatformEnum = WristbandPlatformEnum.FengJiaWei
        } else if (hex.startsWith(HEX_46)) {
            info.wristbandPlatformEnum = WristbandPlatformEnum.Telink
        } else if (hex.startsWith(HEX_4F)) {
            info.wristbandPlatformEnum = WristbandPlatformEnum.AngRuiWei
        } else if (hex.startsWith(HEX_ZK4)) {
            info.wristbandPlatformEnum = WristbandPlatformEnum.ZhongKe4
        } else if (hex.startsWith(HISI)) {
            info.wristbandPlatformEnum = WristbandPlatformEnum.HISILICON
        }else{
            info.wristbandPlatformEnum = WristbandPlatformEnum.UNKNOWN
        }
    }

    private fun setScreenAttribute(deviceInfoModel: DeviceInfoModel) {
        // Keeps a screen section that is already stored, whether it came from the screen packet or
        // from an earlier default.
        if (null != deviceInfoModel.wristbandScreenPara) {
            return
        }
        val deviceInternalModel = deviceInfoModel.wristbandInfo!!.deviceInternalModel
        // Models whose deviceInternalModel starts with "P1" or "S1" get an 80x160 default, all
        // others 240x240. Shape is always Square and maxPushLength 0, so seriesCode is
        // "type1-dpi80x160-size0" or "type1-dpi240x240-size0".
        val isBlackWhite = (deviceInternalModel.startsWith("P1") || deviceInternalModel.startsWith("S1"))

        val screenParas = WristbandScreenPara()
        screenParas.wristbandScreenShapeEnum = WristbandScreenShapeEnum.Square
        screenParas.screenWidth = if (isBlackWhite) 80 else 240
        screenParas.screenHeight = if (isBlackWhite) 160 else 240
        screenParas.maxPushLength = 0
        screenParas.seriesCode = "type1-dpi" + screenParas.screenWidth + "x" + screenParas.screenHeight + "-size" + screenParas.maxPushLength
        deviceInfoModel.wristbandScreenPara = screenParas
    }

    private fun setOtherFunction(deviceInfoModel: DeviceInfoModel) {
        // Keeps a stored extra-function section; otherwise every flag defaults to false except the
        // dial and wallpaper push flags, which default to true.
        if (null != deviceInfoModel.wristbandOtherFunction) {
            return
        }

        val wristbandOtherFunction = WristbandOtherFunction()
        wristbandOtherFunction.supportDeviceQrCode = false
        wristbandOtherFunction.supportMusicTransport = false
        wristbandOtherFunction.supportDoubleBakOTA = false
        wristbandOtherFunction.supportEndCallRemind = false
        wristbandOtherFunction.supportJLTJDDialPush = true
        wristbandOtherFunction.supportModifyName = false
        wristbandOtherFunction.supportJLTJDWallPush = true

        wristbandOtherFunction.supportJLContacts = false
        wristbandOtherFunction.supportWeather3Day = false
        wristbandOtherFunction.disableBt3_0 = false
        wristbandOtherFunction.hideCallRemindSwitch = false
        wristbandOtherFunction.supportHrMonitor = false

        wristbandOtherFunction.supportSwitchBt3_0 = false
        wristbandOtherFunction.supportUniqueId = false

        deviceInfoModel.wristbandOtherFunction = wristbandOtherFunction
    }
}
