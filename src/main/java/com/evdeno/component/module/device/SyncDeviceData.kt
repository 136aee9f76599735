/*
 * Drives a connected wristband or ring through LefunSdk. It pushes the time, language and stored
 * user profile, requests device settings, pulls stored health, step and sleep records, and starts
 * or ends single measurements. Jieli devices are connected over BLE and authenticated after a
 * delay; failures restart the connect-and-auth cycle. After a successful Jieli2 auth, or on other
 * Jieli devices, Alipay IoT starts when the device does not report ZHIFUBAO_ACTIVE support. The
 * class keeps no state of its own.
 */
package com.evdeno.component.module.device

import android.text.TextUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.evdeno.common.GlobalLiveDataManager
import com.evdeno.common.base.BaseApplication
import com.evdeno.common.log.LogUtils
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.TJDWatchSupportEnum
import com.evdeno.common.utils.NumUtils
import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.device.work.utils.DevicePlatformUtils
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.callback.InitCallback
import com.evdeno.lefun.sdk.other.enums.WristbandMeasureEnum
import com.evdeno.lefun.sdk.other.model.WristbandUserInfo
import com.evdeno.lefun.sdk.other.tools.AppCommonTool

class SyncDeviceData {

    private val TAG = "SyncDeviceData"

    /**
     * 同步设备配置数据
     * 1.同步时间
     */
    fun syncDeviceConfigData() {
        LogUtils.i(TAG, "开始同步设备功能数据")
        LefunSdk.syncTime()
        // 设置设备语言
        LefunSdk.setDeviceLanguage(BaseApplication.getContext())
        // 获取喝水提醒状态
        LefunSdk.getDrinkRemind()
        // 获取设备久坐提醒状态
        LefunSdk.getLongSitRemind()
        // 获取设备单位配置
        LefunSdk.getDeviceUnit()
        // 获取设备计步目标
        LefunSdk.getStepGoal()
        // 获取设备闹钟状态
        LefunSdk.getAlarm()
        // 获取功能开关
        LefunSdk.getFunctionSwitch()

        // 个人信息
        syncUserInfo()
    }

    private fun syncUserInfo() {
        // With no stored user, the method returns before any profile, nickname or step goal is
        // sent.
        val user = UserDao.getUser()?:return
        // The stored birthday is epoch seconds; the age is read from its yyyy-MM-dd form.
        var age = NumUtils.calculateAgeByBirthday(user.birthday?.toLongOrNull()?.let { TimeUtils.millis2String(it * 1000, "yyyy-MM-dd") }, 20)
        var userId = if (UserDao.getUser()==null) 0 else UserDao.getUser()!!.userId
        // An empty sex becomes 0, but non-numeric text makes toInt throw NumberFormatException and
        // aborts the remaining sends.
        var sex = if (TextUtils.isEmpty(user.sex)) 0 else (user.sex.toInt())
        var height = user.height
        var weight = user.weight

        val lefunUserInfo = WristbandUserInfo(sex,height,weight,age,userId)
        LefunSdk.setDeviceUserInfo(lefunUserInfo)
        if (!TextUtils.isEmpty(user.userNickname)) {
            LefunSdk.setUserNickName(user.userNickname)
        }
        // An empty target still sends a goal of 0, because setStepGoal is called unconditionally.
        var step = 0
        if (!TextUtils.isEmpty(user.targetSteps)) {
            step = user.targetSteps.toInt()
        }
        LefunSdk.setStepGoal(step)
    }

    /**
     * 同步手环内存储的健康数据
     */
    fun syncDeviceHealthData() {
        LogUtils.i(TAG, "开始同步设备健康数据")
        // The flag is set on the shared AppCommonTool instance before the requests and is not
        // cleared anywhere in this class.
        AppCommonTool.getInstance().isActiveRefresh = true
        // Each call returns nothing here; seven measure types are requested, followed by the step
        // details.
        LefunSdk.getSyncHealthData(WristbandMeasureEnum.HeartRate.value)
        LefunSdk.getSyncHealthData(WristbandMeasureEnum.BloodPressure.value)
        LefunSdk.getSyncHealthData(WristbandMeasureEnum.BloodOxygen.value)
        LefunSdk.getSyncHealthData(WristbandMeasureEnum.BloodSugar.value)
        LefunSdk.getSyncHealthData(WristbandMeasureEnum.Temperature.value)
        LefunSdk.getSyncHealthData(WristbandMeasureEnum.URIC_ACID.value)
        LefunSdk.getSyncHealthData(WristbandMeasureEnum.BloodLipids.value)
        LefunSdk.getDetailsStep(0)
    }

    /**
     * 同步睡眠数据
     */
    fun syncDeviceSleepData() {
        LefunSdk.getDetailsSleep(0)
    }

    /**
     * 独立测试中获取设备最新数据
     */
    fun syncRingTestHrData() {
        LogUtils.i(TAG, "开始同步戒指的测试数据 心率")
        LefunSdk.sendMeasurement(WristbandMeasureEnum.HeartRate.value)
    }

    fun syncRingTestBoData() {
        LogUtils.i(TAG, "开始同步戒指的测试数据 血氧")
        LefunSdk.sendMeasurement(WristbandMeasureEnum.BloodOxygen.value)
    }

    fun syncRingTextBpData() {
        LefunSdk.sendMeasurement(WristbandMeasureEnum.BloodPressure.value)
    }

    fun finishMeasuresMode() {
        LogUtils.i(TAG, "退出测量模式")
        // Measurement mode is left through the same sendMeasurement call that the tests use, with
        // FINISH_ACTIVITY in place of a measure type.
        LefunSdk.sendMeasurement(WristbandMeasureEnum.FINISH_ACTIVITY.value)
    }

    private fun syncMtuSize() {
        LogUtils.i(TAG, "中科设备获取 MTU")
        LefunSdk.getDeviceMtu()
    }

    /**
     * Non-Jieli devices do nothing here. For Jieli devices, auth is posted on the UI thread 5000
     * ms after the connect request, and that posted task is never cancelled.
     */
    fun initJieliDevice(mac: String) {
        if (DevicePlatformUtils.isJieli()) {
            connectJieliBle(mac)
            ThreadUtils.runOnUiThreadDelayed( { initJieliAuth(mac)}, 5000)
        }
    }

    private fun connectJieliBle(deviceMac: String) {
        // 连接设备
        LogUtils.i(TAG, "杰理设备 执行连接BLE")
        LefunSdk.connectJieliBle(deviceMac)

    }

    fun initAliIot(mac: String) {
        // Returns early when the IoT server is already connected, so repeated calls do not
        // reinitialise it.
        if (LefunSdk.isIOTServerConnect()) {
            return
        }
        // Alipay IoT starts only when the stored wristband info for this MAC reports Alipay
        // support.
        if (DeviceInfoDao.getWristbandInfo(mac).isSupportAliPay) {
            LogUtils.i(TAG, "IOT 支付宝支付功能")
            LefunSdk.initAliIot()
        }
    }

    private fun initJieliAuth(deviceMac: String) {
        // Devices that are already authenticated skip everything, including the Alipay IoT step.
        if (LefunSdk.isAuthJieli()) {
            return
        }
        // Only Jieli2 devices run auth. Other devices go straight to the Alipay check, which is
        // skipped when the device reports ZHIFUBAO_ACTIVE support.
        if (DevicePlatformUtils.isJieli2()) {
            LogUtils.i(TAG, "全Jieli 执行设备认证")
            LefunSdk.initJieli(object : InitCallback{
                override fun onInit(isSuccessful: Boolean) {
                    LogUtils.i(TAG, "杰理设备初始化结果 $isSuccessful")
                    // Both outcomes are posted, so observers also see failures, and postValue
                    // allows this callback to run off the main thread.
                    GlobalLiveDataManager.getInstance().jieli2AuthSuccessLiveData.postValue(isSuccessful)
                    // On failure, initJieliDevice runs 1000 ms later, reconnects, and schedules
                    // auth 5000 ms after that. Attempts therefore repeat roughly every 6 s, with
                    // no limit in this class, until one succeeds.
                    if (!isSuccessful) {
                        LefunSdk.disConnectJieli(deviceMac)
                        LefunSdk.releaseJieli()

                        // 认证失败后重新初始化
                        ThreadUtils.runOnUiThreadDelayed( { initJieliDevice(deviceMac)}, 1000)
                    } else {
                        if (!DeviceDao.isSupport(TJDWatchSupportEnum.ZHIFUBAO_ACTIVE.value)) {
                            initAliIot(deviceMac)
                        }
                    }
                }
            })

        } else if (!DeviceDao.isSupport(TJDWatchSupportEnum.ZHIFUBAO_ACTIVE.value)) {
            initAliIot(deviceMac)
        }
    }
}
