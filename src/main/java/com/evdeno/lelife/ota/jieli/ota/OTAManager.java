/*
 * Adapts the JieLi OTA library to the app's shared BluetoothHelper link. The constructor registers
 * a listener on the helper that forwards connection changes and incoming bytes to the library. The
 * library's outgoing packets and its connected-device query go back through the same helper.
 * release() must be called, or the helper keeps this manager reachable through the registered
 * listener.
 */
package com.evdeno.lelife.ota.jieli.ota;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.evdeno.lelife.jieli.BluetoothEventListener;
import com.evdeno.lelife.jieli.BluetoothHelper;
import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;

/**
 * JieLi firmware upgrade over BluetoothHelper's link: data from the watch is handed to the OTA
 * library, and the library's packets are written back through the same link.
 */
public class OTAManager extends BluetoothOTAManager {
    /**
     * The singleton that the rest of the app also uses for the watch link.
     */
    private final BluetoothHelper bluetoothHelper = BluetoothHelper.getInstance();

    private final BluetoothEventListener eventListener = new BluetoothEventListener() {
        @Override
        public void onConnection(BluetoothDevice device, int status) {
            // Connection status is forwarded so the library can see the device drop or come back
            // during an upgrade.
            onBtDeviceConnection(device, status);
        }

        @Override
        public void onReceiveData(BluetoothDevice device, byte[] data) {
            onReceiveDeviceData(device, data);
        }
    };

    public OTAManager(Context context) {
        super(context);
        // Registered at construction, so data from the watch reaches the library from this point
        // on.
        bluetoothHelper.addBluetoothEventListener(eventListener);
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        return bluetoothHelper.getConnectedDevice();
    }

    @Override
    public boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        // The success flag is whatever the helper reports for the write.
        return bluetoothHelper.sendDataToDevice(device, data);
    }

    @Override
    public void release() {
        super.release();
        // Unregistering after super.release() means no late data reaches a library that has
        // already been released.
        bluetoothHelper.removeBluetoothEventListener(eventListener);
    }
}
