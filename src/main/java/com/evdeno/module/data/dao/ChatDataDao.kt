/*
 * Stores and reads chat question-and-answer rows in chat_data, always scoped by user id; the to-do
 * and collection flags are stored by Room as 0 or 1, which is why the list queries compare them
 * with 1.
 */
package com.evdeno.module.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.evdeno.module.data.entity.ChatEntity

@Dao
interface ChatDataDao {

    /**
     * Returns the rowid of the new row; an id of 0 lets Room generate the key.
     */
    @Insert(entity = ChatEntity::class)
    suspend fun addChatData(data: ChatEntity): Long

    /**
     * Rows are matched by primary key, and the result is how many were removed.
     */
    @Delete
    suspend fun deleteData(items: List<ChatEntity>): Int

    @Query("SELECT * FROM chat_data where uid = :mUid AND is_collection = 1 ")
    suspend fun getChatCollectionList(mUid: Int): List<ChatEntity>

    @Query("SELECT * FROM chat_data where uid = :mUid AND is_todo = 1 ")
    suspend fun getChatTodoList(mUid: Int): List<ChatEntity>

    @Update
    suspend fun updateChatData(data: ChatEntity): Int

    /**
     * Uid plus time picks one message; if several rows match, Room returns the first, and null
     * when none.
     */
    @Query("SELECT * FROM chat_data where uid = :mUid AND time = :mTime ")
    suspend fun getChatData(mUid: Int, mTime: Long): ChatEntity?

}
