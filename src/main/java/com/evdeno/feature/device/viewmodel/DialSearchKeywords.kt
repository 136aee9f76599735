/*
 * Asks for dial search keyword suggestions scoped to the current device from DeviceDao: its devId
 * and its hardware and firmware versions, with a fixed page 1 of 10 entries.
 */
package com.evdeno.feature.device.viewmodel

import android.text.TextUtils
import com.evdeno.common.network.IBaseResponse
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.device.dial.DialRequest
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.storage.DeviceDao

//搜索联想词
suspend fun fetchDialSearchKeywords(): IBaseResponse<List<DialResponse.DialKeywordsVO>?> {
    val deviceModel = DeviceDao.getCurrentDevice()
    // A devId whose string form is empty is sent as 0.
    val devId = if (TextUtils.isEmpty(deviceModel.devId.toString())) 0 else deviceModel.devId
    val hardwareVersion = deviceModel.hardwareVersion
    val firmwareVersion = deviceModel.firmwareVersion
    // The raw response is returned, so the caller unwraps it and handles errors.
    return RetrofitManager.instance.apiDevice().getDialSearchKeywords(
        DialRequest.DialBasicPageVo(devId, hardwareVersion, 1, 10, firmwareVersion)
    )
}
