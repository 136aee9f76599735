/*
 * Saves, deletes and looks up composition_data rows for one user; getComposition needs both uid
 * and id to match, so an id that belongs to another user yields null.
 */
package com.evdeno.module.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import com.evdeno.module.data.entity.CompositionEntity

@Dao
interface CompositionDataDao {

    @Insert
    suspend fun addComposition(data: CompositionEntity)

    /**
     * Rows are matched by primary key id only.
     */
    @Delete
    suspend fun deleteComposition(items: List<CompositionEntity>)

    @Query("SELECT * FROM composition_data where uid = :mUid ")
    suspend fun getAllComposition(mUid: Int): List<CompositionEntity>

    @Query("SELECT * FROM composition_data where uid = :mUid  AND id = :itemId")
    suspend fun getComposition(mUid: Int, itemId: Long): CompositionEntity?

}
