/*
 * Loads the user's agents from AIAgentDataManager inside viewModelScope and publishes them to
 * agentDataResult. A callback code of 0 posts the returned list; any other code posts null.
 */
package com.evdeno.feature.ai.agent.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evdeno.common.base.BaseCallback
import com.evdeno.common.base.BaseViewModel
import com.evdeno.component.module.data.AIAgentDataManager
import com.evdeno.component.module.data.AgentData

import kotlinx.coroutines.launch

class MyAgentViewModel : BaseViewModel() {

    /**
     * Nullable because null is posted for any non-zero callback code, and the callback's list
     * itself may also be null.
     */
    val agentDataResult: MutableLiveData<List<AgentData>?> = MutableLiveData()

    fun getCompositionData() {
        viewModelScope.launch {
            AIAgentDataManager.getAiAgentList(object : BaseCallback<List<AgentData>>() {
                override fun callback(code: Int, t: List<AgentData>?) {
                    if (code == 0) {
                        agentDataResult.postValue(t)
                    } else {
                        agentDataResult.postValue(null)
                    }
                }
            })
        }
    }
}
