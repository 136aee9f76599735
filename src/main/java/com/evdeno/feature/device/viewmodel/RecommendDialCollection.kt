package com.evdeno.feature.device.viewmodel

import android.text.TextUtils
import com.evdeno.common.network.IBaseResponse
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.device.dial.DialRequest
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.storage.model.device.DeviceModel

/**
 * Takes the device as a parameter instead of reading DeviceDao.getCurrentDevice(). Sends only devId and
 * the hardware and firmware versions, with no paging.
 */
suspend fun fetchRecommendDialCollection(deviceModel: DeviceModel): IBaseResponse<List<DialResponse.DialCollection>?> {
    val devId = if (TextUtils.isEmpty(deviceModel.devId.toString())) 0 else deviceModel.devId
    val hardwareVersion = deviceModel.hardwareVersion
    val firmwareVersion = deviceModel.firmwareVersion
    return RetrofitManager.instance.apiDevice().getDialRecommendCollection(
        DialRequest.DialCollection(devId, hardwareVersion, firmwareVersion)
    )
}
