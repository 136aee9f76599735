// Stand-in for the YJYZ one-tap login SDK: only the members this app calls. It signs no one in: pre-login and login fail.
package com.out.proxy.yjyz;

public abstract class OperationCallback<T> {
    public abstract void onComplete(T result);

    public abstract void onFailure(YJYZException exception);
}
