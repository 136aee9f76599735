package com.evdeno.lelife.iot;

import android.bluetooth.BluetoothDevice;

import com.evdeno.lelife.jieli.BluetoothEventListener;
import com.evdeno.lelife.jieli.BluetoothHelper;
import com.evdeno.lelife.jieli.watch.WatchManager;
import com.jieli.jl_rcsp.interfaces.data.OnDataEventCallback;
import com.jieli.jl_rcsp.model.base.BaseError;

import java.util.UUID;

/**
 * Carries the IoT payloads between the Alipay IoT SDK and the watch over the JieLi data link:
 * writes go through the watch manager, and data read from the link is handed to the listener.
 */
public class BtDataProcessor {
    private final WatchManager watchManager;
    private final OnReceiveDataListener listener;

    private final BluetoothEventListener eventListener = new BluetoothEventListener() {
        @Override
        public void onReceiveData(BluetoothDevice device, byte[] data) {
            if (listener != null) {
                listener.onReceiveData(device, null, data);
            }
        }
    };

    public BtDataProcessor(WatchManager watchManager, OnReceiveDataListener listener) {
        this.watchManager = watchManager;
        this.listener = listener;
        BluetoothHelper.getInstance().addBluetoothEventListener(eventListener);
    }

    public void writeAliIotData(byte[] data, OnDataEventCallback callback) {
        callback.onBegin(0);
        if (watchManager.sendDataToDevice(watchManager.getConnectedDevice(), data)) {
            callback.onProgress(100f);
            callback.onStop(0, data);
        } else {
            callback.onError(new BaseError(-1, -1, "The watch is not connected"));
        }
    }

    /**
     * Stops listening to the link.
     */
    public void destroy() {
        BluetoothHelper.getInstance().removeBluetoothEventListener(eventListener);
    }

    public interface OnReceiveDataListener {
        void onReceiveData(BluetoothDevice device, UUID uuid, byte[] value);
    }
}
