package com.evdeno.component.module.data

import com.evdeno.common.base.BaseCallback
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.data.service.FriendRankTopDataService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FriendRankTopDataManager {

    /**
     * Resolved on first use; the cast throws if the path yields no FriendRankTopDataService.
     */
    private val friendRankTopDataService by lazy {
        ServiceManager.getService("/data/rankTop/api") as FriendRankTopDataService
    }

    fun setUid(mUid: Int){
        // Each call starts its own IO coroutine with no ordering, so a save or query launched
        // right after may not see this uid yet.
        CoroutineScope(Dispatchers.IO).launch {
            friendRankTopDataService.setUId(mUid)
        }
    }

    /**
     * 保存好友排行榜数据
     */
    fun saveFriendRankTap(data: FriendRankTopData){
        CoroutineScope(Dispatchers.IO).launch {
            friendRankTopDataService.addFriendRankTopData(data)
        }
    }

    /**
     * 查询排行榜数据
     */
    fun queryRankTopList(startTime: Long, endTime: Long, callback: BaseCallback<List<FriendRankTopData>>){
        CoroutineScope(Dispatchers.IO).launch {
            val list = friendRankTopDataService.queryFriendRankTopList(startTime, endTime)
            // Always delivered on the main thread; a null result becomes code -1 with an empty
            // list.
            withContext(Dispatchers.Main){
                if(list != null){
                    callback.callback(200, list)
                }else{
                    callback.callback(-1, arrayListOf())
                }
            }
        }
    }
}
