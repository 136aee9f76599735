/*
 * Reads and writes health samples in tab_health, filtered in most queries by user id, type and
 * time, and sometimes by device mac. Fixed queries cover time ranges, the latest sample,
 * exact-time lookups and samples not yet uploaded. The two @RawQuery methods run statements built
 * at runtime: one returns whole rows and the other returns one text column per row.
 */
package com.evdeno.module.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.evdeno.module.data.entity.HealthEntity

@Dao
interface HealthDataDao {
    /**
     * Plain insert with Room's default ABORT strategy, so a clashing key throws; updateHealth is
     * the variant that replaces the old row instead.
     */
    @Insert(entity = HealthEntity::class)
    fun saveHealth(vararg datas: HealthEntity)

    @Insert(entity = HealthEntity::class, onConflict = OnConflictStrategy.REPLACE)
    fun updateHealth(vararg datas: HealthEntity)

    /**
     * BETWEEN includes both ends, and results run newest first.
     */
    @Query("SELECT * FROM tab_health WHERE time between :startTime AND :endTime AND type = :type AND uid = :uid ORDER BY time DESC")
    suspend fun query(uid: Int, type: Int, startTime: Long, endTime: Long): List<HealthEntity>

    @Query("SELECT * FROM tab_health WHERE type = :type")
    suspend fun findByType(type: Int): List<HealthEntity>


    @RawQuery
    suspend fun query(sql: SupportSQLiteQuery): List<HealthEntity>

    /**
     * Each result row must hold a single text column, such as the grouped date strings built by
     * SqlHelper.createQueryDay and createQueryMonth.
     */
    @RawQuery
    suspend fun queryHaveDateDay(sql: SupportSQLiteQuery): List<String>

    @Query("DELETE FROM tab_health WHERE time = :time AND type = :type AND uid = :mUid")
    suspend fun deleteByTimeAndType(time: Long, type: Int, mUid: Int)


    /**
     * Returns null when no sample exists at that exact time.
     */
    @Query("SELECT * FROM tab_health WHERE time = :time AND type = :type AND uid = :mUid LIMIT 1")
    suspend fun findByTimeAndType(time: Long, type: Int, mUid: Int): HealthEntity?


    @Query("SELECT * FROM tab_health WHERE uid = :mUid AND type = :type ORDER BY time DESC LIMIT 1")
    suspend fun findByTypeLastOne(mUid: Int, type: Int): HealthEntity?


    @Query("SELECT * FROM tab_health WHERE uid = :uid AND type = :type AND mac = :mac AND (syncState != 1 or syncState is null) ORDER BY time DESC")
    suspend fun queryNoUpload(uid: Int, type: Int, syncState: Int, mac: String): List<HealthEntity>

    /**
     * A null syncState counts as not uploaded, because a plain != 1 test is never true for NULL.
     */
    @Query("SELECT * FROM tab_health WHERE uid = :uid AND type = :type AND (syncState != 1 or syncState is null) ORDER BY time DESC")
    suspend fun queryNoUpload(uid: Int, type: Int, syncState: Int): List<HealthEntity>

    /**
     * Clears the table for every user.
     */
    @Query("DELETE FROM tab_health")
    suspend fun deleteAllData()
}
