/*
 * Fetches AI agent lists and the remaining chat count through RetrofitManager's AI API and
 * publishes them as LiveData for observers. getAgentList adds fetched agents to the list already
 * held, while getAgentRandom replaces it with a default entry followed by fetched agents; both
 * write to agentListResult. On error, both post the current list again, or an empty one, so
 * observers still get an update.
 */
package com.evdeno.feature.ai.agent.viewmodel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.evdeno.common.base.BaseViewModel
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.ai.AIResponse
import com.evdeno.common.network.api.entity.ai.AIVipResponse
import com.evdeno.common.utils.StringUtils

class AgentListViewModel : BaseViewModel() {

    /**
     * Starts as an empty list rather than unset, which the non-null reads of value in the
     * callbacks below depend on.
     */
    val agentListResult: MutableLiveData<List<AIResponse.AgentAiData>> = MutableLiveData(listOf())

    val aiVipNumber: MutableLiveData<AIVipResponse.AiVipResultData> = MutableLiveData()

    /**
     * Adds to the held list instead of replacing it: a held list of 3 agents plus 2 fetched ones
     * gives a list of 5.
     */
    fun getAgentList(promptType: Int) {
        launchOnlyResult({
            RetrofitManager.getInstance().apiAi().getAgentList(promptType)
        }, onSuccess = {
            var data = agentListResult.value!!.toMutableList()
            data.addAll(it)
            agentListResult.postValue(data)
        }, onError = {
            LogUtils.e(TAG, "getTypeList error")
            if (CollectionUtils.isEmpty(agentListResult.value)) {
                // Even with nothing held, an empty list is posted so observers are still notified
                // of the failed request.
                agentListResult.postValue(listOf())
                return@launchOnlyResult
            }
            val data = agentListResult.value!!.toMutableList()
            agentListResult.postValue(data)
        })
    }

    /**
     * The fetched agents replace any held list, with the default entry always at index 0, so 4
     * fetched agents give a list of 5.
     */
    fun getAgentRandom() {
        launchOnlyResult({
            RetrofitManager.getInstance().apiAi().getAgentRandom()
        }, onSuccess = {

            // Default agent entry placed ahead of the fetched agents
            val freeNewAgent = AIResponse.AgentAiData(
                "",
                "",
                "",
                "",
                "",
                StringUtils().getString(com.evdeno.feature.ai.R.string.ai_agent_default_name),
                "",
                "",
                StringUtils().getString(com.evdeno.feature.ai.R.string.ai_agent_default_open_marke),
                -1, false, true
            )

            val dataList = mutableListOf<AIResponse.AgentAiData>()

            dataList.add(freeNewAgent)

            dataList.addAll(it)

            agentListResult.postValue(dataList)
        }, onError = {
            LogUtils.e(TAG, "getTypeList error")
            if (CollectionUtils.isEmpty(agentListResult.value)) {
                agentListResult.postValue(listOf())
                return@launchOnlyResult
            }
            val data = agentListResult.value!!.toMutableList()
            agentListResult.postValue(data)
        })
    }

    /**
     * On failure it posts null, so observers can tell a failed request from a successful result.
     */
    fun getAppMessageCenter() {
        launchOnlyResult({
            RetrofitManager.getInstance().apiAi().getChatRemainNumber()
        }, onSuccess = {
            LogUtils.i(TAG, "getAppMessageCenter 请求成功 " + GsonUtils.toJson(it))
            aiVipNumber.postValue(it)
        }, onError = {
            LogUtils.w(TAG, "首页公告请求异常 code = ${it.code} , msg = ${it.errMsg}")
            aiVipNumber.postValue(null)
        })
    }
}
