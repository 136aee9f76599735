package com.evdeno.common.network.api.entity.ai

/**
 * No field is annotated, so renaming a property changes which response key it reads.
 */
object AIResponse {

    data class AiGcResultData(
        val jobId: String
    )

    data class AiGcImageResultData(
        val jobId: String,
        val imageUrl: String
    )

    data class AiChatResultData(
        val part: String,
        val ended: Int,
        val needClearHistory:Int
    )
}
