// Stand-in for the Alibaba IoT BLE agent SDK: only the members this app calls. There is no IoT cloud: the credential check fails and no link is made.
package com.alibaba.aliagentsdk.callback;

public interface ISend2BtCallback {
    void onSendSuccess();

    void onSendFailed(String message, int code);
}
