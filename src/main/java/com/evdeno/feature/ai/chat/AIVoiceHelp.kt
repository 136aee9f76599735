/*
 * Keeps a single shared speech synthesizer and speaks streamed AI chat replies through it, one
 * sentence at a time. initIflytekTts creates the SDK synthesizer, keeps it for destroyTts, and
 * wraps it in IflytekTts, whose end and failure events go to the callback stored in mCallback.
 * analysisAIData receives each streamed chunk: while the reply is open, sendMessageTts adds the
 * chunk to speechBuffer and queues text up to the last punctuation mark. When the reply ends, the
 * leftover tail is queued and the state is reset. The buffer and flags belong to the object, so
 * the code assumes only one reply streams at a time.
 */
package com.evdeno.feature.ai.chat

import android.content.Context
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechSynthesizer
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.entity.ai.AIResponse
import com.evdeno.common.utils.LanguageUtils
import com.evdeno.feature.ai.common.IflytekTts

/**
 * AI 语音播报工具类（统一管理）
 * 负责：初始化 TTS、释放、播放控制，以及在 AI 消息发送后把文本送入播报
 */
object AIVoiceHelp {

    private const val TAG = "AIVoiceHelp"

    // ------------ 内部状态 ------------
    private var mTts: SpeechSynthesizer? = null
    /**
     * The wrapper callbacks and the init listener both read this. Each initIflytekTts call
     * replaces it, so only the most recent caller receives events.
     */
    var mCallback: OnInitIflytekTtsCallback? = null

    /**
     * Holds streamed text that has not been queued yet, which is the tail after the last
     * punctuation mark seen so far.
     */
    private val speechBuffer = StringBuilder()
    private var isBuffering = false
    /**
     * True until the first spoken chunk of a reply, so the previous reply's speech is stopped once
     * per reply and not on every chunk.
     */
    private var isClearVoiceQu = true        // 是否清空当前未播放订阅列表

    /** AI 语音对话弹窗的标记 */
    const val AI_VOICE_DIALOG_PROMPT = "ai_voice_dialog_prompt"

    /**
     * 初始化语音引擎回调
     */
    interface OnInitIflytekTtsCallback {
        fun onInitIflytek(isSuccess: Boolean)
        fun onVoiceEnd() {}
        fun onVoiceFailed() {}
    }

    /**
     * 初始化 TTS
     */
    fun initIflytekTts(mContext: Context, mType: Int, callback: OnInitIflytekTtsCallback): IflytekTts? {
        mCallback = callback
        // mInitListener reports the SDK init result later, and only a non-zero code reaches the
        // callback, as onInitIflytek(false).
        val synthesizer = SpeechSynthesizer.createSynthesizer(mContext, mInitListener)
        if (synthesizer == null) {
            LogUtils.e(TAG, "TTS 初始化失败：SpeechSynthesizer.createSynthesizer 返回 null")
            // A null synthesizer is reported through onVoiceFailed, not through
            // onInitIflytek(false).
            callback.onVoiceFailed()
            return null
        }
        mTts = synthesizer
        // These overrides read mCallback when they fire, so events go to whichever callback the
        // latest init stored, not necessarily this call's callback.
        return IflytekTts(mContext, synthesizer, mType, object : IflytekTts.OnAIVoiceCallback {
            override fun onVoiceEnd() {
                mCallback?.onVoiceEnd()
            }

            override fun onVoiceFailed() {
                super.onVoiceFailed()
                mCallback?.onVoiceFailed()
            }
        })
    }
    /**
     * 释放所有资源
     */
    fun destroyTts() {
        // Only the synthesizer from the most recent init is stopped and destroyed.
        mTts?.let {
            it.stopSpeaking()
            it.destroy()
        }
    }

    /**
     * 仅停止播音
     */
    fun stopVoiceTts(mTts: IflytekTts) {
        mTts.stopSpeaking()
    }

    /**
     * 解析 AI 流式数据，根据是否自动播报决定是否播放
     */
    fun analysisAIData(
        isAutomaticVoice: Boolean,
        ttsUtils: IflytekTts,
        isInitTts: Boolean,
        it: AIResponse.AiChatResultData
    ) {
        // A zero ended flag means the reply is still streaming. Any other value marks the end of
        // the reply, so the next reply stops old speech again and any unpunctuated tail left in
        // the buffer is queued before the buffer is cleared.
        if (it.ended == 0) {
            if (isInitTts && isAutomaticVoice) {
                // The first chunk of a new reply cuts off anything still queued from the previous
                // reply. Later chunks of the same reply are appended behind it.
                if (isClearVoiceQu) {
                    isClearVoiceQu = false
                    ttsUtils.stopSpeaking() // 清除当前订阅播放列表，直接播放最新的指令
                }
                sendMessageTts(ttsUtils, it.part)
            }
        } else {
            // Text with no closing punctuation is still spoken once the reply ends.
            if (isInitTts && isAutomaticVoice && speechBuffer.isNotBlank()) {
                ttsUtils.addSpeechToQueue(speechBuffer.toString())
            }
            // The reset runs even when automatic voice is off, so stale text never carries into
            // the next reply.
            isClearVoiceQu = true
            speechBuffer.clear()
        }
    }

    /**
     * 智能切割播放文本（支持多语言标点）
     */
    fun sendMessageTts(mTts: IflytekTts, part: String) {
        // 累积当前的流式文本到 speechBuffer
        speechBuffer.append(part)

        // 拆分一下当前文本是否出现标点符号
        val punctuationMarks = LanguageUtils.getPunctuationForLanguage(part)
        // The set of marks is looked up from the current chunk only, but it is searched for in the
        // whole buffer.
        if (punctuationMarks.any { speechBuffer.contains(it) }) {
            // 计算出最后一个标点符号的位置
            val lastIndices = punctuationMarks.map { speechBuffer.lastIndexOf(it) }
            // Example: with buffer "Hi. How are" and marks "." and "?", the indices are 2 and -1,
            // so lastIndex is 2. "Hi." is queued and the buffer keeps " How are".
            val lastIndex = lastIndices.filter { it >= 0 }.maxOrNull() ?: -1

            if (lastIndex != -1) {
                // 获取完整句子（直到最后一个标点符号）
                val completeSentence = speechBuffer.substring(0, lastIndex + 1)
                mTts.addSpeechToQueue(completeSentence)
                // Deleting the queued prefix leaves only the unfinished tail to join with the next
                // chunk.
                speechBuffer.delete(0, lastIndex + 1)
                isBuffering = false
            } else {
                isBuffering = true
            }
        } else {
            isBuffering = true
        }
    }

    /**
     * 播放 TTS 文本
     */
    fun startTtsPlay(mTts: IflytekTts, texts: String, language: String? = null) {
        // With no language, the text waits in the queue behind current speech. With a language, it
        // goes to IflytekTts.startTtsPlay together with that language.
        if (language == null) {
            mTts.addSpeechToQueue(texts)
        } else {
            mTts.startTtsPlay(texts, language)
        }
    }

    private fun containsPunctuation(text: String): Boolean {
        val punctuationPattern = Regex("\\p{Punct}")
        return punctuationPattern.containsMatchIn(text)
    }

    private fun getStrList(text: String): List<String> {
        val punctuationRegex = Regex("(?<=\\p{Punct})|(?=\\p{Punct})")
        val parts = text.split(punctuationRegex)

        val result = mutableListOf<String>()
        val tempStr = StringBuilder()

        parts.forEach { part ->
            val trimmedPart = part.trim()
            if (trimmedPart.isNotEmpty()) {
                tempStr.append(trimmedPart)
                if (part.matches(Regex("\\p{Punct}"))) {
                    result.add(tempStr.toString())
                    tempStr.clear()
                }
            }
        }
        if (tempStr.isNotEmpty()) {
            result.add(tempStr.toString())
        }
        return result
    }

    /** ------------ 科大讯飞 SDK 初始化监听 ------------ */
    private val mInitListener = InitListener { code ->
        LogUtils.d(TAG, "SpeechRecognizer init() code = $code")
        // A zero code is only logged. Success is never reported through onInitIflytek.
        if (code != 0) {
            mCallback?.onInitIflytek(false)
            LogUtils.w(TAG, "初始化失败，错误码：$code,请点击网址https://www.xfyun.cn/document/error-code查询解决方案")
        }
    }

}
