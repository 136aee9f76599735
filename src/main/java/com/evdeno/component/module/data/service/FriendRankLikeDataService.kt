/*
 * Declares suspend operations for friend ranking like records, exposed as an ARouter provider.
 * Reads and bulk deletes both take a start and end timestamp, and single records are added or
 * updated. Callers pass a uid through setUId.
 */
package com.evdeno.component.module.data.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.evdeno.component.module.data.FriendRankLikeData

interface FriendRankLikeDataService : IProvider {

    //更新点赞数据
    suspend fun upDateFriendRankLikeData(item: FriendRankLikeData)

    //获取好友排行点赞列表
    suspend fun queryFriendRankLikesList(startTime : Long , endTime:Long ): List<FriendRankLikeData>

    //添加数据
    suspend fun addFriendRankLikeData(item: FriendRankLikeData)

    //删除
    suspend fun deleteRankLikesInRange( startTime:Long , endTime: Long)

    /***
     * 设置uid
     */
    suspend fun setUId(uId : Int)
}
