/*
 * Submits one AI generation task for the given sn and returns the service response.
 */
package com.evdeno.lelife.view.model

import com.evdeno.common.network.IBaseResponse
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.ai.AIRequest
import com.evdeno.common.network.api.entity.ai.AIResponse

suspend fun createAiGcTask(
    style: String,
    text: String,
    sn: String
): IBaseResponse<AIResponse.AiGcResultData> {
    // The prompt is style, a colon, then text: "ink" and "cat" give "ink:cat".
    val prompt = "$style:$text"
    return RetrofitManager.getInstance().apiAi().createAiGcTask(
        AIRequest.GenerationsData(sn, prompt)
    )
}
