/*
 * Keeps the watch list as one Gson-encoded JSON string under a single cache key and answers
 * questions about the current device. Each read decodes the whole list anew. Each change edits a
 * mutable copy and writes the whole list back through saveList, with list reads and writes
 * synchronized on the object. The current device is the stored entry whose MAC DeviceInfoDao
 * reports as last used, else the first stored entry, else an empty DeviceModel, so callers never
 * get null.
 */
package com.evdeno.common.storage

import android.text.TextUtils
import com.blankj.utilcode.util.CollectionUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evdeno.common.storage.enums.TJDWatchSupportEnum
import com.evdeno.common.storage.model.device.DeviceModel
import com.evdeno.common.utils.Preferences
import com.evdeno.lefun.sdk.other.DeviceInfoDao

object DeviceDao {

    private const val CACHE_CURRENT_DEVICE_MAC = "CACHE_CURRENT_DEVICE_MAC"
    private const val CACHE_DEVICE_LIST = "CACHE_DEVICE_LIST"
    private val gson = Gson()

    /**
     * Example: if the last MAC is not in the list and the list is [B, A], B is returned; with an
     * empty list a new default DeviceModel is returned.
     */
    fun getCurrentDevice(): DeviceModel {
        var model: DeviceModel? = null
        val lastMac = getLastDeviceMac()
        if (!TextUtils.isEmpty(lastMac)) {
            model = getDevice(lastMac)
        }
        if (model == null) {
            val list = getDeviceList()
            if (list.isNotEmpty()) {
                model = list[0]
            }
        }
        return model ?: DeviceModel()
    }

    @Synchronized
    fun getDeviceList(): List<DeviceModel> {
        val json = CacheManager.getString(CACHE_DEVICE_LIST)
        val data = gson.fromJson<List<DeviceModel>>(json, object : TypeToken<List<DeviceModel>>() {}.type)
        if (!CollectionUtils.isEmpty(data)) {
            return data
        }
        return ArrayList()
    }

    fun getDevice(mac: String?): DeviceModel? {
        if (mac == null) return null
        for (deviceModel in getDeviceList()) {
            if (deviceModel.macAddr == mac) {
                // The firmware version is copied from DeviceInfoDao only when it holds info for
                // this MAC; the model was decoded fresh for this call, so the change is not
                // written back to the cache.
                if (DeviceInfoDao.getDeviceInfoModel(mac) != null) {
                    deviceModel.firmwareVersion = DeviceInfoDao.getWristbandInfo(mac).softwareVersion
                }
                return deviceModel
            }
        }
        return null
    }

    @Synchronized
    fun addDevice(entityList: List<DeviceModel>) {
        // Devices whose bindConnectStatus is "1" are dropped first; the rest stay. Because each
        // new device is inserted at the front, adding [A, B] to an empty list stores [B, A].
        removeCommonDevice()
        for (deviceModel in entityList) {
            addDevice(deviceModel)
        }
    }

    @Synchronized
    fun addDevice(device: DeviceModel) {
        val tempList: MutableList<DeviceModel> = getDeviceList().toMutableList()
        var hasSameDevice = false
        // An existing entry with the same MAC is replaced in place, keeping its position; only a
        // MAC not yet stored is inserted at index 0, where getCurrentDevice looks when no last MAC
        // matches.
        for (tempDeviceModel in tempList) {
            if (tempDeviceModel.macAddr == device.macAddr) {
                val index = tempList.indexOf(tempDeviceModel)
                tempList[index] = device
                hasSameDevice = true
                break
            }
        }
        if (!hasSameDevice) {
            tempList.add(0, device)
        }
        saveList(tempList)
    }

    @Synchronized
    fun removeDevice(mac: String) {
        val tempList: MutableList<DeviceModel> = getDeviceList().toMutableList()
        tempList.removeIf { it.macAddr == mac }
        saveList(tempList)
    }

    @Synchronized
    fun removeAllDevice() {
        // Only the device list key is removed; the last MAC kept by DeviceInfoDao stays, so
        // getCurrentDevice then returns an empty DeviceModel.
        CacheManager.remove(CACHE_DEVICE_LIST)
    }

    @Synchronized
    fun removeCommonDevice() {
        val tempList: MutableList<DeviceModel> = getDeviceList().toMutableList()
        tempList.removeIf { it.bindConnectStatus == "1" }
        saveList(tempList)
    }

    @Synchronized
    private fun saveList(tempList: List<DeviceModel>) {
        val jsonStr = gson.toJson(tempList)
        CacheManager.saveString(CACHE_DEVICE_LIST, jsonStr)
    }

    private const val CACHE_LAST_DEVICE_MAC = "CACHE_LAST_DEVICE_MAC"
    fun getLastDeviceMac(): String? {
        return DeviceInfoDao.lastDeviceMac
    }

    @get:JvmName("currentDeviceMac")
    val currentDeviceMac: String? get() = DeviceInfoDao.lastDeviceMac

    fun saveLastDeviceMac(mac: String?) {
        // A null mac throws here, so callers must pass a value.
        DeviceInfoDao.saveLastDeviceMac(mac!!)
    }

    fun clearLastMac() {
        DeviceInfoDao.clearLastMac()
    }

    /**
     * 查询设备的支持项
     */
    fun isSupport(itemId: Int): Boolean {
        val d = getCurrentDevice() ?: return false
        return isSupport(d, itemId)
    }

    /**
     * 是否在会员禁用地区
     */
    fun isMemberClosed(): Boolean {
        // The city code defaults to "-1" when none is stored and is cut to its first four
        // characters, e.g. "110105" becomes "1101"; a listed place matches when its code starts
        // with that prefix.
        var currentCityCode = Preferences.getString("APP_CITY_CODE", "-1")
        if (currentCityCode.length > 4) {
            currentCityCode = currentCityCode.substring(0, 4)
        }
        val d = getCurrentDevice() ?: return false
        return isMemberClosed(d, currentCityCode)
    }

    fun isSupport(supportsString: String, itemId: Int): Boolean {
        // Splits a comma list such as "3,7,12" and returns true if any entry equals itemId;
        // trailing empty entries are dropped, but any other entry that is not an integer makes
        // toInt throw.
        val supportIds = supportsString.split(",".toRegex()).dropLastWhile { it.isEmpty() }
        for (item in supportIds) {
            val supportId = item.toInt()
            if (supportId == itemId) {
                return true
            }
        }
        return false
    }

    fun isSupport(deviceModel: DeviceModel?, itemId: Int): Boolean {
        if (deviceModel != null && !TextUtils.isEmpty(deviceModel.supports)) {

            // The supports string only gates the check; membership is tested against supportList,
            // skipping null entries.
            for (support in deviceModel.supportList) {
                if (support != null && support == itemId) return true
            }
        }
        return false
    }

    fun isMemberClosed(deviceModel: DeviceModel?, currentCityCode: String?): Boolean {
        if (deviceModel != null && !TextUtils.isEmpty(deviceModel.memberClosedPlaces)) {
            val closedPlacesList = deviceModel.memberClosedPlacesList
            for (code in closedPlacesList) {
                // With the prefix "1101", a listed code 110105 matches while 120101 does not; an
                // empty city code would match every listed place.
                if (code.toString().startsWith(currentCityCode!!)) return true
            }
        }
        return false
    }


    /**
     * 是否在禁用地区
     */
    fun isChatClosed(): Boolean {
        var currentCityCode = Preferences.getString("APP_CITY_CODE", "-1")
        if (currentCityCode.length > 4) {
            currentCityCode = currentCityCode.substring(0, 4)
        }
        val deviceModel = getCurrentDevice()
        // Returns false when the current device lists no chat-closed places; otherwise each code
        // is matched by prefix as in isMemberClosed.
        if (deviceModel != null && !TextUtils.isEmpty(deviceModel.aiChatClosedPlaces)) {
            val closedPlacesList = deviceModel.chatClosedPlacesList
            for (code in closedPlacesList) {
                if (code.toString().startsWith(currentCityCode)) return true
            }
        }
        return false
    }

    fun isDialClosed(): Boolean {
        var currentCityCode = Preferences.getString("APP_CITY_CODE", "-1")
        if (currentCityCode.length > 4) {
            currentCityCode = currentCityCode.substring(0, 4)
        }
        val deviceModel = getCurrentDevice()
        if (deviceModel != null && !TextUtils.isEmpty(deviceModel.aiDialClosedPlaces)) {
            val closedPlacesList = deviceModel.dialClosedPlacesList
            for (code in closedPlacesList) {
                if (code.toString().startsWith(currentCityCode)) return true
            }
        }
        return false
    }

    fun getAppNoticeMap(mac: String?): Map<String, Int?> {
        val map: MutableMap<String, Int?> = HashMap()
        // No app notice entries are kept, so the map is always empty
        getDevice(mac)
        return map
    }


    fun getFunctionIsSupport(functionCode: Int): Boolean {
        // The AI dial and AI assistant codes need both device support and a region outside the
        // matching closed list; every other code needs support only.
        if (functionCode == TJDWatchSupportEnum.AI_DIAL.value) { //小智支持 + 非禁用地区显示
            return isSupport(functionCode) && !isDialClosed()
        } else if (functionCode == TJDWatchSupportEnum.AI_ASSISTANT.value) { //小智聊天支持 + 非禁用地区显示
            return isSupport(functionCode) && !isChatClosed()
        }
        return isSupport(functionCode)
    }

    //是否显示 设置蓝牙名称
    fun isUpdateBleName(): Boolean {
        // A ring, detected by scrShape "3", always shows the option whatever its support list
        // says.
        return isRing() || getFunctionIsSupport(TJDWatchSupportEnum.UPDATE_BLE_NAME.value)
    }

    fun isDeviceCircle(): Boolean {
        return getCurrentDevice().scrShape == "2"
    }

    fun getDeviceWidth(): Int {
        val w = DeviceInfoDao.getWristbandScreenPara(currentDeviceMac).screenWidth
        // A non-positive width from the screen parameters falls back to 240; getDeviceHeight does
        // the same for height.
        return if (w > 0) w else 240
    }

    fun getDeviceHeight(): Int {
        val h = DeviceInfoDao.getWristbandScreenPara(currentDeviceMac).screenHeight
        return if (h > 0) h else 240
    }

    fun isRing(): Boolean {
        val deviceModel = getCurrentDevice()
        return deviceModel.scrShape == "3"
    }

    // The same values under the other call form (property / getter) that callers use.
    val currentDevice
        @JvmName("currentDevice") get() = getCurrentDevice()
    val deviceHeight
        @JvmName("deviceHeight") get() = getDeviceHeight()
    val deviceList
        @JvmName("deviceList") get() = getDeviceList()
    val deviceWidth
        @JvmName("deviceWidth") get() = getDeviceWidth()
    fun getCurrentDeviceMac() = currentDeviceMac

    /** Corner radius (px) of the current screen: neither the device model nor the screen para
     *  report one (only round / square / ring), so square screens get 0, no rounding. */
    val deviceCornerRadius: Float get() = 0f
}
