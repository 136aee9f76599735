// Stand-in for the JieLi device SDK: only the members this app calls. The JieLi protocol is not available: device operations report failure.
package com.jieli.jl_bt_ota.model.base;

public class BaseError {
    private final int code;
    private final String message;

    public BaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    @Override
    public String toString() {
        return "BaseError{code=" + code + ", message='" + message + "'}";
    }
}
