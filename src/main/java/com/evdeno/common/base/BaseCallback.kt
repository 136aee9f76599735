package com.evdeno.common.base

abstract class BaseCallback<T>() {

    /**
     * code comes with a result value t, which may be null.
     */
    abstract fun callback(code: Int,t: T?);
}
