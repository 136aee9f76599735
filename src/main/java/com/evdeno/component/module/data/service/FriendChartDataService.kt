/*
 * Declares suspend operations for friend chat records, exposed as an ARouter provider. Records are
 * read in full or by a time window, and removed either by creation timestamp or by friend user id.
 * Callers pass a uid through setUId.
 */
package com.evdeno.component.module.data.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.evdeno.component.module.data.FriendChartData

interface FriendChartDataService : IProvider {

    //获取好友聊天列表
    suspend fun queryFriendChatList(): List<FriendChartData>
    //获取好友通知列表
    suspend fun queryFriendChatSystemMesRange(startTime: Long, endTime : Long): List<FriendChartData>
    //添加数据
    suspend fun addFriendChatData(item: FriendChartData)
    //删除好友聊天
    suspend fun deleteChatByTime(  createTimeStamp: Long)
    //删除好友聊天
    suspend fun deleteChatByFriendUserId( friendUserId: Int)
    /***
     * 设置uid
     */
    suspend fun setUId(uId : Int)
}
