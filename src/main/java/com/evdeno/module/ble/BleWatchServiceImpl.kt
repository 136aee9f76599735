/*
 * Builds the command frames for a BLE wristband, each returned as a BleOrderModel that pairs a
 * label string with its bytes. Nothing is stored on the instance: every call builds a fresh array,
 * so calls can be made in any order and share no state. findBand and setTimeSync produce
 * fixed-layout frames with no checksum. The checksummed frames (getDeviceInfo through
 * send_getAlarm) end in a zero placeholder, which is overwritten with WristbandCRCUtil.getCrc8
 * computed over the whole array, placeholder included. The two time commands read the clock when
 * they are called, through DateModel(System.currentTimeMillis()).
 */
package com.evdeno.module.ble

import android.content.Context
import lib.tjd.tjd_data_lib.utils.wristband.WristbandCRCUtil
import com.evdeno.component.module.ble.BleOrderModel
import com.evdeno.component.module.ble.BleWatchService
import com.evdeno.component.module.device.work.AgreementData
import com.evdeno.lefun.sdk.other.model.DateModel

class BleWatchServiceImpl : BleWatchService {

    override fun init(context: Context?) {

    }

    /**
     * In this frame the third byte, 0x03, equals the number of bytes that follow it. Keep that
     * true if the payload changes length.
     */
    override fun findBand() = BleOrderModel(type = "查找手环", bytes = byteArrayOf(
        0xAB.toByte(), 0x00, 0x03, 0xFF.toByte(), 0x71.toByte(), 0x80.toByte()
    ))

    override fun setTimeSync(): BleOrderModel {
        val dateModel = DateModel(System.currentTimeMillis())
        // The year is split across two bytes, high byte first. For example, 2024 is 0x07E8, which
        // becomes 0x07 then 0xE8. Every other field is masked to its low 8 bits. The frame is 14
        // bytes long, so the third byte, 0x0B (11), again equals the count of bytes after it.
        val byteArray = byteArrayOf(
            0xAB.toByte(), 0x00, 0x0B, 0xFF.toByte(), 0x93.toByte(), 0x80.toByte(),
            0x00,
            (dateModel.year and 0xff00 shr 8).toByte(), (dateModel.year and 0xff).toByte(),
            (dateModel.month and 0xff).toByte(),
            (dateModel.day and 0xff).toByte(),
            (dateModel.hour and 0xff).toByte(),
            (dateModel.minute and 0xff).toByte(),
            (dateModel.second and 0xff).toByte()
        )
        return BleOrderModel(type = "同步时间", bytes = byteArray)
    }

    override fun getDeviceInfo(): BleOrderModel {
        val bytes = byteArrayOf(0xAB.toByte(), 0x04, 0x00, 0x00)
        // The CRC is written into the same array that is returned. The value is computed while the
        // final byte is still zero, so any new byte must be added before this line and ahead of
        // that placeholder.
        bytes[bytes.size - 1] = WristbandCRCUtil.getCrc8(bytes)
        return BleOrderModel(type = "获取设备信息", bytes = bytes)
    }

    /**
     * This frame matches getDeviceInfo's except for the third byte, 0x01 here and 0x00 there. Each
     * checksummed command so far gets its own value in that position.
     */
    override fun send_bindSet(): BleOrderModel {
        val bytes = byteArrayOf(0xAB.toByte(), 0x04.toByte(), 0x01, 0x00)
        bytes[bytes.size - 1] = WristbandCRCUtil.getCrc8(bytes)
        return BleOrderModel(type = "认证绑定", bytes = bytes)
    }

    override fun send_getUnit(): BleOrderModel {
        // The first three bytes are shared with send_setUnit. The two frames differ from the
        // fourth byte on: this one sends zeros where send_setUnit sends 0x01 and its two
        // arguments.
        val bytes = byteArrayOf(0xAB.toByte(), 0x08.toByte(), 0x02, 0x00, 0x00, 0x00, 0x00, 0x00)
        bytes[bytes.size - 1] = WristbandCRCUtil.getCrc8(bytes)
        return BleOrderModel(type = "获取制式", bytes = bytes)
    }

    override fun send_setUnit(timeUnit: Int, unit: Int): BleOrderModel {
        // Both arguments pass through Int.toByte, which keeps only the low 8 bits. A timeUnit of
        // 300 would therefore be sent as 44. In every checksummed frame the second byte equals the
        // total array length, 8 here.
        val bytes = byteArrayOf(
            0xAB.toByte(),
            0x08.toByte(),
            0x02,
            0x01,
            0x00,
            timeUnit.toByte(),
            unit.toByte(),
            0x00
        )
        bytes[bytes.size - 1] = WristbandCRCUtil.getCrc8(bytes)
        return BleOrderModel(type = "设置制式", bytes = bytes)
    }

    override fun send_getElectricQuantity(): BleOrderModel {
        val bytes = byteArrayOf(0xAB.toByte(), 0x04.toByte(), 0x03, 0x00)
        bytes[bytes.size - 1] = WristbandCRCUtil.getCrc8(bytes)
        return BleOrderModel(type = "获取电量", bytes = bytes)
    }

    /**
     * Unlike setTimeSync, this frame carries a checksum and sends the year as a single byte. The
     * payload packs year, month, day, hour, minute and second into indexes 4 to 9.
     */
    override fun send_setTime(): BleOrderModel {
        val dateModel = DateModel(System.currentTimeMillis())
        // The year is reduced to its offset from 2000, modulo 256. For example, 2024 becomes 24
        // (0x18). The remaining fields are truncated by toByte. The array is 11 bytes long, which
        // matches the 0x0B in the second byte.
        val bytes = byteArrayOf(
            0xAB.toByte(), 0x0B.toByte(), 0x04.toByte(), 0x01.toByte(),
            ((dateModel.year - 2000) % 256).toByte(),
            dateModel.month.toByte(),
            dateModel.day.toByte(), dateModel.hour.toByte(), dateModel.minute.toByte(),
            dateModel.second.toByte(), 0x00
        )
        // The checksum must be written last, because it covers every field set above.
        bytes[bytes.size - 1] = WristbandCRCUtil.getCrc8(bytes)
        return BleOrderModel(type = "设置设备时间", bytes = bytes)
    }

    override fun send_getAlarm(): BleOrderModel {
        // This is a 5-byte frame, and its second byte is 0x05 to match. The single zero before the
        // checksum placeholder is kept as part of the fixed layout.
        val bytes = byteArrayOf(0xAB.toByte(), 0x05.toByte(), 0x05, 0x00, 0x00)
        bytes[bytes.size - 1] = WristbandCRCUtil.getCrc8(bytes)
        return BleOrderModel(type = "闹钟读取", bytes = bytes)
    }

    override fun send_setAlarm(alarmClock: AgreementData.WristbandAlarmClock): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_getUserInfo(): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_setUserInfo(): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_getDisplay(): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_setDisplay(value: Int): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_getFuncationSwitch(): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_setFuncationSwitch(value: Int): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_searchDevice(): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_getLongSit(): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_setLongSit(value: Int): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_getDrink(): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_setDrink(value: Int): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_camera(isIn: Boolean): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_measurement(type: Int): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_sysMeasurement(type: Int): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_getTotalSport(day: Int): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_getSport(day: Int): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_getTotalSleep(day: Int): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_getSleep(day: Int): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_ECG(value: Int): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_setLanguage(): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_getPushSwitch(): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_setPushSwitch(value: Int): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_stepGoal(value: Int): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_getBright(): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_setBright(value: Int): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_startDial(data: ByteArray): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_installDial(data: ByteArray): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_weather(temper: Int, type: Int, max: Int, min: Int): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_3Weather(tianqi: AgreementData.WristbandAlarmClock): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_7Weather(tianqi: AgreementData.WristbandAlarmClock): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_startImage(data: ByteArray): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_image(data: ByteArray, index: Int): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_getImageSetting(): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_setImage(wallpaper: AgreementData.Wallpaper) {
        TODO("Not yet implemented")
    }

    override fun send_satrtAddressList(data: ByteArray): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_addressList(data: ByteArray, index: Int): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_getBlue3State(): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_responseTemperature(): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_calibrationTemperature(mode: Int, temper: Int): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_getTemperature(day: Int): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_getRuiYuDial(): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_QRCode(data: ByteArray, index: Int): BleOrderModel {
        TODO("Not yet implemented")
    }

    override fun send_getFuncCategory(): BleOrderModel {
        TODO("Not yet implemented")
    }

}
