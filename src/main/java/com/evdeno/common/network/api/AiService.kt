package com.evdeno.common.network.api

import com.evdeno.common.network.BaseResult
import com.evdeno.common.network.api.entity.ai.AIRequest
import com.evdeno.common.network.api.entity.ai.AIResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Generating an image takes two steps. createAiGcTask returns result data for a job, then
 * getAiGcImage is queried with that jobId to fetch the image. The paths have no leading slash, so
 * Retrofit resolves them under the base URL's path.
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

}
