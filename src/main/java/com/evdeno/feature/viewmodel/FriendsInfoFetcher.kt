/*
 * Suspending wrapper that fetches the friend relative list from the friend API and returns the
 * response as it arrives.
 */
package com.evdeno.feature.viewmodel

import com.evdeno.common.network.IBaseResponse
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.friend.FriendResponse

suspend fun fetchFriendsInfo(): IBaseResponse<List<FriendResponse.FriendInfoData>> {
    return RetrofitManager.getInstance().apiFriend().getFriendsRelativeList()
}
