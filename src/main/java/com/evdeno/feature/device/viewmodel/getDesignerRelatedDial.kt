/*
 * Fetches one page of dials related to a designer, identified by designerEn, for the device stored
 * by DeviceDao. The request carries the device's hardware and firmware versions, and the response
 * is returned for a callback such as DesignerRelatedDialCallback to append or replace.
 */
package com.evdeno.feature.device.viewmodel

import android.text.TextUtils
import com.evdeno.common.network.IBaseResponse
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.DeviceService
import com.evdeno.common.network.api.entity.device.dial.DialRequest
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.storage.DeviceDao

suspend fun getDesignerRelatedDial(
    designerEn: String,  pageNum: Int
): IBaseResponse<List<DialResponse.DialViewVo>?> {
    val deviceModelData = DeviceDao.getCurrentDevice()
    // Same fallback as fetchDialSearch: devId becomes 0 when its text form is empty.
    val devId = if (TextUtils.isEmpty(deviceModelData.devId.toString())) {
        0
    } else {
        deviceModelData.devId
    }
    // The request uses a fixed page size of 24 and passes pageNum through without bounds checks.
    val dial: DeviceService = RetrofitManager.getInstance().apiDevice()
    //请求数据
    val relatedDial = DialRequest.DesignerRelatedDial(
        designerEn, devId, deviceModelData.hardwareVersion, pageNum, 24,
        deviceModelData.firmwareVersion
    )
    return dial.getDesignerRelatedDial(relatedDial)
}
