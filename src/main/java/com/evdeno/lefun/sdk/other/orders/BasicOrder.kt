/*
 * Turns each settings or information request for the watch into a BleOrderModel built by
 * BleWatchServiceImpl and hands it to LefunSdk.sendData through the private send helper. Every
 * public member except syncBaseData is a one-line wrapper, many of them in get/set pairs: the
 * getter takes no argument and the setter passes its arguments straight to the matching builder.
 * syncBaseData is the only member that sends several models in one call. The object holds no
 * state, so its calls can come in any order the caller needs.
 */
package com.evdeno.lefun.sdk.other.orders

import android.content.Context
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.ble.BleOrderModel
import com.evdeno.lefun.sdk.ble.BleWatchServiceImpl
import com.evdeno.lefun.sdk.other.enums.WristbandLangEnum
import com.evdeno.lefun.sdk.other.model.WristbandAlarmClock
import com.evdeno.lefun.sdk.other.model.WristbandUserInfo

/**
 * Device commands for settings and basic information: each builds the command and queues it for
 * the connected watch.
 */
object BasicOrder {

    /**
     * Takes any number of models and spreads them into a single LefunSdk.sendData call, so a batch
     * keeps the order in which its models are listed. Each wrapper below returns whatever that
     * call returns.
     */
    private fun send(vararg model: BleOrderModel) = LefunSdk.sendData(*model)

    /**
     * What the app asks for once the watch's notify channel is open.
     */
    fun syncBaseData() {
        // All six models are built before the one send call. Device info is read as a property of
        // BleWatchServiceImpl and the rest come from builder calls. After device info they are
        // passed in this order: time, screen, function category, battery and MTU.
        send(
            BleWatchServiceImpl.deviceInfo,
            BleWatchServiceImpl.sendSetTime(),
            BleWatchServiceImpl.sendScreenInfo(),
            BleWatchServiceImpl.sendGetFuncCategory(),
            BleWatchServiceImpl.sendGetElectricQuantity(),
            BleWatchServiceImpl.sendGetMtuSize()
        )
    }

    fun getDeviceInfo() = send(BleWatchServiceImpl.deviceInfo)
    fun getElectricQuantity() = send(BleWatchServiceImpl.sendGetElectricQuantity())
    fun setTime() = send(BleWatchServiceImpl.sendSetTime())
    fun getAlarm() = send(BleWatchServiceImpl.sendGetAlarm())
    fun setAlarm(alarmClock: WristbandAlarmClock) = send(BleWatchServiceImpl.sendSetAlarm(alarmClock))
    fun getUserInfo() = send(BleWatchServiceImpl.sendGetUserInfo())
    fun setUserInfo(userInfo: WristbandUserInfo) = send(BleWatchServiceImpl.sendSetUserInfo(userInfo))
    fun getFunctionSwitch() = send(BleWatchServiceImpl.sendGetFunctionSwitch())
    fun setFunctionSwitch(value: ByteArray) = send(BleWatchServiceImpl.sendSetFunctionSwitch(value))
    fun sendSearchDevice() = send(BleWatchServiceImpl.sendSearchDevice())
    fun sendSearchPhone(type: Int) = send(BleWatchServiceImpl.sendSearchPhone(type))
    fun getLongSit() = send(BleWatchServiceImpl.sendGetLongSit())
    fun setLongSit(value: Int) = send(BleWatchServiceImpl.sendSetLongSit(value))
    fun getDrink() = send(BleWatchServiceImpl.sendGetDrink())
    fun setDrink(value: Int) = send(BleWatchServiceImpl.sendSetDrink(value))
    fun sendCamera(enable: Boolean) = send(BleWatchServiceImpl.sendCamera(enable))
    /**
     * Asks for the watch's ID through the unique-ID builder. The wrapper and the builder have
     * different names here, as do setStepGoal/sendStepGoal and sendECG/send_ECG.
     */
    fun getDeviceId() = send(BleWatchServiceImpl.sendGetUniqueId())
    fun sendLatAndLon(lat: Double, lon: Double) = send(BleWatchServiceImpl.sendLatAndLon(lat, lon))
    fun sendECG(ecg: Int) = send(BleWatchServiceImpl.send_ECG(ecg))
    /**
     * The Context and the language, which may be null, go to sendSetLanguage as given; what a null
     * language produces is decided there.
     */
    fun setLanguage(context: Context, local: WristbandLangEnum?) = send(BleWatchServiceImpl.sendSetLanguage(context, local))
    fun getPushSwitch() = send(BleWatchServiceImpl.sendGetPushSwitch())
    fun setPushSwitch(value: Int) = send(BleWatchServiceImpl.sendSetPushSwitch(value))
    fun getStepGoal() = send(BleWatchServiceImpl.sendGetStepGoal())
    fun setStepGoal(value: Int) = send(BleWatchServiceImpl.sendStepGoal(value))
    fun getDeviceUnit() = send(BleWatchServiceImpl.sendGetUnit())
    /**
     * Both unit values travel in one command, so changing only the time format still needs the
     * current distance unit passed with it.
     */
    fun setDeviceUnit(timeUnit: Int, unit: Int) = send(BleWatchServiceImpl.sendSetUnit(timeUnit, unit))
    fun getBright() = send(BleWatchServiceImpl.sendGetBright())
    fun setBright(value: Int) = send(BleWatchServiceImpl.sendSetBright(value))
    fun getBlue30Mac() = send(BleWatchServiceImpl.sendGetBlue30Mac())
    fun getBlue30ConnectStatus() = send(BleWatchServiceImpl.sendGetBlue30MacConnectStatus())
    fun getScreenInfo() = send(BleWatchServiceImpl.sendScreenInfo())
    fun getFuncCategory() = send(BleWatchServiceImpl.sendGetFuncCategory())
    fun setAlipayStatus(status: Int) = send(BleWatchServiceImpl.sendAlipayStatus(status))
    fun setSwitchBt30(value: Int) = send(BleWatchServiceImpl.sendSwitchBt30(value))
    fun sendIsReConnect(isReConnect: Boolean) = send(BleWatchServiceImpl.sendIsReConnect(isReConnect))
    fun getIotActivationStatus() = send(BleWatchServiceImpl.sendGetIotActivationStatus())
    fun sendGameMode(mode: Int) = send(BleWatchServiceImpl.sendGameMode(mode))
    fun sendJieli(bytes: ByteArray) = send(BleWatchServiceImpl.sendJieLiData(bytes))
    fun getGestureSwitch() = send(BleWatchServiceImpl.readGestureRecognition())
    fun sendGestureSwitch(state: Int) = send(BleWatchServiceImpl.setGestureRecognition(state))
    fun sendLogcatSwitch(level: Int) = send(BleWatchServiceImpl.sendSwitchLogcat(level))
    fun sendSetBleName(bleName: String) = send(BleWatchServiceImpl.sendBleName(bleName))
    fun sendSetAppUserName(nickName: String) = send(BleWatchServiceImpl.sendAppUserName(nickName))
    fun sendSetSosContacts(phoneNumber: String) = send(BleWatchServiceImpl.sendSosContacts(phoneNumber))
    fun sendAppBackgroundStatus(status: Int) = send(BleWatchServiceImpl.sendAppBackgroundStatus(status))
    fun getMtuSize() = send(BleWatchServiceImpl.sendGetMtuSize())
    fun sendSyncGmtTime() = send(BleWatchServiceImpl.sendSyncGmtTime())
    fun sendZkOtaStart() = send(BleWatchServiceImpl.sendZkOtaStart())
}
