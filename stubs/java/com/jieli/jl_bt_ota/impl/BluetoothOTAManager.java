// Stand-in for the JieLi OTA SDK: only the members this app calls. The JieLi OTA protocol is not available: an upgrade reports an error.
package com.jieli.jl_bt_ota.impl;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.jieli.jl_bt_ota.constant.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.interfaces.BtEventCallback;
import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.base.BaseError;

import java.util.ArrayList;
import java.util.List;

/** OTA over a transport the subclass provides. */
public abstract class BluetoothOTAManager {
    private final BluetoothOTAConfigure option = new BluetoothOTAConfigure();
    private final List<BtEventCallback> callbacks = new ArrayList<>();

    public BluetoothOTAManager(Context context) {
    }

    public abstract BluetoothDevice getConnectedDevice();

    public abstract boolean sendDataToDevice(BluetoothDevice device, byte[] data);

    public BluetoothOTAConfigure getBluetoothOption() {
        return option;
    }

    public void registerBluetoothCallback(BtEventCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unregisterBluetoothCallback(BtEventCallback callback) {
        callbacks.remove(callback);
    }

    public void onBtDeviceConnection(BluetoothDevice device, int status) {
        for (BtEventCallback c : new ArrayList<>(callbacks)) c.onConnection(device, status);
    }

    /**
     * Incoming device bytes are discarded here, while the SDK feeds them to its OTA protocol, so
     * device replies never move an upgrade forward.
     */
    public void onReceiveDeviceData(BluetoothDevice device, byte[] data) {
    }

    /**
     * Fixed at false, since no upgrade ever starts in this stub.
     */
    public boolean isOTA() {
        return false;
    }

    public void startOTA(IUpgradeCallback callback) {
        callback.onError(new BaseError(-1, "JieLi OTA not available"));
    }

    public void release() {
        callbacks.clear();
    }
}
