/*
 * Adapts the JieLi watch library to BluetoothHelper: link events are forwarded into the library,
 * and the library's reads of the connected device and its writes go back through the helper. The
 * single instance registers its listener when built and removes it in release, after which
 * getInstance creates a fresh one.
 */
package com.evdeno.lelife.jieli.watch;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;

import com.evdeno.lelife.jieli.BluetoothEventListener;
import com.evdeno.lelife.jieli.BluetoothHelper;
import com.jieli.jl_rcsp.impl.WatchOpImpl;

/**
 * The JieLi watch operations (files, dials, resources) over BluetoothHelper's link. One instance
 * at a time; release() drops it and the next getInstance() builds a new one.
 */
public class WatchManager extends WatchOpImpl {
    private static WatchManager instance;

    private final BluetoothEventListener eventListener = new BluetoothEventListener() {
        @Override
        public void onConnection(BluetoothDevice device, int status) {
            // The watch library counts 1 as connected and 0 as disconnected.
            notifyBtDeviceConnection(device, status == BluetoothProfile.STATE_CONNECTED ? 1 : 0);
        }

        @Override
        public void onReceiveData(BluetoothDevice device, byte[] data) {
            // Passes each received chunk unchanged to the library.
            notifyReceiveDeviceData(device, data);
        }
    };

    /**
     * static synchronized locks WatchManager.class, the same monitor release uses, so creating and
     * clearing the instance do not interleave.
     */
    public static synchronized WatchManager getInstance() {
        if (instance == null) {
            instance = new WatchManager();
        }
        return instance;
    }

    private WatchManager() {
        super(1);
        BluetoothHelper.getInstance().addBluetoothEventListener(eventListener);
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        return BluetoothHelper.getInstance().getConnectedDevice();
    }

    @Override
    public boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        return BluetoothHelper.getInstance().sendDataToDevice(device, data);
    }

    @Override
    public void release() {
        super.release();
        BluetoothHelper.getInstance().removeBluetoothEventListener(eventListener);
        synchronized (WatchManager.class) {
            // Clears the slot only if it still holds this object, so releasing an older instance
            // never drops a newer one.
            if (instance == this) {
                instance = null;
            }
        }
    }
}
