/*
 * Builds the byte frames the app writes to a watch over BLE, one method per command, and returns
 * each one wrapped in a BleOrderModel with a log label that is often empty. Most builders allocate
 * a zeroed array of the full frame length and write the 0xAB header, a length byte, a command byte
 * and any parameters. They then store getCrc8 of the array in the last slot. The object holds no
 * fields, so every call yields a fresh, independent frame and the caller decides the order.
 * Multi-part transfers such as dials, wallpapers, contacts and address details pair a start frame
 * with indexed chunk frames. Several methods add no framing and forward bytes the caller has
 * already built.
 */
package com.evdeno.lefun.sdk.ble

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.evdeno.lefun.sdk.ble.utils.BleConvertUtils
import com.evdeno.lefun.sdk.ble.utils.WristbandCRCUtil.getCrc8
import com.evdeno.lefun.sdk.device.lib.utils.ByteUtils
import com.evdeno.lefun.sdk.other.enums.WristbandLangEnum
import com.evdeno.lefun.sdk.other.model.DateModel
import com.evdeno.lefun.sdk.other.model.WristbandAlarmClock
import com.evdeno.lefun.sdk.other.model.WristbandHrMonitor
import com.evdeno.lefun.sdk.other.model.WristbandLayoutPara
import com.evdeno.lefun.sdk.other.model.WristbandMessage
import com.evdeno.lefun.sdk.other.model.WristbandUserInfo
import com.evdeno.lefun.sdk.other.model.WristbandWeather
import java.nio.charset.StandardCharsets
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlin.math.absoluteValue
import kotlin.math.min
import kotlin.math.pow

/**
 * @Description: 应用于智能手表的蓝牙命令封装类.
 */
object BleWatchServiceImpl : BleWatchService {
    /**
     * Being a getter, this builds a new 4-byte frame on every read instead of caching one. Here,
     * as in most fixed-size frames in this object, byte 1 equals the array length. The CRC is
     * computed while the final slot still holds zero, so that assignment must stay last.
     */
    override val deviceInfo: BleOrderModel get() {
        val datas = ByteArray(4)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x04.toByte()
        datas[2] = 0x00
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /*
    发送是否绑定
     */
    override fun send_bindSet(): BleOrderModel {
        // Same 4-byte layout as deviceInfo; only the command byte differs, and the frame carries
        // no parameters.
        val datas = ByteArray(4)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x04.toByte()
        datas[2] = 0x01
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /*
    发送获取单位
     */
    override fun sendGetUnit(): BleOrderModel {
        // An 8-byte frame with 0x00 in byte 3. sendSetUnit uses the same command byte with 0x01
        // there, so byte 3 separates reading from writing. Bytes 4 to 6 stay zero.
        val datas = ByteArray(8)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x08.toByte()
        datas[2] = 0x02
        datas[3] = 0x00
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /*
    发送设置单位
     */
    override fun sendSetUnit(timeUnit: Int, unit: Int): BleOrderModel {
        val datas = ByteArray(8)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x08.toByte()
        datas[2] = 0x02
        datas[3] = 0x01
        datas[4] = 0x00
        // Each unit value keeps only its low 8 bits through toByte, so 256 would be sent as 0.
        datas[5] = timeUnit.toByte()
        datas[6] = unit.toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /*
    发送获取电量
     */
    override fun sendGetElectricQuantity(): BleOrderModel {
        val datas = ByteArray(4)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x04.toByte()
        datas[2] = 0x03.toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /*
    发送设置手表的时间
     */
    override fun sendSetTime(): BleOrderModel {
        // The fields come from a DateModel built from the phone's current clock in milliseconds,
        // read at call time.
        val time = DateModel(System.currentTimeMillis())
        val datas = ByteArray(11)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x0b
        datas[2] = 0x04
        datas[3] = 0x01
        // The year is sent as its offset from 2000, reduced modulo 256 to fit one byte. Month,
        // day, hour, minute and second follow, one byte each.
        datas[4] = ((time.year - 2000) % 256).toByte()
        datas[5] = time.month.toByte()
        datas[6] = time.day.toByte()
        datas[7] = time.hour.toByte()
        datas[8] = time.minute.toByte()
        datas[9] = time.second.toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("设置设备时间", datas)
    }

    /*
    发送获取闹钟
     */
    override fun sendGetAlarm(): BleOrderModel {
        // Byte 3 is 0x00 here and 0x01 in sendSetAlarm, the read/write flag pattern that recurs
        // across these getter/setter pairs.
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x05
        datas[3] = 0x00
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /*
    发送设置闹钟
     */
    override fun sendSetAlarm(alarmClock: WristbandAlarmClock): BleOrderModel {
        val datas = ByteArray(12)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x0C
        datas[2] = 0x05
        datas[3] = 0x01
        // Slot number, enabled flag, repeat value, weekday value, hour and minute each take one
        // byte, and byte 6 is always 0x01. Values above 255 wrap when converted by toByte.
        datas[4] = alarmClock.clockNumber.toByte()
        datas[5] = (if (alarmClock.isClockEnable) 0x01 else 0x00).toByte()
        datas[6] = 0x01
        datas[7] = alarmClock.repeatTime.toByte()
        // A new BleConvertUtils is created just for this call, and its setClockWeek result is
        // truncated to one byte.
        datas[8] = BleConvertUtils().setClockWeek(alarmClock).toByte()
        datas[9] = alarmClock.clockHour.toByte()
        datas[10] = alarmClock.clockMinute.toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /*
    发送获取用户信息
     */
    override fun sendGetUserInfo(): BleOrderModel {
        // Declared as 5 bytes, so byte 3 keeps the array's default zero and the length byte reads
        // 0x05.
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x06
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("获取用户设置信息", datas)
    }

    /*
    发送设置用户信息
     */
    override fun sendSetUserInfo(userInfo: WristbandUserInfo): BleOrderModel {
        val datas = ByteArray(14)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x0E
        datas[2] = 0x06
        datas[3] = 0x01
        // A sex value of 1 is written as 0x00 and any other value as 0x01, so the byte is the
        // inverse of the input's test.
        datas[4] = (if (userInfo.sex == 1) 0x00 else 0x01).toByte()
        // Height, weight and age are each truncated to one byte; for example, 300 would wrap to
        // 44.
        datas[5] = userInfo.height.toByte()
        datas[6] = userInfo.weight.toByte()
        datas[7] = userInfo.age.toByte()
        datas[8] = 0x00
        // userId is written big-endian over bytes 9 to 12, so 0x01020304 becomes 01 02 03 04. Byte
        // 8 stays 0x00.
        datas[9] = (userInfo.userId.shr(24) and 0xff).toByte()
        datas[10] = (userInfo.userId.shr(16) and 0xff).toByte()
        datas[11] = (userInfo.userId.shr(8) and 0xff).toByte()
        datas[12] = (userInfo.userId and 0xff).toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("设置用户信息", datas)
    }

    /*
    发送获取UI显示开关
     */
    override fun sendGetDisplay(): BleOrderModel {
        // A parameterless 4-byte read. The matching setter below grows the frame to 7 bytes.
        val datas = ByteArray(4)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x04
        datas[2] = 0x07
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("获取UI显示开关", datas)
    }

    /*
    发送设置UI显示开关
     */
    override fun sendSetDisplay(value: Int): BleOrderModel {
        // value is split into a high byte (value / 256) and a low byte (value % 256). For 4660
        // (0x1234) that gives 0x12 and 0x34. Only values from 0 to 65535 survive intact.
        val datas = ByteArray(7)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x07
        datas[2] = 0x07
        datas[3] = 0x01
        datas[4] = (value / 256).toByte()
        datas[5] = (value % 256).toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("设置UI显示开关", datas)
    }

    /*
    发送获取功能开关
     */
    override fun sendGetFunctionSwitch(): BleOrderModel {
        // A 5-byte read with byte 3 left at its default zero.
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x08
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("获取功能开关", datas)
    }

    /*
    发送设置功能开关
     */
    override fun sendSetFunctionSwitch(value: ByteArray): BleOrderModel {
        // Only value[0] and value[1] are copied. A shorter array throws
        // ArrayIndexOutOfBoundsException, and bytes past index 1 are ignored.
        val datas = ByteArray(7)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x07
        datas[2] = 0x08
        datas[3] = 0x01
        datas[4] = value[0]
        datas[5] = value[1]
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("设置功能开关", datas)
    }

    /*
    发送搜索设备
     */
    override fun sendSearchDevice(): BleOrderModel {
        val datas = ByteArray(4)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x04
        datas[2] = 0x09
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /*
    发送搜索手机
     */
    override fun sendSearchPhone(status: Int): BleOrderModel {
        // status is truncated to one byte and written with no range check.
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x0A
        datas[3] = status.toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /*
    发送获取久坐提醒
     */
    override fun sendGetLongSit(): BleOrderModel {
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x0B
        datas[3] = 0x00
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /*
    发送设置久坐提醒
     */
    override fun sendSetLongSit(value: Int): BleOrderModel {
        // value fills byte 4 as a single byte after the 0x01 write flag. sendGetLongSit uses the
        // same command byte with flag 0x00.
        val datas = ByteArray(6)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x06
        datas[2] = 0x0B
        datas[3] = 0x01
        datas[4] = value.toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /*
    发送获取喝水提醒
     */
    override fun sendGetDrink(): BleOrderModel {
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x0C
        datas[3] = 0x00
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /*
    发送设置喝水提醒
     */
    override fun sendSetDrink(value: Int): BleOrderModel {
        // Same layout as sendSetLongSit with a different command byte.
        val datas = ByteArray(6)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x06
        datas[2] = 0x0C
        datas[3] = 0x01
        datas[4] = value.toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /*
    发送开启拍照模式
     */
    override fun sendCamera(isIn: Boolean): BleOrderModel {
        // isIn maps to 0x01 when true and 0x00 when false.
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x0D
        datas[3] = (if (isIn) 0x01 else 0x00).toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /*
    发送测量单次或持续
     */
    override fun sendMeasurement(type: Int): BleOrderModel {
        // type is passed through as one byte with no range check.
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x0F
        datas[3] = type.toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("启动测量模式", datas)
    }

    /*
    发送测量数据同步
     */
    override fun sendSysMeasurement(type: Int): BleOrderModel {
        // Same shape as sendMeasurement; only the command byte and the label differ.
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x11
        datas[3] = type.toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("测量数据同步", datas)
    }

    /*
    发送获取总运动数据
     */
    override fun sendGetTotalSport(day: Int): BleOrderModel {
        // day is truncated to one byte. sendGetSport, sendGetTotalSleep and sendGetSleep use the
        // identical layout, with only the command byte changed.
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x12
        datas[3] = day.toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("获取总运动数据", datas)
    }

    /*
    发送获取运动数据
     */
    override fun sendGetSport(day: Int): BleOrderModel {
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x13
        datas[3] = day.toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /*
    发送获取总睡眠数据
     */
    override fun sendGetTotalSleep(day: Int): BleOrderModel {
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x14
        datas[3] = day.toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /*
    发送获取睡眠数据
     */
    override fun sendGetSleep(day: Int): BleOrderModel {
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x15
        datas[3] = day.toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /*
    发送Android消息总条数
     */
    override fun sendAndroidMsgLength(btMessage: WristbandMessage): BleOrderModel {
        // msgType selects one of two frame shapes. Types 1 to 4 become a single bit in byte 3
        // through 2^(msgType-1): 1 gives 0x01, 2 gives 0x02, 3 gives 0x04 and 4 gives 0x08. A type
        // of 0 gives 0.5, which toInt turns into 0.
        val msgType = BleConvertUtils().getMsgType(btMessage.wristbandMessageType)
        val datas: ByteArray
        if (msgType <= 4) {
            datas = ByteArray(6)
            datas[3] = 2.0.pow((msgType - 1).toDouble()).toInt().toByte()
            datas[4] = 0x01
        } else {
            // Types above 4 use a 7-byte frame with byte 3 fixed at 0x10 and the type rebased into
            // byte 5, so type 6 is sent as 2.
            datas = ByteArray(7)
            datas[3] = 0x10
            datas[4] = 0x01
            datas[5] = (msgType - 4).toByte()
        }
        // The header, length and command bytes are written after the branch because the array only
        // exists once its size has been chosen. Byte 1 then reads 6 or 7 to match.
        datas[0] = 0xAB.toByte()
        datas[1] = datas.size.toByte()
        datas[2] = 0x16
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("发送Android消息总条数", datas)
    }

    /*
    发送Android消息内容
     */
    override fun sendAndroidMsgContent(bytes: ByteArray): BleOrderModel {
        // No header or CRC is added, so the bytes go out exactly as given, with false as the third
        // BleOrderModel argument.
        return BleOrderModel("发送Android消息内容", bytes, false)
    }

    /*
    开启/关闭心电
     */
    override fun send_ECG(value: Int): BleOrderModel {
        val datas = ByteArray(5)
        // value is truncated to one byte; this method does not limit it to on/off values.
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x18
        datas[3] = value.toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("开启/关闭心电", datas)
    }

    /*
    发送设置语言
     */
    override fun sendSetLanguage(context: Context, local: WristbandLangEnum?): BleOrderModel {
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x21
        // The language byte is the value of the enum that BleConvertUtils().getLangEnum returns
        // for context and local. A null local is passed on to that method unchanged.
        datas[3] = BleConvertUtils().getLangEnum(context, local).value.toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /*
    发送获取推送开关
     */
    override fun sendGetPushSwitch(): BleOrderModel {
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x22
        datas[3] = 0x00
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("获取推送开关", datas)
    }

    /*
    发送设置推送开关
     */
    override fun sendSetPushSwitch(value: Int): BleOrderModel {
        // Same two-byte split as sendSetDisplay: value / 256 in byte 4 and value % 256 in byte 5.
        val datas = ByteArray(7)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x07
        datas[2] = 0x22
        datas[3] = 0x01
        datas[4] = (value / 256).toByte()
        datas[5] = (value % 256).toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("设置推送开关", datas)
    }

    /*
    发送步数目标
     */
    override fun sendStepGoal(value: Int): BleOrderModel {
        // The goal is written as a 32-bit big-endian integer in bytes 4 to 7, so 10000 becomes 00
        // 00 27 10.
        val datas = ByteArray(9)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x09
        datas[2] = 0x25
        datas[3] = 0x01
        datas[4] = (value.shr(24) and 0xff).toByte()
        datas[5] = (value.shr(16) and 0xff).toByte()
        datas[6] = (value.shr(8) and 0xff).toByte()
        datas[7] = (value and 0xff).toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    override fun sendGetStepGoal(): BleOrderModel {
        // The read form of the step goal: the same command byte as sendStepGoal with 0x00 in byte
        // 3.
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x25
        datas[3] = 0x00
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    override fun sendGetBright(): BleOrderModel {
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x26
        datas[3] = 0x00
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    override fun sendSetBright(value: Int): BleOrderModel {
        // Brightness is one byte after the 0x01 write flag. sendGetBright reads it back with flag
        // 0x00.
        val datas = ByteArray(6)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x06
        datas[2] = 0x26
        datas[3] = 0x01
        datas[4] = value.toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /*
   开始发送表盘
    */
    override fun sendStartDial(size: Int): BleOrderModel {
        // size is sent as a 16-bit big-endian value, so 1000 gives 0x03 and 0xE8. Only the low 16
        // bits survive, so a size of 65536 would be sent as zero.
        val datas = ByteArray(6)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x06
        datas[2] = 0x28
        datas[3] = (size.shr(8) and 0xff).toByte()
        datas[4] = (size and 0xff).toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("发送表盘大小", datas)
    }

    /*
    发送安装表盘
     */
    override fun sendInstallDial(index: Int, data: ByteArray, isSplit: Boolean): BleOrderModel {
        // A dial chunk frame holds 0xAB, a fixed second byte, then the chunk index in two bytes
        // (index / 256 and index % 256), so byte 1 is not a length here. The header is joined with
        // data through ByteUtils.addBytes, no CRC is computed in this method, and isSplit is
        // forwarded as the third BleOrderModel argument.
        var datas = ByteArray(4)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x29
        datas[2] = (index / 256).toByte()
        datas[3] = (index % 256).toByte()
        datas = ByteUtils.addBytes(datas, data)
        return BleOrderModel("", datas, isSplit)
    }

    /*
    发送天气
     */
    override fun sendWeather(weather: WristbandWeather): BleOrderModel {
        // Weather type and the current, maximum and minimum temperatures each take one byte. The
        // temperatures are Ints truncated by toByte, so -5 is sent as 0xFB.
        val datas = ByteArray(8)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x08
        datas[2] = 0x2A
        datas[3] = BleConvertUtils().mappingWeatherType(weather.wristbandWeatherEnum).toByte()
        datas[4] = weather.temp.toByte()
        datas[5] = weather.maxTemp.toByte()
        datas[6] = weather.minTemp.toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /*
    发送3天天气
     */
    override fun send3Weather(bytes: ByteArray): BleOrderModel {
        // Forwarded unchanged without a header or CRC; unlike the other pass-through methods, no
        // third argument is given.
        return BleOrderModel("", bytes)
    }

    /*
    发送7天天气
     */
    override fun send7Weather(tianqi: WristbandAlarmClock): BleOrderModel {
        val datas = ByteArray(8)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x08
        datas[2] = 0x2A
        return BleOrderModel("发送七天天气", datas)
    }

    /*
    开启壁纸推送
     */
    override fun sendStartImage(size: Int): BleOrderModel {
        // Same two-byte big-endian size layout as sendStartDial, with a different command byte.
        val datas = ByteArray(6)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x06
        datas[2] = 0x2B
        datas[3] = (size.shr(8) and 0xff).toByte()
        datas[4] = (size and 0xff).toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("开启壁纸推送", datas)
    }

    /*
    发送图片
     */
    override fun sendImage(index: Int, data: ByteArray, isSplit: Boolean): BleOrderModel {
        // Same chunk layout as sendInstallDial: two index bytes after a fixed second byte, then
        // the result of ByteUtils.addBytes, with no CRC.
        var datas = ByteArray(4)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x2C
        datas[2] = (index / 256).toByte()
        datas[3] = (index % 256).toByte()
        datas = ByteUtils.addBytes(datas, data)
        return BleOrderModel("", datas, isSplit)
    }

    /*
    获取图片设置
     */
    override fun sendGetImageSetting(): BleOrderModel {
        // An 8-byte frame with bytes 3 to 6 left zero before the CRC.
        val datas = ByteArray(8)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x08
        datas[2] = 0x2E
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    override fun sendSetImage(wristbandData: WristbandLayoutPara): BleOrderModel {
        // Each layout field goes through its own BleConvertUtils instance and is truncated to one
        // byte. Bytes 8 and 9 are fixed at 0x00 and 0x01.
        val datas = ByteArray(11)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x0B
        datas[2] = 0x2E
        datas[3] = 0x01
        datas[4] = BleConvertUtils().getPosition(wristbandData.timePosition).toByte()
        datas[5] = BleConvertUtils().getContent(wristbandData.timeTopContent).toByte()
        datas[6] = BleConvertUtils().getContent(wristbandData.timeBottomContent).toByte()
        datas[7] = BleConvertUtils().getColor(wristbandData.color).toByte()
        datas[8] = 0x00
        datas[9] = 0x01
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /*
    开启通讯录推送
     */
    override fun sendStartAddressList(size: Int): BleOrderModel {
        // Announces the contact payload size as size / 256 and size % 256, with byte 5 fixed at
        // 0x01.
        val datas = ByteArray(7)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x07
        datas[2] = 0x2F
        datas[3] = (size / 256).toByte()
        datas[4] = (size % 256).toByte()
        datas[5] = 0x01
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("开启通讯录推送", datas)
    }

    /*
    发送通讯录
     */
    override fun sendAddressList(data: ByteArray, index: Int): BleOrderModel {
        // Each contact chunk frame is always 20 bytes: four header bytes and a 16-byte payload
        // window, with no CRC byte. The chunk index is stored big-endian in bytes 2 and 3.
        val datas = ByteArray(20)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x30
        datas[2] = (index.shr(8) and 0xff).toByte()
        datas[3] = (index and 0xff).toByte()
        // The last chunk may be shorter. With 40 bytes of data, index 2 gives a length of 40 - 32
        // = 8, copies bytes 32 to 39 and leaves frame bytes 12 to 19 at zero. An index at or past
        // the end yields a zero or negative length, so the loop copies nothing.
        var length = 16
        if (index * 16 + 16 > data.size) {
            length = data.size - index * 16
        }
        for (j in 0 until length) {
            datas[j + 4] = data[j + index * 16]
        }
        return BleOrderModel("", datas)
    }

    /*
    发布获取BT30Mac地址
     */
    override fun sendGetBlue30Mac(): BleOrderModel {
        // This read, like sendGetBlue30MacConnectStatus, carries 0x01 in byte 3 rather than the
        // 0x00 that several other reads use.
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x31
        datas[3] = 0x01
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /*
    发布获取BT30连接状态
     */
    override fun sendGetBlue30MacConnectStatus(): BleOrderModel {
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x33
        datas[3] = 0x01
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    override fun sendResponseTemperature(): BleOrderModel {
        val datas = ByteArray(8)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x08
        datas[2] = 0x34
        return BleOrderModel("", datas)
    }

    override fun sendCalibrationTemperature(mode: Int, temper: Int): BleOrderModel {
        val datas = ByteArray(8)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x08
        datas[2] = 0x35
        return BleOrderModel("", datas)
    }

    override fun sendGetTemperature(day: Int): BleOrderModel {
        val datas = ByteArray(8)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x08
        datas[2] = 0x36
        return BleOrderModel("", datas)
    }

    override fun sendScreenInfo(): BleOrderModel {
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x39
        datas[3] = 0x00
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /*
    发送二维码数据
     */
    override fun sendQrCode(data: ByteArray): BleOrderModel {
        // The QR payload is wrapped unchanged; this method adds no header or CRC.
        return BleOrderModel("发送二维码数据", data)
    }

    /*
    获取其他功能开关
     */
    override fun sendGetFuncCategory(): BleOrderModel {
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x51
        datas[3] = 0x00
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("获取其他拓展功能", datas)
    }

    /*
    发送支付宝状态
     */
    override fun sendAlipayStatus(status: Int): BleOrderModel {
        // status is truncated to one byte in byte 3.
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x55
        datas[3] = status.toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    override fun sendGetUniqueId(): BleOrderModel {
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x57
        datas[3] = 0x00
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("获取设备唯一标识", datas)
    }

    override fun sendSwitchBt30(status: Int): BleOrderModel {
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x53
        datas[3] = status.toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("", datas)
    }

    /**
     * status true is written as 0x01 and false as 0x00.
     */
    override fun sendIsReConnect(status: Boolean): BleOrderModel {
        val datas = ByteArray(5)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x05
        datas[2] = 0x56
        datas[3] = if (status) 0x01.toByte() else 0
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("发送设备是否首次连接", datas)
    }

    /**
     * Byte 3 holds the enable flag. The monitoring window's start and end hour and minute follow,
     * then the interval, each one byte, so values above 255 wrap.
     */
    override fun sendHrMonitor(realtimeHr: WristbandHrMonitor): BleOrderModel {
        val datas = ByteArray(10)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x0A
        datas[2] = 0x52
        datas[3] = if (realtimeHr.isEnable) 0x01.toByte() else 0x00
        datas[4] = realtimeHr.startHour.toByte()
        datas[5] = realtimeHr.startMinute.toByte()
        datas[6] = realtimeHr.endHour.toByte()
        datas[7] = realtimeHr.endMinute.toByte()
        datas[8] = realtimeHr.interval.toByte()
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("发送心率监测", datas)
    }

    /**
     * Forwarded unchanged, with false as the third argument.
     */
    override fun sendJieLiData(bytes: ByteArray): BleOrderModel {
        return BleOrderModel("发送杰理设备数据", bytes, false)
    }

    /*
     下发地址
     */
    override fun sendAddressData(
        data: ByteArray,
        index: Int,
        totalCount: Int
    ): BleOrderModel {
        // data is cut into 14-byte slices, and slice number index starts at 14 * index. Each frame
        // is the slice plus six bytes: five header bytes and the CRC. With 30 bytes of data, index
        // 0 gives a 20-byte frame and index 2 takes bytes 28 and 29 for an 8-byte frame.
        val start = 14 * index
        // min keeps the final slice inside data. A start equal to data.size gives an empty slice
        // and a 6-byte frame, while a start beyond it makes copyOfRange throw
        // IndexOutOfBoundsException.
        val bytes = data.copyOfRange(start, min(start + 14, data.size))
        val datas = ByteArray(bytes.size + 6)
        datas[0] = 0xAB.toByte()
        // The length byte comes from the actual frame size, so a short final slice reports its
        // smaller length.
        datas[1] = datas.size.toByte()
        datas[2] = 0x63
        // totalCount is reduced modulo 256 and index is truncated by toByte, so both wrap after
        // 255.
        datas[3] = (totalCount % 256).toByte()
        datas[4] = index.toByte()
        // The payload starts at byte 5, right after the index byte, and ends just before the CRC
        // slot.
        for (i in bytes.indices) {
            datas[i + 5] = bytes[i]
        }
        datas[datas.size - 1] = getCrc8(datas)
        return BleOrderModel("下发地址详情", datas)
    }

    /*
    发送经纬度
     */
    override fun sendLatAndLon(latitude: Double, longitude: Double): BleOrderModel {
        // 整数部分为0时只下发不带坐标的短指令
        if (latitude.toInt() == 0 || longitude.toInt() == 0) {
            // The test uses toInt, which truncates toward zero, so 0.7 or -0.3 also counts as
            // zero. Either coordinate alone is enough to choose this 5-byte frame, which carries
            // 0x00 in byte 3.
            val data = ByteArray(5)
            data[0] = 0xAB.toByte()
            data[1] = 0x05
            data[2] = 0x65
            data[3] = 0x00
            data[data.size - 1] = getCrc8(data)
            return BleOrderModel("", data)
        }
        val latAndLon = String.format("", longitude.absoluteValue)
        val lat = String.format("", latitude.absoluteValue)
        // The long frame puts longitude in bytes 4 to 6 before latitude in bytes 7 to 9. Each
        // coordinate takes the first and last pieces of its text split on "." and then a sign
        // flag.
        val data = ByteArray(11)
        data[0] = 0xAB.toByte()
        data[1] = 0x0B
        data[2] = 0x65
        data[3] = 0x01
        data[4] = latAndLon.split(".").first().toInt().toByte()
        data[5] = latAndLon.split(".").last().toInt().toByte()
        // The magnitudes come from absoluteValue, so the sign travels separately: 0x00 marks a
        // negative longitude and 0x01 anything else.
        data[6] = if (longitude < 0) 0x00 else 0x01
        data[7] = lat.split(".").first().toInt().toByte()
        data[8] = lat.split(".").last().toInt().toByte()
        // The same sign flag for latitude.
        data[9] = if (latitude < 0) 0x00 else 0x01
        data[data.size - 1] = getCrc8(data)
        return BleOrderModel("", data)
    }

    /*
    发送获取IOT激活状态
     */
    override fun sendGetIotActivationStatus(): BleOrderModel {
        val data = ByteArray(4)
        data[0] = 0xAB.toByte()
        data[1] = 0x04
        data[2] = 0x64
        data[data.size - 1] = getCrc8(data)
        return BleOrderModel("", data)
    }

    /*
    发送游戏模式
     */
    override fun sendGameMode(mode: Int): BleOrderModel {
        // mode is truncated to one byte.
        val data = ByteArray(5)
        data[0] = 0xAB.toByte()
        data[1] = 0x05
        data[2] = 0x66
        data[3] = mode.toByte()
        data[data.size - 1] = getCrc8(data)
        return BleOrderModel("发送游戏模式", data)
    }

    /*
    发送获取设备历史运动类型
     */
    override fun sendGetSports(): BleOrderModel {
        val data = ByteArray(5)
        data[0] = 0xAB.toByte()
        data[1] = 0x05
        data[2] = 0x61
        data[3] = 0x00
        data[data.size - 1] = getCrc8(data)
        return BleOrderModel("发送同步设备运动历史数据", data)
    }

    /*
    发送设备关机
     */
    override fun sendDeviceShutdown(): BleOrderModel {
        val data = ByteArray(4)
        data[0] = 0xAB.toByte()
        data[1] = 0x04
        // 0x8C is outside the signed byte range, so it goes through toByte; the frame carries no
        // parameters.
        data[2] = 0x8C.toByte()
        data[data.size - 1] = getCrc8(data)
        return BleOrderModel("发送设备关机", data)
    }

    /*
    发送设备重启
     */
    override fun sendDeviceRestart(): BleOrderModel {
        val data = ByteArray(4)
        data[0] = 0xAB.toByte()
        data[1] = 0x04
        data[2] = 0x8D.toByte()
        data[data.size - 1] = getCrc8(data)
        return BleOrderModel("发送设备重启", data)
    }

    /*
    发送开启中科OTA
    */
    override fun sendZkOtaStart(): BleOrderModel {
        val data = ByteArray(4)
        data[0] = 0xAB.toByte()
        data[1] = 0x04
        data[2] = 0x69
        data[data.size - 1] = getCrc8(data)
        return BleOrderModel("", data)
    }

    /**
     * 获取MTU
     */
    override fun sendGetMtuSize(): BleOrderModel {
        val data = ByteArray(4)
        data[0] = 0xAB.toByte()
        data[1] = 0x04
        data[2] = 0x70
        data[data.size - 1] = getCrc8(data)
        return BleOrderModel("", data)
    }

    override fun sendSyncGmtTime(): BleOrderModel {
        // The time is taken in UTC through ZoneOffset.UTC, whereas sendSetTime reads the phone's
        // clock through DateModel.
        val time = LocalDateTime.now(ZoneOffset.UTC)
        val year= time.year
        val month = time.monthValue
        val day = time.dayOfMonth
        val hour = time.hour
        val min = time.minute
        val sec = time.second
        LogUtils.i("bleWatch", year.toString() + "" + month + "" + day + "" + hour + "" + min + "" + sec + "")
        val data = ByteArray(12)
        data[0] = 0xAB.toByte()
        data[1] = 0x0C
        data[2] = 0x7A
        // The value from BleConvertUtils().timeZoneDifference() is split into two bytes as value /
        // 256 and value % 256, ahead of the UTC date and time.
        val timeZoneDifference = BleConvertUtils().timeZoneDifference()
        data[3] = (timeZoneDifference / 256).toByte()
        data[4] = (timeZoneDifference % 256).toByte()
        // The year is sent as its offset from 2000 through toByte alone. For non-negative offsets
        // this keeps the same low 8 bits as the modulo form in sendSetTime.
        data[5] = (year - 2000).toByte()
        data[6] = month.toByte()
        data[7] = day.toByte()
        data[8] = hour.toByte()
        data[9] = min.toByte()
        data[10] = sec.toByte()
        data[data.size - 1] = getCrc8(data)
        return BleOrderModel("", data)
    }

    /*
    发送获取吸烟数据
     */
    override fun sendGetDeviceElectronicSmokeData(): BleOrderModel {
        val data = ByteArray(4)
        data[0] = 0xAB.toByte()
        data[1] = 0x04
        data[2] = 0x71
        data[data.size - 1] = getCrc8(data)
        return BleOrderModel("发送获取吸烟数据", data)
    }

    /*
    发送获取设备功率
     */
    override fun sendGetDeviceElectronicPower(): BleOrderModel {
        val data = ByteArray(4)
        data[0] = 0xAB.toByte()
        data[1] = 0x04
        data[2] = 0x72
        data[data.size - 1] = getCrc8(data)
        return BleOrderModel("发送获取设备功率", data)
    }

    /*
    发送同步限制数值
     */
    override fun sendSyncDeviceLimitNumber(): BleOrderModel {
        val data = ByteArray(4)
        data[0] = 0xAB.toByte()
        data[1] = 0x04
        data[2] = 0x73
        data[data.size - 1] = getCrc8(data)
        return BleOrderModel("发送同步限制数值", data)
    }

    /*
    发送设置限制数值
     */
    override fun sendSetDeviceLimitNumber(limitNumber: Int): BleOrderModel {
        // limitNumber is split into high and low bytes, so 300 gives 0x01 and 0x2C.
        val data = ByteArray(6)
        data[0] = 0xAB.toByte()
        data[1] = 0x06
        data[2] = 0x74
        data[3] = (limitNumber / 256).toByte()
        data[4] = (limitNumber % 256).toByte()

        data[data.size - 1] = getCrc8(data)
        return BleOrderModel("发送设置限制数值", data)
    }

    /*
    请求获得当前口数
     */
    override fun sendSyncDeviceCurrentPuffs(): BleOrderModel {
        val data = ByteArray(4)
        data[0] = 0xAB.toByte()
        data[1] = 0x04
        data[2] = 0x75
        data[data.size - 1] = getCrc8(data)
        return BleOrderModel("请求获得当前口数", data)
    }

    /*
    请求获得当前剩余油量
     */
    override fun sendSyncDeviceCurrentFuel(): BleOrderModel {
        val data = ByteArray(4)
        data[0] = 0xAB.toByte()
        data[1] = 0x04
        data[2] = 0x76
        data[data.size - 1] = getCrc8(data)
        return BleOrderModel("请求获得当前剩余油量", data)
    }

    /*
    同步健康数据校准
     */
    override fun sendSyncHealthyCalibration(data: ByteArray): BleOrderModel {
        // Forwarded unchanged, with no header or CRC added here.
        return BleOrderModel("同步健康数据校准", data)
    }


    /*
    传递当前app所处环境
     */
    override fun sendAppBackgroundStatus(status: Int): BleOrderModel {
        // 0xE0 exceeds the signed byte range and needs toByte; status takes byte 3.
        val bytes = ByteArray(5)
        bytes[0] = 0xAB.toByte()
        bytes[1] = 0x05
        bytes[2] = 0xE0.toByte()
        bytes[3] = status.toByte()
        bytes[bytes.size - 1] = getCrc8(bytes)
        return BleOrderModel("", bytes)
    }

    /*
    传递用户昵称
     */
    override fun sendAppUserName(nickName:String): BleOrderModel {
        // Starts with 0x00 in the length slot, which is overwritten once the name bytes and a
        // trailing zero slot for the CRC have been appended. "Tom" encodes to 3 bytes, so the
        // frame is 7 bytes long and byte 1 becomes 7. Non-ASCII characters take several UTF-8
        // bytes each.
        var bytes = byteArrayOf(0xAB.toByte(), 0x00, 0xE1.toByte())
        bytes += nickName.toByteArray(StandardCharsets.UTF_8)
        bytes += byteArrayOf(0x00)
        // The length goes through toByte, so frames longer than 255 bytes lose the upper bits of
        // their size.
        bytes[1] = bytes.size.toByte()
        // The CRC is computed after the length is set, over the array with its last slot still
        // zero.
        bytes[bytes.size - 1] = getCrc8(bytes)
        return BleOrderModel("", bytes, false)
    }

    override fun sendSosContacts(phoneNumber: String): BleOrderModel {
        return BleOrderModel("", byteArrayOf(0), false)
    }

    override fun sendBleName(bleName: String): BleOrderModel {
        // Same layout as sendAppUserName, with command byte 0xE3 and the Bluetooth name as the
        // payload.
        var bytes = byteArrayOf(0xAB.toByte(), 0x00, 0xE3.toByte())
        bytes += bleName.toByteArray(StandardCharsets.UTF_8)
        bytes += byteArrayOf(0x00)
        bytes[1] = bytes.size.toByte()
        bytes[bytes.size - 1] = getCrc8(bytes)
        return BleOrderModel("", bytes, false)
    }

    override fun sendSwitchLogcat(level: Int): BleOrderModel {
        val bytes = ByteArray(5)
        bytes[0] = 0xAB.toByte()
        bytes[1] = 0x05
        bytes[2] = 0xBA.toByte()
        // level is truncated to one byte.
        bytes[3] = level.toByte()
        bytes[bytes.size - 1] = getCrc8(bytes)
        return BleOrderModel("日志透传开关", bytes)
    }

    /*
    手势功能开关
     */
    override fun readGestureRecognition(): BleOrderModel{
        // The read form uses 0x00 in byte 3, while setGestureRecognition writes 0x01 and then the
        // state byte.
        val bytes = ByteArray(5)
        bytes[0] = 0xAB.toByte()
        bytes[1] = 0x05
        bytes[2] = 0x59
        bytes[3] = 0x00
        bytes[bytes.size - 1] = getCrc8(bytes)
        return BleOrderModel("读取手势功能开关", bytes)
    }

    override fun setGestureRecognition(state: Int): BleOrderModel {
        // state is truncated to one byte in byte 4.
        val bytes = ByteArray(6)
        bytes[0] = 0xAB.toByte()
        bytes[1] = 0x06
        bytes[2] = 0x59
        bytes[3] = 0x01
        bytes[4] = state.toByte()
        bytes[bytes.size - 1] = getCrc8(bytes)
        return BleOrderModel("设置手势功能开关", bytes)
    }

    override fun sendSwitchOtaMode(data: ByteArray): BleOrderModel {
        // Forwarded unchanged, with the default third argument.
        return BleOrderModel("", data)
    }

    override fun sendFileDescribeData(data: ByteArray): BleOrderModel {
        // Forwarded unchanged, with false as the third argument, like sendFileData.
        return BleOrderModel("下发文件描述", data, false)
    }

    override fun sendFileStart(): BleOrderModel {
        val bytes = ByteArray(5)
        // File frames start with 0xAC. Byte 2 holds 0x05, the frame length, and byte 3 holds the
        // operation, so this layout differs from the 0xAB frames.
        bytes[0] = 0xAC.toByte()
        bytes[1] = 0x00
        bytes[2] = 0x05
        bytes[3] = 0xB1.toByte()
        bytes[bytes.size - 1] = getCrc8(bytes)
        return BleOrderModel("文件下发开始", bytes)
    }

    override fun sendFileEnd(): BleOrderModel {
        val bytes = ByteArray(5)
        // Identical to sendFileStart except for byte 3.
        bytes[0] = 0xAC.toByte()
        bytes[1] = 0x00
        bytes[2] = 0x05
        bytes[3] = 0xB2.toByte()
        bytes[bytes.size - 1] = getCrc8(bytes)
        return BleOrderModel("文件下发结束", bytes)
    }

    override fun sendFileData(data: ByteArray): BleOrderModel {
        // The chunk is forwarded as given; this method adds no header, index or CRC.
        return BleOrderModel("文件下发数据", data, false)
    }
}
