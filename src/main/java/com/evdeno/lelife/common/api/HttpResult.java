package com.evdeno.lelife.common.api;

/**
 * The server's reply envelope: a code (200 is success), a message and the data.
 */
public class HttpResult<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == 200;
    }
}
