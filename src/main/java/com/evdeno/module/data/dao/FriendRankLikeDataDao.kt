/*
 * Room access to friend_rank_like rows. The rows are read and cleared per user over a range of
 * last_like_timestamp that includes both ends.
 */
package com.evdeno.module.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.evdeno.module.data.entity.FriendRankLikeEntity

@Dao
interface FriendRankLikeDataDao {

    /**
     * REPLACE removes any stored row with the same primary key and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRankLike(rankTop: Array<FriendRankLikeEntity>)

    /**
     * Rows are matched by primary key. If an update would break a constraint, the clashing row is
     * replaced.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateRank(rankTop: Array<FriendRankLikeEntity>)

    /**
     * Clears only the given user's likes. BETWEEN includes both ends.
     */
    @Query("DELETE FROM friend_rank_like WHERE uid = :userId AND last_like_timestamp BETWEEN :startTime AND :endTime")
    suspend fun deleteRankLikesInRange(userId: Int, startTime: Long, endTime: Long)

    /**
     * This uses the same filter as deleteRankLikesInRange. A read and a delete with equal bounds
     * therefore touch the same rows; for example, 100..200 includes rows at 100 and at 200.
     */
    @Query("SELECT * FROM friend_rank_like WHERE uid = :userId AND last_like_timestamp BETWEEN :startTime AND :endTime")
    suspend fun getRankInRange(userId: Int, startTime: Long, endTime: Long): MutableList<FriendRankLikeEntity>
}
