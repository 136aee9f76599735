/*
 * Declares the AI data store as suspend calls, exposed as an ARouter provider so callers obtain an
 * implementation at runtime. Chat and translation records are keyed by a time value; compositions
 * are keyed by an id.
 */
package com.evdeno.component.module.data.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.evdeno.component.module.data.AIData

interface AIDataService: IProvider {

    suspend fun setUId(uId: Int)

    /**
     * The result may be null as well as empty, so callers must handle both.
     */
    suspend fun queryChatList(dateType: Int): List<AIData.ChatData>?

    suspend fun queryChatItem(time: Long): AIData.ChatData?

    suspend fun queryCompositionData(id: Long): AIData.CompositionData?

    suspend fun queryCompositionData(): List<AIData.CompositionData>?

    suspend fun addChatData(item: AIData.ChatData): Long?

    suspend fun updateChatItem(item: AIData.ChatData): Int

    suspend fun addComposition(item: AIData.CompositionData)

    /**
     * Chat records are deleted by the same time keys that queryChatItem uses to look them up.
     */
    suspend fun deleteChatData(time: List<Long>): Int

    suspend fun deleteComposition(id: List<Long>)

    suspend fun addTranslateData(item: AIData.TranslateData): Long

    suspend fun queryTranslateItem(time: Long): AIData.TranslateData?

    suspend fun queryTranslateList(): MutableList<AIData.TranslateData?>

    suspend fun deleteTranslateData(time: Long): Int
}
