/*
 * Requests the details of one dial for a device and returns the service's response unchanged.
 */
package com.evdeno.feature.device.viewmodel

import com.evdeno.common.network.IBaseResponse
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.DeviceService
import com.evdeno.common.network.api.entity.device.dial.DialRequest
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.storage.model.device.DeviceModel

/**
 * The device is supplied by the caller instead of being read from DeviceDao, so details can be
 * fetched for any DeviceModel, not only the current one.
 */
suspend fun getDialDetailInfo(
    deviceModel: DeviceModel, dialId: Int
): IBaseResponse<DialResponse.DialDetails?> {
    //请求数据
    val devId = deviceModel.devId
    val hardwareVersion = deviceModel.hardwareVersion
    val firmwareVersion = deviceModel.firmwareVersion
    val dial: DeviceService = RetrofitManager.getInstance().apiDevice()
    val dialDetails = DialRequest.DialDetails(devId, dialId, hardwareVersion, firmwareVersion);
    return dial.getDialDetails(dialDetails)
}
