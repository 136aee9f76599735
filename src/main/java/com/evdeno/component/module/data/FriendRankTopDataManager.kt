/*
 * Keeps friend rank-top saves, uid changes and time-range queries off the caller's thread by
 * sending each service call to one background thread, in the order the calls were made. Query
 * results then return to the main thread through a callback.
 */
package com.evdeno.component.module.data

import com.evdeno.common.base.BaseCallback
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.data.service.FriendRankTopDataService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

object FriendRankTopDataManager {

    /**
     * With a single thread, the service calls made here never overlap.
     */
    private val dataDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    private val friendRankTopDataService by lazy {
        // The service is looked up on first use, on the data thread. A missing or wrong-typed
        // service makes this cast throw.
        ServiceManager.getService("/data/rankTop/api") as FriendRankTopDataService
    }

    fun setUid(mUid: Int){
        // Runs on the single data thread in call order, so a save or query launched
        // right after sees this uid.
        CoroutineScope(dataDispatcher).launch {
            friendRankTopDataService.setUId(mUid)
        }
    }

    /**
     * 保存好友排行榜数据
     */
    fun saveFriendRankTap(data: FriendRankTopData){
        CoroutineScope(dataDispatcher).launch {
            friendRankTopDataService.addFriendRankTopData(data)
        }
    }

    /**
     * 查询排行榜数据
     */
    fun queryRankTopList(startTime: Long, endTime: Long, callback: BaseCallback<List<FriendRankTopData>>){
        CoroutineScope(dataDispatcher).launch {
            val list = friendRankTopDataService.queryFriendRankTopList(startTime, endTime)
            withContext(Dispatchers.Main){
                // A null result becomes code -1 with an empty list, so the callback never gets
                // null. An empty list still reports 200.
                if(list != null){
                    callback.callback(200, list)
                }else{
                    callback.callback(-1, arrayListOf())
                }
            }
        }
    }
}
