/*
 * Suspending wrapper that asks the friend API for the ranking top data of one batch number and
 * returns the response unchanged.
 */
package com.evdeno.feature.viewmodel

import com.evdeno.common.network.IBaseResponse
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.friend.FriendResponse

suspend fun fetchFriendSportCardInfo(batchNo: String): IBaseResponse<FriendResponse.RankTop> {
    return RetrofitManager.getInstance().apiFriend().getRankingTop(batchNo)
}
