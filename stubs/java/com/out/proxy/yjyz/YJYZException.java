// Stand-in for the YJYZ one-tap login SDK: only the members this app calls. It signs no one in: pre-login and login fail.
package com.out.proxy.yjyz;

public class YJYZException extends Exception {
    public YJYZException(String message) {
        super(message);
    }
}
