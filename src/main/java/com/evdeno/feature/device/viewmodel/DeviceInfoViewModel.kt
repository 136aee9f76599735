/*
 * Extends DeviceListViewModel to load one device's step data by its MAC address and to rename a
 * device through the server, publishing each outcome through LiveData.
 */
package com.evdeno.feature.device.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.device.DeviceRequest
import com.evdeno.component.module.data.HealthData
import com.evdeno.component.module.health.StepHelp

class DeviceInfoViewModel : DeviceListViewModel() {

    val stepAllNumber = MutableLiveData<List<HealthData>>()

    val updateDeviceNameResult = MutableLiveData<Boolean>()

    fun getStepList(mac: String) {
        launchIO {
            val healthData = StepHelp.loadStepData(mac)
            stepAllNumber.postValue(healthData)
        }
    }

    fun updateDeviceName(devName: String, mac: String) {
        // updateDeviceNameResult gets true from the second block and false, after logging, from
        // the third, so observers see one boolean per attempt.
        launchOnlyResult({
            RetrofitManager.instance.apiDevice().updateDeviceName(DeviceRequest.UpdateDeviceName(devName, mac))
        }, {
            updateDeviceNameResult.postValue(true)
        }, {
            LogUtils.i(TAG, "修改设备名称失败 $it")
            updateDeviceNameResult.postValue(false)
        }, showToast = true)
    }
}
