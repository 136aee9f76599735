/*
 * Nests a data class of three integer counts inside an object that only groups it.
 */
package com.evdeno.common.network.api.entity.ai

object AIVipResponse {

    data class AiVipResultData(
        val lefunGpt: Int,
        val aiDrawings: Int,
        val lefunAITranslated: Int
    )
}
