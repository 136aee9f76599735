/*
 * Wraps each data-transfer request in a BleOrderModel and passes it, one model per call, to
 * LefunSdk.sendData through a private send helper; the object keeps no state. Most members take
 * their model from a BleWatchServiceImpl builder. getContactsMaxPush assembles its frame here
 * instead, and the ByteArray overloads of sendFileStart and sendFileEnd wrap the caller's bytes
 * directly. Dial, wallpaper and address-book transfers each have a size call and a per-packet call
 * that carries a sequence number.
 */
package com.evdeno.lefun.sdk.other.orders

import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.ble.BleOrderModel
import com.evdeno.lefun.sdk.ble.BleWatchServiceImpl
import com.evdeno.lefun.sdk.ble.WatchBleOrder
import com.evdeno.lefun.sdk.ble.utils.WristbandCRCUtil
import com.evdeno.lefun.sdk.other.model.WristbandLayoutPara
import com.evdeno.lefun.sdk.other.model.WristbandWeather

/**
 * Device commands that move data: health and sport syncs, measurements, dials, wallpapers,
 * contacts, messages, weather and file transfers.
 */
object DataOrder {

    private fun send(model: BleOrderModel) = LefunSdk.sendData(model)

    fun sendMeasurement(type: Int) = send(BleWatchServiceImpl.sendMeasurement(type))
    fun sendSysMeasurement(type: Int) = send(BleWatchServiceImpl.sendSysMeasurement(type))
    fun getTotalSport(day: Int) = send(BleWatchServiceImpl.sendGetTotalSport(day))
    fun getDetailsStep(day: Int) = send(BleWatchServiceImpl.sendGetSport(day))
    fun getTotalSleep(day: Int) = send(BleWatchServiceImpl.sendGetTotalSleep(day))
    /**
     * copy keeps the other fields of the built model and replaces only type with
     * WatchBleOrder.SEND_GET_SLEEP.
     */
    fun getSleep(day: Int) = send(BleWatchServiceImpl.sendGetSleep(day).copy(type = WatchBleOrder.SEND_GET_SLEEP))
    fun sendSetImage(wristbandData: WristbandLayoutPara) = send(BleWatchServiceImpl.sendSetImage(wristbandData))
    fun sendSyncHealthyCalibration(bytes: ByteArray) = send(BleWatchServiceImpl.sendSyncHealthyCalibration(bytes))
    fun sendDialSize(size: Int) = send(BleWatchServiceImpl.sendStartDial(size))
    fun sendInstallDial(sequence: Int, bytes: ByteArray, isLastPack: Boolean) =
        send(BleWatchServiceImpl.sendInstallDial(sequence, bytes, isLastPack))
    fun sendWallpaperSize(size: Int) = send(BleWatchServiceImpl.sendStartImage(size))
    fun sendInstallWallpaper(sequence: Int, bytes: ByteArray, isLastPack: Boolean) =
        send(BleWatchServiceImpl.sendImage(sequence, bytes, isLastPack))
    fun sendAddressBookSize(size: Int) = send(BleWatchServiceImpl.sendStartAddressList(size))
    /**
     * The builder takes the data before the sequence, the reverse of this wrapper's parameter
     * order.
     */
    fun sendAddressBookList(sequence: Int, data: ByteArray) = send(BleWatchServiceImpl.sendAddressList(data, sequence))

    /**
     * Contact capacity query: the 0x2F contacts frame with count 0 and flag 0 (query only, nothing is
     * pushed). The watch answers with a 0x2F frame whose bytes 4-5 hold its capacity.
     */
    fun getContactsMaxPush() {
        // Bytes 3 to 5 stay at zero from the array's initialization. getCrc8 receives the whole
        // array while its last byte is still zero, and its result is then stored in that byte.
        val datas = ByteArray(7)
        datas[0] = 0xAB.toByte()
        datas[1] = 0x07
        datas[2] = 0x2F
        datas[datas.size - 1] = WristbandCRCUtil.getCrc8(datas)
        send(BleOrderModel("获取联系人最大存储数量", datas))
    }
    fun sendAddressToDevice(index: Int, count: Int, address: ByteArray) =
        send(BleWatchServiceImpl.sendAddressData(address, index, count))
    fun sendQrCode(data: ByteArray) = send(BleWatchServiceImpl.sendQrCode(data))
    fun sendWeather(weather: WristbandWeather) = send(BleWatchServiceImpl.sendWeather(weather))
    fun send3DayWeather(bytes: ByteArray) = send(BleWatchServiceImpl.send3Weather(bytes))
    fun sendAndroidMsgContent(bytes: ByteArray) = send(BleWatchServiceImpl.sendAndroidMsgContent(bytes))
    fun sendSwitchOtaMode(data: ByteArray) = send(BleWatchServiceImpl.sendSwitchOtaMode(data))
    fun sendFileDescribeData(data: ByteArray) = send(BleWatchServiceImpl.sendFileDescribeData(data))
    fun sendFileStart() = send(BleWatchServiceImpl.sendFileStart())
    /**
     * This overload skips the builder and sends the caller's bytes as the frame, so the caller
     * must supply a complete frame; sendFileEnd(ByteArray) works the same way.
     */
    fun sendFileStart(data: ByteArray) = send(BleOrderModel("文件下发开始", data))
    fun sendFileEnd() = send(BleWatchServiceImpl.sendFileEnd())
    fun sendFileEnd(data: ByteArray) = send(BleOrderModel("文件下发结束", data))
    fun sendFileData(data: ByteArray) = send(BleWatchServiceImpl.sendFileData(data))
}
