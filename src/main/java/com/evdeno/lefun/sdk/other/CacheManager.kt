package com.evdeno.lefun.sdk.other

import android.content.Context

/**
 * The SDK's key-value store. It is the app's store (com.evdeno.common.storage.CacheManager), so a
 * value the SDK saves (battery, device info) is the one the app reads.
 */
object CacheManager {
    private val store get() = com.evdeno.common.storage.CacheManager

    /**
     * The app's store sets itself up on first use; nothing more is needed here.
     */
    fun initialize(context: Context) {
    }

    fun saveString(key: String, value: String) = store.saveString(key, value)

    fun getString(key: String): String = store.getString(key)

    fun saveInt(key: String, value: Int) = store.saveInt(key, value)

    fun getInt(key: String, def: Int): Int = store.getInt(key, def)

    fun saveBoolean(key: String, value: Boolean) = store.saveBoolean(key, value)

    fun getBoolean(key: String): Boolean = store.getBoolean(key)

    fun remove(key: String) = store.remove(key)
}
