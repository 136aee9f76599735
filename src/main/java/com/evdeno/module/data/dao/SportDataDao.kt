/*
 * Persists sport records in tab_sport and finds them by user, time, device and type; the @RawQuery
 * method runs filters built at runtime. Status 3 splits the records into two sets:
 * queryUnCompleteData returns the others, and queryDeviceNoUpload returns those with status 3 that
 * are not marked synced.
 */
package com.evdeno.module.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.evdeno.module.data.entity.SportEntity

@Dao
interface SportDataDao {
    /**
     * Blocking insert with the default ABORT strategy on key conflicts.
     */
    @Insert(entity = SportEntity::class)
    fun save(vararg datas: SportEntity)

    @Query("SELECT * FROM tab_sport WHERE time = :time AND uid = :uid")
    suspend fun hasData(uid:Int, time: Long):List<SportEntity>

    /**
     * An empty list means no record matches all four values.
     */
    @Query("SELECT * FROM tab_sport WHERE time = :time AND uid = :uid AND mac = :mac AND type = :type")
    suspend fun hasData(uid:Int, mac: String, type: Int, time: Long):List<SportEntity>

    @Query("SELECT * FROM tab_sport WHERE type = :type")
    suspend fun queryByType(type:Int):List<SportEntity>


    @Delete
    suspend fun delete(dataList: Array<SportEntity>)

    @RawQuery
    suspend fun query(sql:SupportSQLiteQuery):List<SportEntity>


    /**
     * Counts records whose time falls inside the inclusive range.
     */
    @Query("SELECT COUNT(*) FROM tab_sport WHERE uid = :uid AND time BETWEEN :startTime AND :endTime")
    suspend fun queryAllCount(uid:Int, startTime: Long, endTime: Long):Long


    @Query("SELECT * FROM tab_sport WHERE id = :id")
    suspend fun queryById(id:Int):SportEntity

    /**
     * A NULL status fails the != test, so such rows are left out.
     */
    @Query("SELECT * FROM tab_sport WHERE uid = :uid AND status != 3 ")
    suspend fun queryUnCompleteData(uid:Int, syncState:Int):List<SportEntity>

    /**
     * A NULL syncState counts as not uploaded, since != 1 alone is never true for NULL.
     */
    @Query("SELECT * FROM tab_sport WHERE uid = :uid AND status = 3 AND (syncState != 1 or syncState is null)")
    suspend fun queryDeviceNoUpload(uid:Int, syncState:Int):List<SportEntity>



}
