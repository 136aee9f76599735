/*
 * An exception that carries a numeric code and display text. Each constructor keeps the cause and
 * appends the cause's message, when there is one, to errMsg.
 */
package com.evdeno.common.base.config

import com.evdeno.common.network.IBaseResponse

open class ResponseThrowable : Exception {
    var code: Int = 0
    var errMsg: String = ""

    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        code = error.key
        errMsg = "${error.value}  ${e?.message ?: ""}"
    }

    constructor(code: Int, msg: String, e: Throwable? = null) : super(e) {
        this.code = code
        errMsg = "$msg ${e?.message ?: ""}"
    }

    constructor(baseResponse: IBaseResponse<*>, e: Throwable? = null) : super(e) {
        // When data is present and non-empty, its text is parsed as the code, so data "401" gives
        // code 401; otherwise the response's own code is used.
        code = if (baseResponse.data() == null || baseResponse.data() == ""){
            baseResponse.code()
        }else{
            ("${baseResponse.data()}").toInt()
        }
        errMsg = "${baseResponse.msg()}  ${e?.message ?: ""}"
    }
}
