/*
 * Stores, lists and deletes agent records for one user at a time, through a DAO fetched lazily
 * from DatabaseManager. setUId records the user id that every later add, query and delete uses,
 * and that id is 0 until setUId is called. Adding copies AgentData fields into a new AgentEntity
 * with id 0 and inserts it. Querying maps the stored entities back to AgentData.
 */
package com.evdeno.module.data

import android.content.Context
import com.evdeno.component.module.data.AgentData
import com.evdeno.component.module.data.service.AIAgentDataService
import com.evdeno.module.data.entity.AgentEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AIAgentDataServiceImpl : AIAgentDataService {


    val TAG = "AIAgentDataServiceImpl"

    /**
     * Fetched on first use, so DatabaseManager must be ready before the first data call.
     */
    private val dataDao by lazy {
        DatabaseManager.getInstance().getAgentDataDao()
    }

    override suspend fun setUId(uId: Int) {
        mUid = uId
    }

    private var mUid: Int = 0

    override suspend fun addAgentData(item: AgentData) {
        // Insert on the IO dispatcher; the caller waits until it completes
        val uid = mUid
        withContext(Dispatchers.IO) {
            // The user id is taken when addAgentData is called, so the row is filed under
            // the user current at that moment.
            val dataItem = AgentEntity(
                id = 0,
                uid = uid,
                agent_avatar = item.agentAvatar,
                agent_name = item.agentName,
                set_dec = item.setDec,
                open_remark= item.openRemark,
                create_timestamp = item.createTime,
            )
            dataDao.insertAgent(arrayOf(dataItem))
        }

    }

    /**
     * Returns null rather than an empty list when the user has no rows. Otherwise it returns one
     * AgentData per entity, in the DAO's order. Unlike addAgentData, it runs on the caller's
     * dispatcher.
     */
    override suspend fun queryAgentList(): MutableList<AgentData>? {
        val dataList = dataDao.findByUserId(uid = mUid);
        return  if (dataList.isNullOrEmpty()) null else {
            val dataDb  = mutableListOf<AgentData>()
            dataList.forEach {
                dataDb.add(  AgentData().create(
                    it.agent_avatar,
                    it.agent_name,
                    it.set_dec,
                    it.open_remark,
                    it.id,
                    it.create_timestamp,
                ))
            }
            dataDb
        }
    }

    override suspend fun deleteAgentData(time: Long): Int {
        // Only rows of the current user whose creation timestamp equals time are targeted, and the
        // DAO's Int result is passed back unchanged.
        return  dataDao.deleteByUserIdAndTimestamp(createTimestamp = time, uid = mUid);
    }


    override fun init(context: Context) {}


}
