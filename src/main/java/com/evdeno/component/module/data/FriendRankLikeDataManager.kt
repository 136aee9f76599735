/*
 * Runs each call to the rank-like data service in its own new coroutine on the IO dispatcher and
 * returns right away. The service is looked up by path and cast only on first use. Callers get no
 * signal that a write finished. Only the range query reports back, and it does so on the main
 * thread.
 */
package com.evdeno.component.module.data

import com.evdeno.common.base.BaseCallback
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.data.service.FriendRankLikeDataService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FriendRankLikeDataManager {

    /**
     * First access happens inside an IO coroutine, so a failed cast surfaces there rather than at
     * the caller.
     */
    private val friendRankLikeDataService: FriendRankLikeDataService by lazy {
        ServiceManager.getService(
            "/data/rankLike/api"
        ) as FriendRankLikeDataService
    }

    fun setUid(mUid: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            friendRankLikeDataService.setUId(mUid)
        }
    }

    fun saveFriendRankLike(data: FriendRankLikeData) {
        CoroutineScope(Dispatchers.IO).launch {
            friendRankLikeDataService.addFriendRankLikeData(data)
        }
    }

    // 更新好友排名点赞数据
    fun upDateFriendRankLike(data: FriendRankLikeData){
        CoroutineScope(Dispatchers.IO).launch {
            friendRankLikeDataService.upDateFriendRankLikeData(data)
        }
    }

    fun queryRankLikesList(
        startTime: Long,
        endTime: Long,
        callback: BaseCallback<List<FriendRankLikeData>> //回调看是否需要
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = friendRankLikeDataService.queryFriendRankLikesList(startTime, endTime)
            // The result is delivered on the main thread with a fixed code of 200, whatever the
            // query returned.
            withContext(Dispatchers.Main) {
                callback.callback(200, result)
            }
        }
    }

    // 按条件删除排名点赞数
    fun deleteRankLikesInRange(startTime: Long, endTime: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            friendRankLikeDataService.deleteRankLikesInRange(startTime, endTime)
        }
    }
}
