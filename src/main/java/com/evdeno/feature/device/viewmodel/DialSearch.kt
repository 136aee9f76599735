/*
 * Fetches one page of dial search results for the device stored by DeviceDao. The request is built
 * from that device's id and its hardware and firmware versions, and the service's response is
 * returned unchanged.
 */
package com.evdeno.feature.device.viewmodel

import android.text.TextUtils
import com.evdeno.common.network.IBaseResponse
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.DeviceService
import com.evdeno.common.network.api.entity.device.dial.DialRequest
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.storage.DeviceDao
import com.evdeno.common.storage.model.device.DeviceModel

suspend fun fetchDialSearch(
    pageNum: Int,
    query: String
): IBaseResponse<List<DialResponse.DialViewVo>?> {
    val deviceModelData: DeviceModel = DeviceDao.getCurrentDevice()
    // devId falls back to 0 only when its string form is empty.
    val devId = if (TextUtils.isEmpty(deviceModelData.devId.toString())) {
        0
    } else {
        deviceModelData.devId
    }
    val dial: DeviceService = RetrofitManager.getInstance().apiDevice()
    // The page size is fixed at 24, and pageNum is passed as given.
    val dialSearch = DialRequest.SearchDial(
        devId, deviceModelData.hardwareVersion,  pageNum, 24,
        query, deviceModelData.firmwareVersion
    )
    return dial.getDialSearch(dialSearch)
}
