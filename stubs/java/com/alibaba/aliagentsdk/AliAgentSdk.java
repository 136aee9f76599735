// Stand-in for the Alibaba IoT BLE agent SDK: only the members this app calls. There is no IoT cloud: the credential check fails and no link is made.
package com.alibaba.aliagentsdk;

import android.content.Context;

import com.alibaba.aliagentsdk.api.IAliAgent;
import com.alibaba.aliagentsdk.api.IJustDataTransportAliBt;
import com.alibaba.aliagentsdk.callback.IConnectCallback;
import com.alibaba.aliagentsdk.callback.IFgsStateCheckCallback;

public class AliAgentSdk {
    private static final AliAgentSdk INSTANCE = new AliAgentSdk();
    private final IAliAgent mAgent = new IAliAgent() {
        private IConnectCallback mConnectCallback;

        @Override
        public void customBtImpl(IJustDataTransportAliBt transport) {
        }

        @Override
        public void setLpConnectedCallback(IConnectCallback callback) {
            mConnectCallback = callback;
        }

        @Override
        public void checkFgsState(IFgsStateCheckCallback callback) {
            callback.onFgsCheckError("IoT agent not available", -1);
        }

        @Override
        public void connectLp() {
            if (mConnectCallback != null) mConnectCallback.onIotConnectFailure("IoT agent not available", -1);
        }

        @Override
        public void disconnectLp() {
            if (mConnectCallback != null) mConnectCallback.onIotDisconnected();
        }
    };

    public static AliAgentSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean debug) {
    }

    public IAliAgent getAgent() {
        return mAgent;
    }
}
