package com.evdeno.common.storage.model

/**
 * A cached response body of url, saved on the day that starts at time (seconds).
 */
data class HttpCacheModel(
    var url: String? = null,
    var jsonStr: String? = null,
    var time: Long = 0
)
