/*
 * Sends a collect request for a dial on the device stored by DeviceDao, carrying that device's id
 * and firmware version, and returns the service's reply as is.
 */
package com.evdeno.feature.device.viewmodel

import com.evdeno.common.network.IBaseResponse
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.DeviceService
import com.evdeno.common.network.api.entity.device.dial.DialRequest
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.model.device.DeviceModel

suspend fun addCollectDial(dialId: Int): IBaseResponse<String?> {
    //请求数据
    val deviceModelData: DeviceModel = DeviceDao.getCurrentDevice()
    val dial: DeviceService = RetrofitManager.getInstance().apiDevice()
    // devId is passed as stored, without the 0 fallback that the search requests use.
    val dialCollect =
        DialRequest.DialCollect(deviceModelData.devId, dialId, deviceModelData.firmwareVersion);
    return dial.addDialCollect(dialCollect)
}
