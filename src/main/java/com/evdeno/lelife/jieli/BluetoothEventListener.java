package com.evdeno.lelife.jieli;

import android.bluetooth.BluetoothDevice;

/**
 * Events of the JieLi data link (BLE or SPP). Override the ones needed.
 */
public abstract class BluetoothEventListener {

    /**
     * status is a BluetoothProfile state (STATE_CONNECTED, STATE_DISCONNECTED).
     */
    public void onConnection(BluetoothDevice device, int status) {
    }

    public void onReceiveData(BluetoothDevice device, byte[] data) {
    }
}
