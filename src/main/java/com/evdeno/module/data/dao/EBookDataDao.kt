/*
 * Room access to the ebook_info table, scoped per user by uid. getEbookByFilePath finds a stored
 * book by its path and size.
 */
package com.evdeno.module.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evdeno.module.data.entity.EBookDataEntity

@Dao
interface EBookDataDao {

    /**
     * With IGNORE, an insert that hits a conflict writes nothing and returns -1 instead of a row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addEBookData(data: EBookDataEntity): Long

    /**
     * The row is matched by its ebook_id key, and every column is rewritten, not only the sync
     * fields.
     */
    @Update
    suspend fun updateEBookSyncStatus(data: EBookDataEntity)

    @Query("DELETE FROM ebook_info WHERE uid =:uid AND ebook_id = :ebookId")
    suspend fun deleteEBookData(uid: Int, ebookId: Long)

    @Query("SELECT * FROM ebook_info WHERE uid = :uid")
    suspend fun getAllEBookLists(uid: Int): MutableList<EBookDataEntity>

    /**
     * Returns null when no book matches.
     */
    @Query("SELECT * FROM ebook_info WHERE uid = :uid AND ebook_path = :ebookPath AND ebook_size = :ebookSize LIMIT 1")
    suspend fun getEbookByFilePath(uid: Int, ebookPath: String, ebookSize: Long): EBookDataEntity?

}
