/*
 * Declares suspend operations for adding, listing and deleting agent records, exposed as an
 * ARouter provider and scoped by a uid passed through setUId.
 */
package com.evdeno.component.module.data.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.evdeno.component.module.data.AgentData

interface AIAgentDataService : IProvider {

    /**
     * 添加机器人
     */
    suspend fun addAgentData(item: AgentData)

    /**
     * 查询机器人列表
     */
    suspend fun queryAgentList(): List<AgentData>?

    /***
     * 删除机器人聊天
     */
    suspend fun  deleteAgentData(time :Long): Int

    /***
     * 设置uid
     */
    suspend fun setUId(uId : Int)
}
