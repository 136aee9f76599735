/*
 * Contract for a response exposing success, code, message and typed payload.
 */
package com.evdeno.common.network.oss

/**
 * 接口返回类型
 */
public interface IBaseCoverResponse<T> {

    /**
     * 是否请求成功
     */
    fun isSuccess(): Boolean

    fun code(): Int

    fun msg(): String

    fun data(): T
}
