package com.evdeno.common.network

/**
 * Covariant in T, so a response of a subtype can stand where a supertype is expected.
 */
interface IBaseResponse<out T> {
    /**
     * 成功返回码
     */
    fun code(): Int

    /**
     * 错误描述信息
     *
     * @return 错误描述信息
     */
    fun msg(): String

    /**
     * @return 返回数据
     */
    fun data(): T?

    /**
     * @return 返回码是否正确
     */
    fun isSuccess(): Boolean
}
