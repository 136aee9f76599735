/*
 * Retrofit suspend calls for the AI features. Image generation is split in two: a create call
 * posts the request, and a detail call looks up a result by jobId. The other calls cover agent
 * lists, the remaining-use count and usage reporting.
 */
package com.evdeno.common.network.api

import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.api.entity.ai.AIRequest
import com.evdeno.common.network.api.entity.ai.AIResponse
import com.evdeno.common.network.api.entity.ai.AIVipResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every call returns a BaseResult envelope. getAgentList filters by an integer promptType query
 * parameter, and getAgentRandom takes no parameters.
 */
interface AiService {
    /**
     * 创建Ai生图任务
     */
    @POST("api/aigc/v1/images/generations")
    suspend fun createAiGcTask(@Body body: AIRequest.GenerationsData): BaseResult<AIResponse.AiGcResultData>

    /**
     * 获取Ai生图结果
     */
    @GET("api/aigc/v1/images/detail")
    suspend fun getAiGcImage(@Query("jobId") jobId: String): BaseResult<AIResponse.AiGcImageResultData>

    /**
     * 智能体列表 of one prompt type
     */
    @GET("api/aigc/v1/agent/list")
    suspend fun getAgentList(@Query("promptType") promptType: Int): BaseResult<List<AIResponse.AgentAiData>>

    /**
     * 随机推荐的智能体
     */
    @GET("api/aigc/v1/agent/random")
    suspend fun getAgentRandom(): BaseResult<List<AIResponse.AgentAiData>>

    /**
     * AI 功能剩余次数
     */
    @GET("api/aigc/v1/func/remain")
    suspend fun getChatRemainNumber(): BaseResult<AIVipResponse.AiVipResultData>

    /**
     * 上报一次 AI 功能使用
     */
    @POST("api/aigc/v1/func/consume")
    suspend fun reportFuncConsume(@Body body: AIRequest.ReportProcess): BaseResult<AIResponse.ReportFuncData>
}
