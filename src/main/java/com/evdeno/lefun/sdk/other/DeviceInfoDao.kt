/*
 * Device info is stored as JSON under a prefix plus the upper-cased MAC, so a lookup finds the
 * entry whatever the case of the MAC it is given. read turns stored JSON back into an object and
 * gives null when the value is empty or does not parse, and the part getters then fall back to a
 * new empty part. The dial, custom dial and album entries have one key each rather than one per
 * watch. The battery and power methods only build key strings and store nothing.
 */
package com.evdeno.lefun.sdk.other

import com.blankj.utilcode.util.GsonUtils
import com.evdeno.lefun.sdk.device.work.transfer.hisill.HisiDialInfoData
import com.evdeno.lefun.sdk.other.model.DeviceInfoModel
import com.evdeno.lefun.sdk.other.model.WristbandFuncState
import com.evdeno.lefun.sdk.other.model.WristbandInfo
import com.evdeno.lefun.sdk.other.model.WristbandOtherFunction
import com.evdeno.lefun.sdk.other.model.WristbandScreenPara
import com.evdeno.lefun.sdk.other.settings.DeviceSettingsMgr

/**
 * What the SDK knows about each watch, kept per MAC as JSON in CacheManager, and the MAC of the
 * last connected watch. The getters of the parts of a watch's info give an empty part when the
 * watch is unknown.
 */
object DeviceInfoDao {
    private const val KEY_DEVICE = "lefun_device_info_"
    private const val KEY_LAST_MAC = "lefun_last_device_mac"
    private const val KEY_MTU = "lefun_mtu_"
    private const val KEY_HISI_DIAL = "lefun_hisi_dial_info"
    private const val KEY_HISI_CUSTOM_DIAL = "lefun_hisi_custom_dial_info"
    private const val KEY_ALBUM = "lefun_album_attribute"
    /**
     * getMtu returns this when no MTU was saved for that MAC.
     */
    private const val DEFAULT_MTU = 244

    val lastDeviceMac: String
        get() = CacheManager.getString(KEY_LAST_MAC)

    fun save(model: DeviceInfoModel) {
        // A model without a MAC is not saved, because the MAC forms its key.
        val mac = model.mac ?: return
        CacheManager.saveString(KEY_DEVICE + mac.uppercase(), GsonUtils.toJson(model))
    }

    fun getDeviceInfoModel(mac: String?): DeviceInfoModel? {
        // A null or empty MAC gives null without reading the store.
        if (mac.isNullOrEmpty()) return null
        return read(KEY_DEVICE + mac.uppercase(), DeviceInfoModel::class.java)
    }

    fun removeDeviceInfo(mac: String?) {
        if (mac.isNullOrEmpty()) return
        CacheManager.remove(KEY_DEVICE + mac.uppercase())
    }

    fun saveLastDeviceMac(mac: String) {
        CacheManager.saveString(KEY_LAST_MAC, mac)
    }

    fun clearLastMac() {
        // Clearing saves an empty text rather than removing the key.
        CacheManager.saveString(KEY_LAST_MAC, "")
    }

    /**
     * The fallback WristbandInfo is new and unsaved, so changes to it last only if they are put
     * into a model and saved.
     */
    fun getWristbandInfo(mac: String?): WristbandInfo =
        getDeviceInfoModel(mac)?.wristbandInfo ?: WristbandInfo()

    fun getWristbandScreenPara(mac: String?): WristbandScreenPara =
        getDeviceInfoModel(mac)?.wristbandScreenPara ?: WristbandScreenPara()

    fun getWristbandOtherFunction(mac: String?): WristbandOtherFunction =
        getDeviceInfoModel(mac)?.wristbandOtherFunction ?: WristbandOtherFunction()

    /**
     * The watch's function switches, as kept in its settings.
     */
    fun getWristbandFuncState(mac: String?): WristbandFuncState =
        DeviceSettingsMgr.getDeviceSettingsModel(mac).funcSwitch

    fun saveMtu(mac: String?, mtu: Int) {
        // With a null MAC, mac?.uppercase() is null and the string concatenation writes the text
        // "null" into the key.
        CacheManager.saveInt(KEY_MTU + mac?.uppercase(), mtu)
    }

    /**
     * Usable bytes of one packet to this watch.
     */
    fun getMtu(mac: String?): Int = CacheManager.getInt(KEY_MTU + mac?.uppercase(), DEFAULT_MTU)

    fun getBatteryKey(mac: String?): String = "lefun_battery_" + mac?.uppercase()

    fun getElectronicPower(mac: String?): String = "lefun_electronic_power_" + mac?.uppercase()

    fun getElectronicCurrentFuel(mac: String?): String = "lefun_electronic_fuel_" + mac?.uppercase()

    fun saveHisiDialInfo(info: HisiDialInfoData.HisiDeviceDialInfoModel) {
        CacheManager.saveString(KEY_HISI_DIAL, GsonUtils.toJson(info))
    }

    fun getHisiDialInfo(): HisiDialInfoData.HisiDeviceDialInfoModel? =
        read(KEY_HISI_DIAL, HisiDialInfoData.HisiDeviceDialInfoModel::class.java)

    fun saveHisiCustomDialInfo(model: HisiDialInfoData.HisiCustomDialAttributeModel) {
        CacheManager.saveString(KEY_HISI_CUSTOM_DIAL, GsonUtils.toJson(model))
    }

    fun getHisiCustomDialInfo(): HisiDialInfoData.HisiCustomDialAttributeModel? =
        read(KEY_HISI_CUSTOM_DIAL, HisiDialInfoData.HisiCustomDialAttributeModel::class.java)

    fun saveAlbumAttribute(model: HisiDialInfoData.DeviceAlbumInfo) {
        CacheManager.saveString(KEY_ALBUM, GsonUtils.toJson(model))
    }

    fun getAlbumAttribute(): HisiDialInfoData.DeviceAlbumInfo? =
        read(KEY_ALBUM, HisiDialInfoData.DeviceAlbumInfo::class.java)

    private fun <T> read(key: String, clazz: Class<T>): T? {
        val json = CacheManager.getString(key)
        // An empty text means nothing was saved; parse errors are caught, so a broken entry reads
        // as absent instead of throwing.
        if (json.isEmpty()) return null
        return try {
            GsonUtils.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }
}
