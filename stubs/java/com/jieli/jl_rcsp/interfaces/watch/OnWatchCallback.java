// Stand-in for the JieLi device SDK: only the members this app calls. The JieLi protocol is not available: device operations report failure.
package com.jieli.jl_rcsp.interfaces.watch;

import android.bluetooth.BluetoothDevice;

public abstract class OnWatchCallback {
    public void onConnectStateChange(BluetoothDevice device, int status) {
    }

    public void onWatchSystemInit(int code) {
    }

    public void onWatchSystemException(BluetoothDevice device, int code) {
    }

    public void onMandatoryUpgrade(BluetoothDevice device) {
    }
}
