/*
 * Fetches one page of the dial collection named by code, 24 per page, filtered by the current
 * device from DeviceDao; unlike the order list, pageNum is sent as given, with no reset to 1.
 */
package com.evdeno.feature.device.viewmodel

import android.text.TextUtils
import com.evdeno.common.network.IBaseResponse
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.device.dial.DialRequest
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.storage.DeviceDao

suspend fun fetchKongDialCollection(
    code: String,
    pageNum: Int
): IBaseResponse<List<DialResponse.DialViewVo>?> {
    val deviceModel = DeviceDao.getCurrentDevice()
    val devId = if (TextUtils.isEmpty(deviceModel.devId.toString())) 0 else deviceModel.devId
    val hardwareVersion = deviceModel.hardwareVersion
    val firmwareVersion = deviceModel.firmwareVersion
    // The request matches fetchMoreDialCollection field for field and differs only in calling
    // getKongDialCollection.
    return RetrofitManager.instance.apiDevice().getKongDialCollection(
        DialRequest.MoreDialCollection(
            code, devId, hardwareVersion, pageNum, 24, firmwareVersion
        )
    )
}
