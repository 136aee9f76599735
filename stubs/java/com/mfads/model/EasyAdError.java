// Stand-in for the MF ad SDK: only the members this app calls. No ad is ever shown; init and every load report a failure.
package com.mfads.model;

public class EasyAdError {
    public final String code, msg;

    public EasyAdError(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "EasyAdError{code='" + code + "', msg='" + msg + "'}";
    }
}
