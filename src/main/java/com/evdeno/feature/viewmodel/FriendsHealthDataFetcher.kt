/*
 * Suspending wrapper that requests one friend's space health data for a batch number from the
 * friend API and returns the raw response.
 */
package com.evdeno.feature.viewmodel

import com.evdeno.common.network.IBaseResponse
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.friend.FriendResponse

suspend fun fetchFriendsHealthData(friendUserId: Int, batchNo: String): IBaseResponse<FriendResponse.FriendSpaceHealthData> {
    return RetrofitManager.getInstance().apiFriend().getFriendDetail(friendUserId, batchNo)
}
