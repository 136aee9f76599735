/*
 * Waits five seconds, re-queries the same job, then counts the attempt in mIndex once that query
 * returns.
 */
package com.evdeno.lelife.view.model

import com.evdeno.common.log.LogUtils
import kotlinx.coroutines.delay

suspend fun delayedAiGcImageQuery(
    model: MainViewModel,
    jobId: String
) {
    delay(5000L)
    LogUtils.i(model.TAG, "延迟5秒继续查询")
    model.getAiGcImage(jobId, true)
    model.mIndex++
}
