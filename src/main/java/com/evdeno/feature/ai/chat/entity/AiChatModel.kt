package com.evdeno.feature.ai.chat.entity

/**
 * AI聊天模型数据实体
 */
object AiChatModel {

    data class ChatTodoData(
        val id: Int,
        val problem: String,
        val answer: String,
        val todoTime: Long
    )
}
