package com.evdeno.component.module.data

/**
 * Namespace only. Both ids are nullable but default to 0L, and ChatData needs problem and answer
 * supplied.
 */
object AIData {

    /**
     * 聊天记录
     */
    data class ChatData(var id : Long? = 0L,
                    var time: Long = 0L,
                    var uiTime: Long = 0L,
                    var problem: String,
                    var answer: String,
                    var isTodo: Boolean = false, //是否执行
                    var isCollection: Boolean = false //是否收藏
                    )


    /**
     * 生成的照片
     */
    data class CompositionData(
        var id : Long? = 0L,
        var compositionPath : String? = null,
        var describe : String? = null,
        var paintStyle : String? = null
    )

    /**
     * 翻译收藏: a translated pair with its languages; the voice paths are set when audio was kept.
     */
    data class TranslateData(
        var id: Long? = 0L,
        var time: Long = 0L,
        var problem: String,
        var answer: String,
        var isCollection: Boolean = false,
        var problemLanguage: String,
        var answerLanguage: String,
        var problemVoicePath: String? = null,
        var answerVoicePath: String? = null
    ) {
        /** Whether the problem / answer voice is playing now (list state only). */
        var isProblemPlaying: Boolean? = false
        var isAnswerPlaying: Boolean? = false
    }
}
