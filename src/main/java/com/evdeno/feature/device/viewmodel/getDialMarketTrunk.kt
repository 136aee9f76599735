/*
 * Requests the dial market header data for the given device and returns the service's response as
 * is.
 */
package com.evdeno.feature.device.viewmodel

import com.evdeno.common.network.IBaseResponse
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.DeviceService
import com.evdeno.common.network.api.entity.device.dial.DialRequest
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.storage.model.device.DeviceModel

suspend fun getDialMarketTrunk(deviceModel: DeviceModel): IBaseResponse<DialResponse.DialMarketHead?> {
    val dial: DeviceService = RetrofitManager.getInstance().apiDevice()
    // The request sends only devId and firmwareVersion. The hardware version is not part of it.
    val trunkDialSmall =
        DialRequest.TrunkDialSmall(deviceModel.devId, deviceModel.firmwareVersion)
    return dial.getDialMarketTrunk(trunkDialSmall)
}
