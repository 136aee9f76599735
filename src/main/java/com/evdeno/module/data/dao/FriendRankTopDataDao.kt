/*
 * Room access to tab_friend_rank_top. Rows are written in batches and read back per user by time
 * range.
 */
package com.evdeno.module.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evdeno.module.data.entity.FriendRankingTopEntity

@Dao
interface FriendRankTopDataDao {

    /**
     * On a primary key clash, the stored row is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRankingTop(rankTop: Array<FriendRankingTopEntity>)

    /**
     * BETWEEN includes both ends. There is no ORDER BY, so the order of the rows is not defined.
     */
    @Query("SELECT * FROM tab_friend_rank_top WHERE uid = :userId AND create_timestamp BETWEEN :startTime AND :endTime")
    suspend fun getRankingTopsInRange(userId: Int, startTime: Long, endTime: Long): MutableList<FriendRankingTopEntity>

}
