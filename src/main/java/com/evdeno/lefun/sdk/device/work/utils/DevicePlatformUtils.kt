package com.evdeno.lefun.sdk.device.work.utils

import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.other.CacheManager
import com.evdeno.lefun.sdk.other.DeviceInfoDao
import com.evdeno.lefun.sdk.other.enums.WristbandPlatformEnum

/**
 * Which chip the current watch runs on. The watch's own report (its model code) decides the chip
 * family; the IC series the server gives for the watch ("JL1", "JL2", "ZK4", "HISI", "ONM") tells
 * the generation.
 */
object DevicePlatformUtils {
    private const val KEY_IC_PLATFORM = "lefun_dev_ic_platform"

    fun setDevIcPlatform(icPlatform: String) {
        CacheManager.saveString(KEY_IC_PLATFORM, icPlatform)
    }

    fun getDevIcPlatform(): String = CacheManager.getString(KEY_IC_PLATFORM)

    private fun platform(): WristbandPlatformEnum? =
        DeviceInfoDao.getWristbandInfo(LefunSdk.getConnectingMac()).wristbandPlatformEnum

    fun isJieli(): Boolean = platform() == WristbandPlatformEnum.JieLi || getDevIcPlatform().startsWith("JL")

    val isJieli1: Boolean
        get() = isJieli() && getDevIcPlatform() == "JL1"

    @get:JvmName("getIsJieli2")
    val isJieli2: Boolean
        get() = isJieli2()

    fun isJieli2(): Boolean = isJieli() && getDevIcPlatform() == "JL2"

    fun isZk4(): Boolean = platform() == WristbandPlatformEnum.ZhongKe4 || getDevIcPlatform() == "ZK4"

    fun isHisi(): Boolean = platform() == WristbandPlatformEnum.HISILICON || getDevIcPlatform() == "HISI"

    fun isOnm(): Boolean = getDevIcPlatform() == "ONM"
}
