package com.evdeno.common.storage.model

import java.io.Serializable

/**
 *desc   : 推送消息
 */
data class MessageAppEntity(
    val appName: String = "",
    val packageName: String = "",
    val messageId: Int = 0,
    val iconUrl: String = "",
) : Serializable
