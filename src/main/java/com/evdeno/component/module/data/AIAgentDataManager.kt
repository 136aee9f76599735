/*
 * Routes agent data calls to a service fetched lazily from ServiceManager. The uid is set
 * synchronously, while saves, deletes and list queries each launch on a fresh IO coroutine and
 * return at once, with list results handed to a BaseCallback.
 */
package com.evdeno.component.module.data

import com.evdeno.common.base.BaseCallback
import com.evdeno.component.ServiceManager
import com.evdeno.component.module.data.service.AIAgentDataService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object AIAgentDataManager {
    private val aiAgentDataService: AIAgentDataService by lazy {
        // If the lookup yields null or an object of another type, the cast throws on first access
        // rather than at startup.
        ServiceManager.getService("/data/ai/agent") as AIAgentDataService
    }

    /**
     * The uid is stored on the IO pool before this returns, so a following save, query or delete
     * sees it.
     */
    fun setUid(mUid: Int) {
        runBlocking(Dispatchers.IO) {
            aiAgentDataService.setUId(mUid)
        }
    }

    fun saveAiAgentData(data: AgentData) {
        // A new scope per call ties the write to no lifecycle and gives the caller no completion
        // signal, so a query started right after may run before it.
        CoroutineScope(Dispatchers.IO).launch {
            aiAgentDataService.addAgentData(data)
        }
    }

    /**
     * 获取智能体列表
     */
    fun getAiAgentList(callback: BaseCallback<List<AgentData>>){
        CoroutineScope(Dispatchers.IO).launch {
            val list = aiAgentDataService.queryAgentList()
            if (list != null) {
                // Here the callback runs on the IO worker thread, not Main, so it must not touch
                // views directly.
                callback.callback(0,list)
            } else {
                callback.callback(1, arrayListOf())
            }
        }
    }

    /**
     * 获取我的智能体列表
     */
    fun getMyAiAgentList(callback: BaseCallback<List<AgentData>>){
        CoroutineScope(Dispatchers.IO).launch {
            val list =  aiAgentDataService.queryAgentList()
            // Switching to Main lets the callback update UI, which getAiAgentList does not allow.
            withContext(Dispatchers.Main) {
                if (list != null) {
                    callback.callback(0,list)
                } else {
                    callback.callback(1, arrayListOf())
                }
            }
        }
    }
    /**
     * 删除智能体数据
     */
    fun deleteAiAgentData(time: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            aiAgentDataService.deleteAgentData(time)
        }
    }


}
