/*
 * Holds a decoded server reply, reading the message from "msg" or "message" and treating only code
 * 200 as success.
 */
package com.evdeno.common.network

import com.google.gson.annotations.SerializedName

data class BaseResult<T>(
    @SerializedName(value = "msg", alternate = ["message"]) val msg: String,
    val code: Int,
    val data: T
) : IBaseResponse<T> {
    override fun code(): Int = code

    override fun msg(): String = msg

    override fun data(): T = data

    override fun isSuccess(): Boolean = code == 200
}
