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

    /**
     * An AI agent of the agent square or one the user made (isCustom); isLefun marks the app's own
     * assistant. Passed between pages, so it is Serializable.
     */
    data class AgentAiData(
        var agentId: String?,
        var avatar: String?,
        var createTime: String?,
        var nickname: String?,
        var promptType: String?,
        var name: String?,
        var tags: String?,
        var openingRemark: String?,
        var profile: String?,
        var type: Int,
        var isCustom: Boolean,
        var isLefun: Boolean,
        var like: String? = null,
        var dislike: String? = null
    ) : java.io.Serializable

    /**
     * A tab of the agent square: its title and prompt type.
     */
    data class AgentTagData(var name: String, var promptType: Int)

    /**
     * The uses of an AI function left after one was counted.
     */
    data class ReportFuncData(var remainNumber: Int)
}
