/*
 * Loads the list of BLE device names used for scanning: on an IO coroutine it reads a cached JSON
 * string, falls back to a bundled raw resource when that string is empty, parses it with Gson and
 * posts the resulting list to observers.
 */
package com.evdeno.lelife.main.device.viewModel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evdeno.common.base.BaseApplication
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.storage.CacheManager
import com.evdeno.common.utils.IOUtils
import com.evdeno.lelife.R
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceScanViewModel : BaseViewModel() {

    private val CACHE_KEY_BLE_NAMES = "cache_key_ble_names"

    val bleNameListData = MutableLiveData<List<String>>()

    // 扫描设备
    fun scanDevice() {
        viewModelScope.launch(Dispatchers.IO) {
            var nameList = CacheManager.getString(CACHE_KEY_BLE_NAMES)
            // A missing or empty cached string means nothing is stored, so the bundled default
            // list is read instead; the cache is not written back here.
            if (TextUtils.isEmpty(nameList)) {
                val inputStream: InputStream = BaseApplication.getContext().getResources().openRawResource(R.raw.def_ble_names)
                nameList = IOUtils.streamToString(inputStream);
            }
            //解析字符串为 Java 对象
            val listType = object : TypeToken<List<String?>?>() {}.type
            val names: List<String> = Gson().fromJson(nameList, listType)
            // postValue is used because this runs on an IO thread rather than the main thread.
            bleNameListData.postValue(names)
        }
    }

}
