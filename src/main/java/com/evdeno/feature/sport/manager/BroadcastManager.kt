/*
 * Persists the voice broadcast settings (an on/off switch, a frequency type, a frequency value and
 * a voice type) as key-value pairs in CacheManager. Access goes through one lazily created shared
 * instance. Every getter reads storage on each call and nothing is cached in the object, so a save
 * is visible to the next get.
 */
package com.evdeno.feature.sport.manager

import com.evdeno.common.storage.CacheManager
import kotlin.LazyThreadSafetyMode

/**
 * 语音播报提醒
 */
class BroadcastManager {

    companion object {
        const val TYPE_BROADCAST_DISTANCE = 0 //距离播报
        const val TYPE_BROADCAST_DURATION = 1 //时长播报

        private const val BROADCAST_FREQUENCY_SWITCH = "broadcast_frequency_switch" //播报开关
        private const val BROADCAST_FREQUENCY_TYPE = "broadcast_frequency_type" //播报类型
        private const val BROADCAST_FREQUENCY_DATA = "broadcast_frequency_data" //播报频率
        private const val BROADCAST_VOICE_TYPE = "broadcast_voice_type" //播放语音类型

        /**
         * JvmName renames the property getter, which would otherwise clash on the JVM with the
         * explicit getInstance() below.
         */
        @get:JvmName("getInstanceValue")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BroadcastManager()
        }

        fun getInstance() = instance
    }

    fun getBroadcastFrequencySwitch(): Boolean {
        // The switch defaults to true when nothing has been saved.
        return CacheManager.getBoolean(BROADCAST_FREQUENCY_SWITCH, true)
    }

    fun saveBroadcastFrequencySwitch(enable: Boolean) {
        CacheManager.saveBoolean(BROADCAST_FREQUENCY_SWITCH, enable)
    }

    /**
     * Expected values are TYPE_BROADCAST_DISTANCE or TYPE_BROADCAST_DURATION. The save method
     * accepts any Int without checking.
     */
    fun getBroadcastFrequencyType(): Int {
        return CacheManager.getInt(BROADCAST_FREQUENCY_TYPE)
    }

    fun saveBroadcastFrequencyType(type: Int) {
        CacheManager.saveInt(BROADCAST_FREQUENCY_TYPE, type)
    }

    fun getBroadcastFrequencyData(): Float {
        return CacheManager.getFloat(BROADCAST_FREQUENCY_DATA)
    }

    fun saveBroadcastFrequencyData(frequency: Float) {
        // The value is stored as given, with no range check.
        CacheManager.saveFloat(BROADCAST_FREQUENCY_DATA, frequency)
    }

    fun getBroadcastVoiceType(): Int {
        return CacheManager.getInt(BROADCAST_VOICE_TYPE)
    }

    fun saveBroadcastVoiceType(type: Int) {
        CacheManager.saveInt(BROADCAST_VOICE_TYPE, type)
    }
}
