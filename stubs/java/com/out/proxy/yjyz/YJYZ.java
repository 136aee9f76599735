// Stand-in for the YJYZ one-tap login SDK: only the members this app calls. It signs no one in: pre-login and login fail.
package com.out.proxy.yjyz;

public class YJYZ {
    public static void preLogin(OperationCallback<PreLoginResult> callback, boolean support) {
        callback.onFailure(new YJYZException("one-tap login not available"));
    }

    public static void login(OperationCallback<LoginResult> callback) {
        callback.onFailure(new YJYZException("one-tap login not available"));
    }
}
