/*
 * Unbinds a device and reports the outcome through one LiveData as a status code paired with a
 * string. startUnBind checks connectivity first: when offline it posts 404 without calling the
 * server, otherwise it sends the unbind request through launchOnlyResult. The success callback
 * posts 200 and the error callback posts the error's code and message.
 */
package com.evdeno.feature.device.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.device.DeviceRequest
import com.evdeno.common.storage.model.device.DeviceModel

open class DeviceListViewModel : BaseViewModel() {

    /**
     * The second element is the MAC address for 200 and 404 but an error message for any other
     * code, so observers must read it according to the code.
     */
    val unBindingDeviceResult = MutableLiveData<Pair<Int, String>>()

    /**
     * 开始解绑（判断是否有网络）
     */
    fun startUnBind(deviceModel: DeviceModel) {
        if (!NetworkUtils.isConnected()) {
            LogUtils.w(TAG, "没有网络，默认删除")
            // This 404 is set locally rather than returned by the server.
            unBindingDeviceResult.value = Pair(404, deviceModel.macAddr)
            return
        }
        unBindingDevice(deviceModel)
    }

    /**
     * 解绑设备
     */
    private fun unBindingDevice(deviceModel: DeviceModel) {

        launchOnlyResult(
            {
                val deviceId = if (TextUtils.isEmpty(deviceModel.id.toString())) 0 else deviceModel.id
                RetrofitManager.getInstance().apiDevice()
                    .unBindingDevice(DeviceRequest.UnBindingDevice(deviceId))
            }, {
                LogUtils.i(
                    TAG, "解绑成功 解绑设备为${deviceModel.devName} ${deviceModel.macAddr}"
                )
                unBindingDeviceResult.value = Pair(200, deviceModel.macAddr)
            }, {
                // The error's code and message go out as they arrive.
                unBindingDeviceResult.value = Pair(it.code, it.errMsg)
            })
    }
}
