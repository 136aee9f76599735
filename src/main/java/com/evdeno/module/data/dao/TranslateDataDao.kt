/*
 * Room access to tab_ai_translate rows, addressed by uid and time.
 */
package com.evdeno.module.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evdeno.module.data.entity.TranslateEntity

@Dao
interface TranslateDataDao {

    /**
     * With IGNORE, a conflicting insert writes nothing and returns -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addTranslateData(data: TranslateEntity): Long


    /**
     * Returns null when no row matches. If several rows match, only the first is returned.
     */
    @Query("SELECT * FROM tab_ai_translate WHERE uid = :mUid AND time = :mTime")
    suspend fun getTranslateData(mUid: Int, mTime: Long): TranslateEntity?


    @Query("SELECT * FROM tab_ai_translate WHERE uid = :mUid AND isCollection = 1")
    suspend fun getCollectionList(mUid: Int): MutableList<TranslateEntity>


    /**
     * Returns the number of rows removed, or 0 when nothing matches uid and time.
     */
    @Query("DELETE FROM tab_ai_translate WHERE uid =:uid AND time = :time")
    suspend fun deleteEBookData(uid: Int, time: Long): Int

}
