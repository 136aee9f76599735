/*
 * Fetches the FAQ question list for a code and a faqCodes string, both passed unchanged in a
 * QuestionCopy request, and returns the raw response.
 */
package com.evdeno.feature.device.viewmodel

import com.evdeno.common.network.IBaseResponse
import com.evdeno.common.network.RetrofitManager
import com.evdeno.common.network.api.entity.device.dial.DialRequest
import com.evdeno.common.network.api.entity.device.dial.DialResponse

suspend fun fetchFrequentlyAskedList(
    code: String,
    faqCodes: String
): IBaseResponse<List<DialResponse.Question>?> {
    return RetrofitManager.instance.apiDevice().getAllQuestionList(
        DialRequest.QuestionCopy(code, faqCodes)
    )
}
