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
}
