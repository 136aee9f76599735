/*
 * Stores health task rows in tab_health_task. Inserts replace clashing rows, and the single
 * columns value and target are rewritten by type.
 */
package com.evdeno.module.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.evdeno.module.data.entity.HealthTaskEntity

@Dao
interface HealthTaskDataDao{

    @Insert(entity = HealthTaskEntity::class, onConflict = OnConflictStrategy.REPLACE)
    fun saveHealthTask(vararg healthTask:HealthTaskEntity)

    /**
     * Returns how many rows changed; 0 means no row had this type.
     */
    @Query("UPDATE tab_health_task SET value = :value WHERE type = :type")
    suspend fun updateValueByType(type: Int, value:Int):Int

    @Query("SELECT * FROM tab_health_task WHERE uid = :uid")
    suspend fun query(uid:Int):List<HealthTaskEntity>

    /**
     * An empty list means the user has no task of this type.
     */
    @Query("SELECT * FROM tab_health_task WHERE uid = :uid AND type = :type")
    suspend fun hasData(uid:Int, type: Int):List<HealthTaskEntity>

    @Query("UPDATE tab_health_task SET target = :target WHERE type = :type")
    suspend fun updateTargetByType(type: Int, target:Int):Int

    /**
     * Removes task rows of every user.
     */
    @Query("DELETE FROM tab_health_task")
    suspend fun deleteAllData()

}
