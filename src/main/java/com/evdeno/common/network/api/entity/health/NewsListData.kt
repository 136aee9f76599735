/*
 * Plain value type for one news item.
 */
package com.evdeno.common.network.api.entity.health

/**
 * Only title and weburl may be null, and only title can be reassigned after construction.
 */
data class NewsListData(
    var title: String?,
    val time: String,
    val src: String,
    val category: String,
    val pic: String,
    val content: String,
    val url: String,
    val weburl: String?
)
