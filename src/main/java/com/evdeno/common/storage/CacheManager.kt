/*
 * Key-value cache backed by one multi-process MMKV instance. Primitives are stored directly, while
 * saveData and getData serialize arbitrary objects as JSON through a shared Gson. MMKV is
 * initialized in the object's init block before kv is first opened.
 */
package com.evdeno.common.storage

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.hjq.gson.factory.GsonFactory
import com.tencent.mmkv.MMKV
import com.evdeno.common.base.BaseApplication

object CacheManager {
    private val TAG = CacheManager::class.java.getSimpleName()

    /**
     * Runs on first access to CacheManager, so the application context must already be available.
     */
    init {
        MMKV.initialize(BaseApplication.getContext())
    }

    /**
     * Opened on first use, after the init block's MMKV.initialize.
     */
    val kv: MMKV by lazy { MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null) }
    val gson: Gson = GsonFactory.getSingletonGson()

    fun saveData(key: String, value: Any) {
        kv.encode(key, gson.toJson(value))
    }

    fun <T> getData(key: String, clazz: Class<T>): T? {
        // A missing key yields an empty string, which Gson parses to null rather than throwing, so
        // null means either an absent key or malformed JSON.
        val value = kv.decodeString(key, "")
        try {
            return gson.fromJson(value, clazz)
        } catch (e: Exception) {
            LogUtils.e(TAG, "getData error: ${e.message}")
        }
        return null
    }

    fun saveString(key: String, value: String) {
        kv.encode(key, value)
    }

    fun getString(key: String): String {
        return kv.decodeString(key, "")!!
    }

    fun saveInt(key: String, value: Int) {
        kv.encode(key, value)
    }

    fun getInt(key: String): Int {
        return kv.decodeInt(key, 0)
    }

    fun getInt(key: String, def: Int): Int {
        return kv.decodeInt(key, def)
    }

    fun saveLong(key: String, value: Long) {
        kv.encode(key, value)
    }

    fun getLong(key: String): Long {
        return kv.decodeLong(key, 0)
    }

    fun getBoolean(key: String): Boolean {
        return kv.decodeBool(key, false)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return kv.decodeBool(key, defaultValue)
    }

    fun saveBoolean(key: String, value: Boolean) {
        kv.encode(key, value)
    }

    fun saveFloat(key: String, value: Float) {
        kv.encode(key, value)
    }

    fun getFloat(key: String): Float {
        return kv.decodeFloat(key, 0f)
    }

    fun remove(key: String) {
        kv.remove(key)
    }

    fun clearAll() {
        kv.clearAll()
    }
}
