/*
 * Fetches the generation result for one job id as a single suspending call to the AI service.
 */
package com.evdeno.lelife.view.model

import com.evdeno.common.network.IBaseResponse
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.ai.AIResponse

suspend fun getAiGcImage(
    jobId: String
): IBaseResponse<AIResponse.AiGcImageResultData> {
    return RetrofitManager.getInstance().apiAi().getAiGcImage(jobId)
}
