// Stand-in for the JieLi device SDK: only the members this app calls. The JieLi protocol is not available: device operations report failure.
package com.jieli.jl_rcsp.impl;

import android.bluetooth.BluetoothDevice;

/** Device authentication: without the JieLi protocol every attempt fails. */
public class RcspAuth {
    public interface IRcspAuthOp {
        boolean sendAuthDataToDevice(BluetoothDevice device, byte[] data);
    }

    public interface OnRcspAuthListener {
        void onInitResult(boolean result);

        void onAuthSuccess(BluetoothDevice device);

        void onAuthFailed(BluetoothDevice device, int code, String message);
    }

    private final OnRcspAuthListener mListener;

    public RcspAuth(IRcspAuthOp op, OnRcspAuthListener listener) {
        mListener = listener;
    }

    public boolean startAuth(BluetoothDevice device) {
        if (mListener != null) mListener.onAuthFailed(device, -1, "JieLi authentication not available");
        return false;
    }

    public void stopAuth(BluetoothDevice device, boolean isCallback) {
    }

    public boolean handleAuthData(BluetoothDevice device, byte[] data) {
        return false;
    }
}
