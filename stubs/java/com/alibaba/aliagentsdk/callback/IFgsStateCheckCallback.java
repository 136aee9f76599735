// Stand-in for the Alibaba IoT BLE agent SDK: only the members this app calls. There is no IoT cloud: the credential check fails and no link is made.
package com.alibaba.aliagentsdk.callback;

public interface IFgsStateCheckCallback {
    void onFgsCheckSuccess();

    void onFgsCheckError(String message, int code);
}
