/*
 * Room access to chat messages in friend_chat. getChatsRange includes both ends of its time range
 * and returns the newest rows first. It returns at most 100 rows, so older messages in a busy
 * range are dropped. Deletes can target one message, a timestamp, a friend or the whole table.
 */
package com.evdeno.module.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evdeno.module.data.entity.FriendChatEntity

@Dao
interface FriendChatDataDao {
    /**
     * 添加聊天
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(message: FriendChatEntity)

    /**
     * 查询范围内的聊天记录
     * @param userId 用户id
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    @Query("SELECT * FROM friend_chat WHERE uid =:userId AND create_timestamp BETWEEN :startTime AND :endTime ORDER BY create_timestamp DESC LIMIT 100")
    suspend fun getChatsRange(userId: Int, startTime: Long, endTime: Long): MutableList<FriendChatEntity>

    /**
     * The message is matched by primary key.
     */
    @Delete
    suspend fun deleteMessage(message: FriendChatEntity)

    /**
     * This delete is not scoped by uid, so it removes every user's messages that have exactly this
     * timestamp.
     */
    @Query("DELETE FROM friend_chat WHERE create_timestamp = :createTimeStamp")
    suspend fun deleteChatByCreateTimeStamp(createTimeStamp: Long)

    /**
     * Empties the table for all users.
     */
    @Query("DELETE FROM friend_chat")
    suspend fun clearAll()

    /**
     * Unlike getChatsRange, this returns every row for the user with no limit.
     */
    @Query("SELECT * FROM friend_chat WHERE uid = :userId ORDER BY create_timestamp DESC")
    suspend fun getAllMessagesForUser(userId: Int): MutableList<FriendChatEntity>

    /**
     * Matches on friend_userid across all users, not on uid.
     */
    @Query("DELETE FROM friend_chat WHERE friend_userid = :friendUserId")
    suspend fun deleteChatByFriendUserId(friendUserId: Int)

}
