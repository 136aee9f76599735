/*
 * Buffers event rows in tab_event: saved in bulk, read whole or in batches, then deleted by key or
 * all at once.
 */
package com.evdeno.module.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import com.evdeno.module.data.entity.EventEntity

@Dao
interface EventDataDao {

    /**
     * Not a suspend function, so it blocks the calling thread.
     */
    @Insert(entity = EventEntity::class)
    fun saveEvent(vararg dataList: EventEntity)

    /**
     * There is no ORDER BY, so SQLite decides which rows a batch holds; a negative limit returns
     * all rows.
     */
    @Query("SELECT * FROM tab_event LIMIT :limit")
    suspend fun query(limit: Int): List<EventEntity>

    @Query("SELECT * FROM tab_event")
    suspend fun query(): List<EventEntity>

    @Delete
    suspend fun deleteEvent(dataList: Array<EventEntity>)

    @Query("DELETE FROM tab_event")
    suspend fun deleteAllEvent()


}
