/*
 * Abstract callback that receives a result code together with a typed value.
 */
package com.evdeno.common.base;

public abstract class BaseCallback<T> {

    public abstract void callback(int code, T t);
}
