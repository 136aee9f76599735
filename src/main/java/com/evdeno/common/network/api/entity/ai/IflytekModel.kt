/*
 * Models a nested translation reply as data classes, from the status fields down through data and
 * result to the source and translated text.
 */
package com.evdeno.common.network.api.entity.ai

import com.google.gson.annotations.SerializedName

object IflytekModel {
    data class TranslationResponse(
        val code: Int,
        val message: String,
        val sid: String,
        val data: Data
    )

    data class Data(
        val result: Result
    )

    data class Result(
        val from: String,
        val to: String,
        @SerializedName("trans_result") val transResult: TransResult
    )

    data class TransResult(
        val dst: String,
        val src: String
    )
}
