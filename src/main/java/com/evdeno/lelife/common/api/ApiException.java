package com.evdeno.lelife.common.api;

/**
 * A reply whose code is not success, thrown by HttpResultFuc so it reaches onError.
 */
public class ApiException extends RuntimeException {
    public int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
