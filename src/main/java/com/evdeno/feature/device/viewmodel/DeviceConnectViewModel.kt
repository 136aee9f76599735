/*
 * Supplies the list of Bluetooth device names used when scanning. scanDevice first posts a list
 * from the cached JSON or, when no cache exists, from a bundled raw JSON file. It then fetches the
 * list from the server. That result only refreshes the cache, so it reaches bleNameListData on the
 * next call.
 */
package com.evdeno.feature.device.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CollectionUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evdeno.common.base.BaseApplication
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.storage.CacheManager
import com.evdeno.common.utils.IOUtils
import com.evdeno.feature.device.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 设备数据
 */
class DeviceConnectViewModel : BaseViewModel() {

    // 设备名称集合
    val bleNameListData = MutableLiveData<List<String>>()

    /**
     * Key under which the server's name list is stored as JSON in CacheManager.
     */
    private val CACHE_KEY_BLE_NAMES = "cache_key_ble_names"

    /**
     * 扫描设备
     */
    fun scanDevice() {
        // 先加载本地已缓存的设备名称
        viewModelScope.launch(Dispatchers.IO) {
            // 1.先加载本地缓存的数据
            var jsonDevices = CacheManager.getString(CACHE_KEY_BLE_NAMES)
            if (TextUtils.isEmpty(jsonDevices)) {
                // 2.找默认文件中的数据
                val inputStream = BaseApplication.getContext().resources.openRawResource(R.raw.def_ble_device_infos)
                jsonDevices = IOUtils.streamToString(inputStream)
            }
            val bleNameList = Gson().fromJson<List<String>>(jsonDevices, object : TypeToken<List<String>>() {}.type)
            bleNameListData.postValue(bleNameList)

            // 3.访问服务端获取数据
            try {
                val allDevices = RetrofitManager.instance.apiDevice().getAllDevices()
                if (allDevices.isSuccess() && CollectionUtils.isNotEmpty(allDevices.data)) {
                    // The cache is overwritten only for a successful, non-empty response. A failed
                    // response or an exception keeps the older cache for the next scan.
                    CacheManager.saveString(CACHE_KEY_BLE_NAMES, Gson().toJson(allDevices.data))
                }
            } catch (e: Exception) {
                LogUtils.e(this@DeviceConnectViewModel.TAG, "apiDevice error: " + e.message)
            }
        }
    }
}
