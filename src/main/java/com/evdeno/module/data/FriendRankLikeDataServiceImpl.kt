/*
 * Stores and reads friend-rank-like records for one user through a DAO that is fetched from
 * DatabaseManager on first use, turning FriendRankLikeData into FriendRankLikeEntity rows and
 * back. setUId should run first, because every insert, query, update and delete is keyed by mUid,
 * which starts at 0. Add and update switch to the IO dispatcher, while query and delete call the
 * DAO on the caller's dispatcher.
 */
package com.evdeno.module.data

import android.content.Context

import com.evdeno.component.module.data.FriendRankLikeData
import com.evdeno.component.module.data.service.FriendRankLikeDataService
import com.evdeno.module.data.dao.FriendRankLikeDataDao
import com.evdeno.module.data.entity.FriendRankLikeEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FriendRankLikeDataServiceImpl : FriendRankLikeDataService{

    val TAG : String = FriendRankLikeDataServiceImpl::class.java.simpleName

    /**
     * Public and mutable; set through setUId and read again on each DAO call.
     */
    var  mUid = 0

    // 获取DAO实例
    private val dataDao: FriendRankLikeDataDao by lazy {
        DatabaseManager.getInstance().getFriendRankLikeDao()
    }

    override suspend fun setUId(uId: Int) {
        this.mUid = uId
    }

    /**
     * Returns once the row is stored, under the mUid of the moment of the call.
     */
    override suspend fun addFriendRankLikeData(item: FriendRankLikeData) {
        val uid = mUid
        withContext(Dispatchers.IO) {
            val entity = FriendRankLikeEntity(
                id = 0L,
                uid = uid,
                members = item.memBersIds,
                create_timestamp = item.createTime
            )
            dataDao.insertRankLike(
                arrayOf(entity)
            )
        }
    }

    override suspend fun queryFriendRankLikesList(startTime: Long, endTime: Long): List<FriendRankLikeData> {


        // The row id goes into each result, so an item returned here can be passed to
        // upDateFriendRankLikeData to change that same row.
        return dataDao.getRankInRange(mUid, startTime,endTime).map {
            FriendRankLikeData().create(it.members, it.id, it.create_timestamp,

            )
        }.toMutableList()
    }

    /**
     * Also returns once the row is written; item.id picks the row to update.
     */
    override suspend fun upDateFriendRankLikeData(item: FriendRankLikeData) {
        withContext(Dispatchers.IO) {
            // Unlike add, mUid is read inside the IO block, so a setUId that runs before this
            // block starts changes the uid that is written.
            val entity = FriendRankLikeEntity(
                uid = mUid,
                id = item.id,
                members = item.memBersIds,

                create_timestamp = item.createTime
            )
            dataDao.updateRank(
                arrayOf(entity)
            )
        }
    }

    /**
     * Only rows for the current mUid in the time range are deleted.
     */
    override suspend fun deleteRankLikesInRange(startTime: Long, endTime: Long) {
        // Runs on the caller's dispatcher, with no switch to IO as in add and update.
        dataDao.deleteRankLikesInRange(mUid, startTime,endTime)
    }

    override fun init(context: Context) {
    }
}
