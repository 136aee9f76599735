// Stand-in for the BJ ad SDK: only the members this app calls. No ad is ever shown; every load reports a failure.
package com.bjmob.model;

public class EasyAdError {
    public final String code, msg;

    public EasyAdError(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
