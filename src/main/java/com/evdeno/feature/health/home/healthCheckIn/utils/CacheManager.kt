/*
 * Reads the sleep and blood-pressure lists kept as JSON strings in the shared storage
 * CacheManager. It parses them with Gson into mutable HealthData lists.
 */
package com.evdeno.feature.health.home.healthCheckIn.utils

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.evdeno.component.module.data.HealthData

/**
 * 服务器下发、待写入本地的睡眠/血压数据缓存
 */
class CacheManager {

    fun getSleepCache(): MutableList<HealthData>? = getCache(KEY_SLEEP_CACHE)

    fun getBpCache(): MutableList<HealthData>? = getCache(KEY_BP_CACHE)

    private fun getCache(key: String): MutableList<HealthData>? {
        val json = com.evdeno.common.storage.CacheManager.getString(key)
        // The anonymous TypeToken keeps the element type, so Gson builds HealthData objects.
        return GsonUtils.fromJson(json, object : TypeToken<MutableList<HealthData>>() {}.type)
    }

    companion object {
        private const val KEY_SLEEP_CACHE = "health_sleep_cache"
        private const val KEY_BP_CACHE = "health_bp_cache"
    }
}
