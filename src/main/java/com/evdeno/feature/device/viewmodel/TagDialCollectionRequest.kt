/*
 * Fetches one page of a tag dial collection, filling the device id and hardware and firmware
 * versions from the current device held by DeviceDao.
 */
package com.evdeno.feature.device.viewmodel

import android.text.TextUtils

import com.evdeno.common.network.IBaseResponse
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.device.dial.DialRequest
import com.evdeno.common.network.api.entity.device.dial.DialResponse
import com.evdeno.common.storage.DeviceDao

/**
 * 请求Tag表盘合集列表
 * @param code 要获得哪个合集
 * @param pageNum 第几页
 * @return 列表表盘数据
 */
internal suspend fun requestTagDialCollection(code: String, pageNum: Int)
        : IBaseResponse<MutableList<DialResponse.DialViewVo>?> {
    val lastDevice = DeviceDao.getCurrentDevice()
    // devid falls back to 0 only when devId's string form is empty; otherwise the device's own
    // devId is sent.
    val devid =  if (TextUtils.isEmpty(lastDevice.devId.toString())) {
        0
    } else {
        lastDevice.devId
    }
    val hardWareVersion = lastDevice.hardwareVersion
    val deviceVersion = lastDevice.firmwareVersion
    // The page size is fixed at 24 items, matching the other paged requests in this package.
    return RetrofitManager.getInstance().apiDevice()
        .getTagDialCollection(
            DialRequest.TagCollectionDial(code, devid, hardWareVersion, pageNum, 24, deviceVersion)
        )
}
