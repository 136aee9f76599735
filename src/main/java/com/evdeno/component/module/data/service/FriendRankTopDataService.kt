/*
 * Declares suspend operations for adding friend ranking records and reading them by a start and
 * end timestamp, scoped by a uid given through setUId.
 */
package com.evdeno.component.module.data.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.evdeno.component.module.data.FriendRankTopData

interface FriendRankTopDataService : IProvider {

    //获取好友排行列表
    suspend fun queryFriendRankTopList(startTime : Long , endTime:Long ): List<FriendRankTopData>

    //添加数据
    suspend fun addFriendRankTopData(item: FriendRankTopData)

    /***
     * 设置uid
     */
    suspend fun setUId(uId : Int)
}
