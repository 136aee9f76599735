/*
 * Immutable record pairing an emoji type with a URL and file name.
 */
package com.evdeno.feature.bean

data class EmojiConfig(
    val type: String,
    val url: String,
    val fileName: String
)
