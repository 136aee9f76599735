/*
 * Stores and reads friend chat records for one current user id, held in mUid and set through
 * setUId. Inserts build a FriendChatEntity tagged with that id and write it through the DAO on
 * Dispatchers.IO, while both queries load that user's rows and rebuild FriendChartData objects
 * from them. The two deletes pass only a friend id or a timestamp to the DAO, with no uid. setUId
 * should run before any add or query, or they use uid 0.
 */
package com.evdeno.module.data

import android.content.Context

import com.evdeno.common.storage.enums.FriendMessageType
import com.evdeno.component.module.data.FriendChartData
import com.evdeno.component.module.data.service.FriendChartDataService
import com.evdeno.module.data.dao.FriendChatDataDao
import com.evdeno.module.data.entity.FriendChatEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FriendChartDataServiceImpl : FriendChartDataService {
    val TAG: String = "FriendChartDataServiceImpl"
    /**
     * Stays 0 until setUId runs; each insert and both queries read whatever value it holds when
     * they start.
     */
    private var mUid: Int = 0
    /**
     * Taken from the DatabaseManager singleton on first use, not when this object is built.
     */
    private val dataDao: FriendChatDataDao by lazy {
        DatabaseManager.getInstance().friendChatDao
    }
    override suspend fun setUId(uId: Int) {
        mUid = uId
    }
    override suspend fun addFriendChatData(item: FriendChartData) {
        // Returns once the row is written, under the mUid of the moment of the call.
        val uid = mUid
        withContext(Dispatchers.IO) {
            // The leading 0 fills the entity's first field; every other field is copied from item
            // in the same order.
            val entity = FriendChatEntity(
                0, uid, item.friend_user_id, item.friend_user_avatar,item.friend_user_remark,
                item.sender_user_id, item.message_type_code, item.interactive_messages_url,
                item.message_send_type, item.create_timestamp, item.message_type,
                item.clover_status, item.longitude, item.latitude
            )
            dataDao.insertMessage(entity)
        }
    }
    override suspend fun queryFriendChatList(): List<FriendChartData> {
        // Runs in the caller's coroutine context, while insert and delete switch to
        // Dispatchers.IO.
        val data = dataDao.getAllMessagesForUser(mUid)
        if (data.isNotEmpty()) {
            return data.map {
                // isPlay is set to 0 on every read rather than taken from the stored row.
                FriendChartData().create(
                    it.uid,
                    it.friend_user_id, it.friend_user_avatar,
                    it.friend_user_remark,it.sender_user_id, it.message_type_code,
                    it.interactive_messages_url, it.message_send_type,
                    it.create_timestamp, isPlay = 0,
                    it.message_type, it.clover_status,it.longitude,it.latitude
                )
            }.toMutableList()
        }else{
            return mutableListOf()
        }
    }
    override suspend fun deleteChatByFriendUserId(friendUserId: Int) {
        // Like the insert, this returns once the delete has run.
        withContext(Dispatchers.IO) {
            dataDao.deleteChatByFriendUserId(friendUserId)
        }
    }
    /**
     * Matches rows by timestamp alone, across all uids.
     */
    override suspend fun deleteChatByTime(createTimeStamp: Long) {
        withContext(Dispatchers.IO) {
            dataDao.deleteChatByCreateTimeStamp(createTimeStamp)
        }
    }
    override suspend fun queryFriendChatSystemMesRange(
        startTime: Long,
        endTime: Long
    ): MutableList<FriendChartData> {
        val data = dataDao.getChatsRange(mUid,startTime,endTime)
        if (data.isNotEmpty()){
            // Keeps only system messages, so a range holding three messages with one system
            // message yields a one-element list.
            return data.filter { it->
                it.message_type == FriendMessageType.SYSTEM_MESSAGE_TYPE.value
            }.map {
                FriendChartData().create(
                    it.uid,
                    it.friend_user_id, it.friend_user_avatar,
                    it.friend_user_remark,it.sender_user_id, it.message_type_code,
                    it.interactive_messages_url, it.message_send_type,
                    it.create_timestamp, isPlay = 0,
                    it.message_type, it.clover_status,it.longitude,it.latitude
                )
            }.toMutableList()
        }else{
            return mutableListOf()
        }
    }
    /**
     * Does nothing; the DAO comes from DatabaseManager, not from this context.
     */
    override fun init(context: Context) {

    }
}
