/*
 * Saves and reads friend-ranking top records for one user through a DAO that is fetched from
 * DatabaseManager on first use. setUId sets mUid, which starts at 0 and keys both inserts and
 * range queries. Inserts run on the IO dispatcher and are stamped with the current time. Queries
 * run on the caller's dispatcher.
 */
package com.evdeno.module.data

import android.content.Context

import com.evdeno.common.utils.DateUtil
import com.evdeno.component.module.data.FriendRankTopData
import com.evdeno.component.module.data.service.FriendRankTopDataService
import com.evdeno.module.data.dao.FriendRankTopDataDao
import com.evdeno.module.data.entity.FriendRankingTopEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FriendRankTopDataServiceImpl : FriendRankTopDataService {

    val TAG: String = FriendRankTopDataServiceImpl::class.java.simpleName

    private var mUid = 0

    // 获取DAO实例
    private val dataDao: FriendRankTopDataDao by lazy {
        DatabaseManager.getInstance().getFriendRankTopDao()
    }


    override fun init(context: Context) {
    }

    override suspend fun setUId(uId: Int) {
        this.mUid = uId
    }

    /**
     * Runs on the IO dispatcher and returns after the insert. The stored time is taken when the coroutine
     * runs, not from item, so range queries match the save time.
     */
    override suspend fun addFriendRankTopData(item: FriendRankTopData) {
        // Copied before the dispatcher switch, so the row keeps the uid set at call time.
        val uid = mUid
        withContext(Dispatchers.IO) {
            val entity = FriendRankingTopEntity(
                id = 0L,
                uid = uid,
                rank = item.rank,
                step = item.step,
                top_user_name = item.topUserName,
                create_timestamp = DateUtil.getCurrentTime()
            )
            dataDao.insertRankingTop(
                arrayOf(entity)
            )
        }
    }

    override suspend fun queryFriendRankTopList(startTime: Long, endTime: Long): List<FriendRankTopData> {


        // Each row's uid, rank, step and top user name are passed to create; the row id is not, so
        // results carry no database id.
        return dataDao.getRankingTopsInRange(mUid, startTime, endTime).map {
            FriendRankTopData().create(
                it.uid, it.rank, it.step, it.top_user_name

            )
        }.toMutableList()
    }

}
