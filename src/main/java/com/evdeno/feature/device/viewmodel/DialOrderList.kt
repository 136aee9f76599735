/*
 * Fetches one page of dial orders of the given type, 24 per page; a refresh always asks for page 1
 * and ignores pageNum, so paging starts over.
 */
package com.evdeno.feature.device.viewmodel

import com.evdeno.common.network.IBaseResponse
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.device.dial.DialRequest
import com.evdeno.common.network.api.entity.device.dial.DialResponse

suspend fun fetchDialOrderList(
    orderType: String,
    isRefresh: Boolean,
    pageNum: Int
): IBaseResponse<List<DialResponse.DialOrder>?> {
    return RetrofitManager.instance.apiDevice().getOrderList(
        DialRequest.OrderDial(
            orderType,
            if (isRefresh) 1 else pageNum, 24, ""
        )
    )
}
