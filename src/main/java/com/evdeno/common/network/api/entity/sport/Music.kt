/*
 * Immutable track record giving name, singer, file path, cover and an Int sort value.
 */
package com.evdeno.common.network.api.entity.sport

data class Music(
    val musicName: String,
    val singer: String,
    val filePath: String,
    val cover: String,
    val sort: Int
)
