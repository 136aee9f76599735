/*
 * Sends only the dial id to the service's addMyDial call and discards the reply, so callers get no
 * result.
 */
package com.evdeno.feature.device.viewmodel

import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.DeviceService
import com.evdeno.common.network.api.entity.device.dial.DialRequest

suspend fun addMyDial(dialId: Int) {
    val dial: DeviceService = RetrofitManager.getInstance().apiDevice()
    val myDialAdd = DialRequest.MyDialAdd(dialId);
    dial.addMyDial(myDialAdd)
}
