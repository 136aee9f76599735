package com.evdeno.lefun.sdk.other

import com.blankj.utilcode.util.GsonUtils
import com.evdeno.lefun.sdk.other.model.WristbandUserInfo

/**
 * The user's body data as last set for the watch, kept as JSON in CacheManager.
 */
object DeviceUserDao {
    private const val KEY_USER = "lefun_device_user_info"

    fun getDeviceUserInfo(): WristbandUserInfo? {
        val json = CacheManager.getString(KEY_USER)
        if (json.isEmpty()) return null
        return try {
            GsonUtils.fromJson(json, WristbandUserInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun editDeviceUserInfo(userInfo: WristbandUserInfo) {
        CacheManager.saveString(KEY_USER, GsonUtils.toJson(userInfo))
    }
}
