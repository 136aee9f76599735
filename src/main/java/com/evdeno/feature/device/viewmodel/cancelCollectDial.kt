/*
 * Sends a cancel-collect request for a dial on the device stored by DeviceDao and returns the
 * service's reply as is.
 */
package com.evdeno.feature.device.viewmodel

import com.evdeno.common.network.IBaseResponse
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.DeviceService
import com.evdeno.common.network.api.entity.device.dial.DialRequest
import com.evdeno.common.storage.DeviceDao

suspend fun cancelCollectDial(dialId: Int): IBaseResponse<String?> {
    //请求数据
    val deviceModelData = DeviceDao.getCurrentDevice()
    val dial: DeviceService = RetrofitManager.getInstance().apiDevice()
    // This is the same DialCollect request that addCollectDial builds, so the two calls differ
    // only in the endpoint.
    val dialCollect =
        DialRequest.DialCollect(
            deviceModelData.devId,
            dialId,
            deviceModelData.firmwareVersion
        );
    return dial.cancelDialCollect(dialCollect)
}
