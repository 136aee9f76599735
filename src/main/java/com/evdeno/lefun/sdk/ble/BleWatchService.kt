/*
 * Declares a command-building contract for a watch link, where each member yields a BleOrderModel
 * and the caller takes that model onward. Inputs are typed models from the other.model package,
 * plain numbers, Strings, or raw ByteArrays handed over as payload. Most members return a nullable
 * BleOrderModel, so callers must handle null. The file-transfer group and a few device queries and
 * settings return a non-null model instead. deviceInfo is a read-only property rather than a
 * function.
 */
package com.evdeno.lefun.sdk.ble

import android.content.Context
import com.evdeno.lefun.sdk.other.enums.WristbandLangEnum
import com.evdeno.lefun.sdk.other.model.WristbandAlarmClock
import com.evdeno.lefun.sdk.other.model.WristbandHrMonitor
import com.evdeno.lefun.sdk.other.model.WristbandLayoutPara
import com.evdeno.lefun.sdk.other.model.WristbandMessage
import com.evdeno.lefun.sdk.other.model.WristbandUserInfo
import com.evdeno.lefun.sdk.other.model.WristbandWeather

/**
 * Implementations choose the bytes of each order; this interface fixes only the inputs and whether
 * a null result is allowed.
 */
interface BleWatchService {

    /**
     * The heart-rate settings arrive as one WristbandHrMonitor object, not as separate fields, so
     * the whole setting is built into a single order.
     */
    fun sendHrMonitor(realtimeHr: WristbandHrMonitor): BleOrderModel?

    fun sendSysMeasurement(type: Int): BleOrderModel?

    fun sendMeasurement(type: Int): BleOrderModel?

    fun send_bindSet(): BleOrderModel?

    fun send_ECG(value: Int): BleOrderModel?

    fun sendGameMode(mode: Int): BleOrderModel?

    fun sendJieLiData(bytes: ByteArray): BleOrderModel?
    fun readGestureRecognition(): BleOrderModel?
    fun setGestureRecognition(state:Int):BleOrderModel?
    fun sendQrCode(data: ByteArray):BleOrderModel?

    fun sendSwitchOtaMode(data: ByteArray): BleOrderModel?

    fun sendSwitchLogcat(state: Int): BleOrderModel?

    fun sendSwitchBt30(status: Int): BleOrderModel?

    fun sendZkOtaStart(): BleOrderModel?

    fun sendSyncHealthyCalibration(data:ByteArray): BleOrderModel?

    fun sendFileEnd(): BleOrderModel
    /**
     * Together with sendFileEnd above, the file-transfer members promise a non-null model, so a
     * caller can use each result without a null check.
     */
    fun sendFileStart(): BleOrderModel
    /**
     * The describing bytes are passed apart from sendFileData's bytes, so the two kinds of data
     * are built as separate models.
     */
    fun sendFileDescribeData(data: ByteArray): BleOrderModel
    /**
     * One call takes one ByteArray; a built order records splitting in BleOrderModel's isSplit and
     * splitNum fields.
     */
    fun sendFileData(data: ByteArray): BleOrderModel

    /**
     * These device queries and settings also promise a non-null model, unlike the members before
     * and after them.
     */
    fun sendScreenInfo(): BleOrderModel
    fun sendResponseTemperature(): BleOrderModel
    /**
     * Sync takes no argument, while the set member below takes the new value, so reading and
     * writing the limit are separate orders.
     */
    fun sendSyncDeviceLimitNumber(): BleOrderModel
    /**
     * limitNumber is a plain Int; this signature fixes no range for it.
     */
    fun sendSetDeviceLimitNumber(limitNumber:Int): BleOrderModel
    /**
     * mode and temper are both plain Ints, and the signature gives no unit or range for either, so
     * the implementation decides how they are encoded.
     */
    fun sendCalibrationTemperature(mode:Int,temper:Int): BleOrderModel
    /**
     * From here on, returns are nullable again, so every caller must handle a null model before
     * using it.
     */
    fun sendSyncDeviceCurrentFuel(): BleOrderModel?
    fun sendSyncDeviceCurrentPuffs(): BleOrderModel?

    fun sendSetFunctionSwitch(value: ByteArray): BleOrderModel?

    fun sendGetFunctionSwitch(): BleOrderModel?

    fun sendLatAndLon(latitude: Double, longitude: Double): BleOrderModel?

    fun sendIsReConnect(status: Boolean): BleOrderModel?
    fun sendGetMtuSize(): BleOrderModel?
    fun sendGetBlue30Mac(): BleOrderModel?
    fun sendSetImage(wristbandData: WristbandLayoutPara): BleOrderModel?
    fun sendGetPushSwitch(): BleOrderModel?
    fun sendSetPushSwitch(value: Int): BleOrderModel?
    fun sendGetImageSetting(): BleOrderModel?
    fun sendImage(index: Int, data: ByteArray, isSplit: Boolean): BleOrderModel?
    fun sendSetLanguage(context: Context, local: WristbandLangEnum?): BleOrderModel?
    fun sendGetFuncCategory(): BleOrderModel?
    fun sendGetUserInfo(): BleOrderModel?
    fun sendSetUserInfo(userInfo: WristbandUserInfo): BleOrderModel?
    fun sendGetTemperature(day: Int): BleOrderModel?
    fun sendGetTotalSport(day: Int): BleOrderModel?
    fun sendGetTotalSleep(day: Int): BleOrderModel?
    fun sendGetElectricQuantity(): BleOrderModel?

    fun sendGetSports(): BleOrderModel?
    fun sendGetSport(day: Int): BleOrderModel?
    fun sendGetSleep(day: Int): BleOrderModel?
    fun sendGetDrink(): BleOrderModel?
    fun sendGetStepGoal(): BleOrderModel?
    fun sendGetBright(): BleOrderModel?
    fun sendGetUnit(): BleOrderModel?
    fun sendGetLongSit(): BleOrderModel?
    fun sendGetDisplay(): BleOrderModel?
    fun sendGetAlarm(): BleOrderModel?
    fun sendGetIotActivationStatus(): BleOrderModel?
    fun sendGetDeviceElectronicSmokeData(): BleOrderModel?
    fun sendGetBlue30MacConnectStatus(): BleOrderModel?
    fun sendGetUniqueId(): BleOrderModel?
    fun sendGetDeviceElectronicPower(): BleOrderModel?
    fun send7Weather(tianqi: WristbandAlarmClock): BleOrderModel?
    fun send3Weather(bytes: ByteArray): BleOrderModel?
    fun sendAddressList(data: ByteArray, index: Int): BleOrderModel?
    fun sendAddressData(data: ByteArray, index: Int, totalCount: Int): BleOrderModel?
    fun sendStartAddressList(size: Int): BleOrderModel?
    fun sendStartImage(size: Int): BleOrderModel?
    fun sendStartDial(size: Int): BleOrderModel?

    val deviceInfo: BleOrderModel?
    fun sendSetTime(): BleOrderModel?
    fun sendSearchDevice(): BleOrderModel?
    fun sendSearchPhone(status: Int): BleOrderModel?
    fun sendSetAlarm(alarmClock: WristbandAlarmClock): BleOrderModel?
    fun sendSyncGmtTime(): BleOrderModel?
    fun sendCamera(isIn: Boolean): BleOrderModel?

    fun sendSetLongSit(value: Int): BleOrderModel?
    fun sendSetDrink(value: Int): BleOrderModel?
    fun sendWeather(weather: WristbandWeather): BleOrderModel?
    fun sendStepGoal(value: Int): BleOrderModel?
    fun sendAppBackgroundStatus(status: Int): BleOrderModel?
    fun sendBleName(bleName: String): BleOrderModel?
    fun sendAppUserName(nickName: String): BleOrderModel?
    fun sendInstallDial(index: Int, data: ByteArray, isSplit: Boolean): BleOrderModel?
    fun sendSetUnit(timeUnit: Int, unit: Int): BleOrderModel?
    fun sendSetDisplay(value: Int): BleOrderModel?
    fun sendAlipayStatus(status: Int): BleOrderModel?
    fun sendDeviceShutdown(): BleOrderModel?
    fun sendDeviceRestart(): BleOrderModel?
    fun sendSetBright(value: Int): BleOrderModel?
    fun sendAndroidMsgLength(btMessage: WristbandMessage): BleOrderModel?
    fun sendAndroidMsgContent(bytes: ByteArray): BleOrderModel?
    fun sendSosContacts(phoneNumber: String): BleOrderModel?

}
