package com.evdeno.common.network.api.entity.ai

object AIRequest {

    /**
     * Only prompt may be null; keys are the property names, so renaming changes them.
     */
    data class GenerationsData(
        val sn: String,
        val prompt: String?
    )

    /**
     * Counts one use of the AI function funcId.
     */
    data class ReportProcess(var funcId: Int)
}
