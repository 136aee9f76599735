/*
 * Declares the watch command API that other modules use as an ARouter IProvider; BleOrderManager
 * obtains it from ServiceManager under the path /ble/watch/api. Every method except send_setImage
 * returns a BleOrderModel. Arguments are Ints, one Boolean, whole byte arrays, indexed byte chunks
 * or AgreementData structures.
 */
package com.evdeno.component.module.ble

import com.alibaba.android.arouter.facade.template.IProvider
import com.evdeno.component.module.device.work.AgreementData

/**
 * 手表对外暴露接口
 */
interface BleWatchService : IProvider {

    fun getDeviceInfo(): BleOrderModel

    /**
     * Takes the same plain Int type as send_measurement below.
     */
    fun send_sysMeasurement(type: Int): BleOrderModel

    //开启蓝牙三通道
    fun send_getBlue3State(): BleOrderModel

    //开启单一通道
    fun send_measurement(type: Int): BleOrderModel

    /**
     * 查找设备
     */
    fun send_searchDevice(): BleOrderModel

    /**
     * 同步时间
     */
    fun setTimeSync(): BleOrderModel

    /**
     * 同步时间
     */
    fun send_setTime(): BleOrderModel

    /**
     * 设置单位
     */
    fun send_setUnit(timeUnit: Int, unit: Int): BleOrderModel

    /**
     * 查询单位
     */
    fun send_getUnit(): BleOrderModel

    /**
     * 设置配置
     */
    fun send_bindSet(): BleOrderModel

    /**
     * 设置用户信息
     */
    fun send_setUserInfo(): BleOrderModel

    /**
     * 查询用户信息
     */
    fun send_getUserInfo(): BleOrderModel

    /**
     * 设置亮屏时间
     */
    fun send_setBright(value: Int): BleOrderModel

    /**
     * 查询亮屏时间
     */
    fun send_getBright(): BleOrderModel

    /**
     * 长坐提醒
     */
    fun send_setLongSit(value: Int): BleOrderModel

    /**
     * 设置锻炼目标
     */
    fun send_stepGoal(value: Int): BleOrderModel

    /**
     * 查询运动数据
     */
    fun send_getSport(day: Int): BleOrderModel

    /**
     * 查询睡眠数据
     */
    fun send_getSleep(day: Int): BleOrderModel

    /**
     * 拍照开关
     */
    fun send_camera(isIn: Boolean): BleOrderModel

    /**
     * 设置消息推送
     */
    fun send_setPushSwitch(value: Int): BleOrderModel

    /**
     * 查询消息推送
     */
    fun send_getPushSwitch(): BleOrderModel

    /**
     * 设置闹钟
     */
    fun send_setAlarm(alarmClock: AgreementData.WristbandAlarmClock): BleOrderModel

    /**
     * 获取闹钟
     */
    fun send_getAlarm(): BleOrderModel

    /**
     * 查询久坐提醒
     */
    fun send_getLongSit(): BleOrderModel

    /**
     * Setter paired with send_getFuncationSwitch; the switch state is passed as one Int.
     */
    fun send_setFuncationSwitch(value: Int): BleOrderModel

    /**
     * 功能开关查询
     */
    fun send_getFuncationSwitch(): BleOrderModel

    /**
     * 根据功能开关结果获取功能列表
     */
    fun send_getFuncCategory(): BleOrderModel

    /**
     * 切换语言
     */
    fun send_setLanguage(): BleOrderModel

    /**
     * Returns Unit, the one method here with no BleOrderModel result.
     */
    fun send_setImage(wallpaper: AgreementData.Wallpaper)

    fun send_getImageSetting(): BleOrderModel

    /**
     * Takes one chunk plus its index, as send_QRCode and send_addressList do, so each piece
     * carries its position.
     */
    fun send_image(data: ByteArray, index: Int): BleOrderModel

    /**
     * 发送量天气天气
     * 备忘、天气、名称
     */
    fun send_7Weather(tianqi: AgreementData.WristbandAlarmClock): BleOrderModel

    /**
     * Takes an Int day like send_getSport and send_getSleep.
     */
    fun send_getTemperature(day: Int): BleOrderModel

    fun send_responseTemperature(): BleOrderModel

    /**
     * This and the two start methods below take a whole array with no index, unlike send_image.
     */
    fun send_installDial(data: ByteArray): BleOrderModel

    fun send_startDial(data: ByteArray): BleOrderModel

    fun send_startImage(data: ByteArray): BleOrderModel

    /**
     * Weather as four Ints, whereas send_7Weather and send_3Weather take an
     * AgreementData.WristbandAlarmClock.
     */
    fun send_weather(temper: Int, type: Int, max: Int, min: Int): BleOrderModel

    fun send_getDisplay(): BleOrderModel

    fun send_setDisplay(value: Int): BleOrderModel

    //设置喝水
    fun send_setDrink(value: Int): BleOrderModel

    fun send_getDrink(): BleOrderModel

    fun send_QRCode(data: ByteArray, index: Int): BleOrderModel

    fun send_3Weather(tianqi: AgreementData.WristbandAlarmClock): BleOrderModel

    /**
     * Calibration takes a mode plus a temperature value, both Int.
     */
    fun send_calibrationTemperature(mode: Int, temper: Int): BleOrderModel

    fun findBand(): BleOrderModel

    fun send_getElectricQuantity(): BleOrderModel

    fun send_ECG(value: Int): BleOrderModel

    /**
     * Day-based totals, matching send_getSport and send_getSleep above.
     */
    fun send_getTotalSport(day: Int): BleOrderModel

    fun send_getTotalSleep(day: Int): BleOrderModel

    fun send_getRuiYuDial(): BleOrderModel

    /**
     * Whole-array start call; send_addressList below then takes indexed chunks, the same shape as
     * send_startImage and send_image.
     */
    fun send_satrtAddressList(data: ByteArray): BleOrderModel
    fun send_addressList(data: ByteArray, index: Int): BleOrderModel

}
