// Stand-in for the Alibaba IoT BLE agent SDK: only the members this app calls. There is no IoT cloud: the credential check fails and no link is made.
package com.alibaba.aliagentsdk.api;

import com.alibaba.aliagentsdk.callback.IConnectCallback;
import com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback;

public interface IAliAgent {
    void customBtImpl(IJustDataTransportAliBt transport);

    void setLpConnectedCallback(IConnectCallback callback);

    void checkFgsState(IFgsStateCheckCallback callback);

    void connectLp();

    void disconnectLp();
}
