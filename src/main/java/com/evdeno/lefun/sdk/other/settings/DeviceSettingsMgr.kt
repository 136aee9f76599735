package com.evdeno.lefun.sdk.other.settings

import com.blankj.utilcode.util.GsonUtils
import com.evdeno.lefun.sdk.other.CacheManager

/**
 * The settings of each watch, kept per MAC as JSON in CacheManager. A watch with none stored gets
 * the defaults.
 */
object DeviceSettingsMgr {
    private const val KEY_SETTINGS = "lefun_device_settings_"

    fun getDeviceSettingsModel(mac: String?): DeviceSettingsModel {
        val json = CacheManager.getString(KEY_SETTINGS + mac?.uppercase())
        if (json.isNotEmpty()) {
            try {
                val model = GsonUtils.fromJson(json, DeviceSettingsModel::class.java)
                if (model != null) return model
            } catch (e: Exception) {
                // unreadable settings fall back to the defaults
            }
        }
        return DeviceSettingsModel().also { it.mac = mac }
    }

    fun save(model: DeviceSettingsModel) {
        CacheManager.saveString(KEY_SETTINGS + model.mac?.uppercase(), GsonUtils.toJson(model))
    }
}
