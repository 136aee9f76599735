/*
 * Gives the app one entry point to DeviceService. Commands go through run: they execute at once
 * when the binder is held, and otherwise they are queued while a single bindService is issued.
 * When the service connects, the queue runs in the order commands were given. Queries such as
 * isConnected go straight to BleManager and never bind. deviceState follows the state events only
 * once binding has completed.
 */
package com.evdeno.module.device.work;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.evdeno.common.base.BaseApplication;
import com.evdeno.component.module.ble.BleOrderModel;
import com.evdeno.component.module.device.BleDevice;
import com.evdeno.component.module.device.DeviceState;
import com.evdeno.component.module.device.EventType;
import com.evdeno.component.module.device.OnEventListener;
import com.evdeno.module.device.lib.BleManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The app module's device entry: binds DeviceService on first use and runs each command on its
 * connection manager once bound (commands given before are run when the bind completes).
 */
public class DeviceManager {
    /**
     * Eager singleton; the constructor is private.
     */
    private static final DeviceManager INSTANCE = new DeviceManager();

    /**
     * Null until the service connects, and set back to null when the service disconnects.
     */
    private DeviceBinder mBinder;
    /**
     * Stops a second bindService from being issued while one is already pending.
     */
    private boolean binding = false;
    /**
     * Commands given before the binder arrived, kept in the order they were given.
     */
    private final List<Runnable> pending = new ArrayList<>();
    /**
     * Stays STATE_NO_CONNECTION until state events arrive, and is reset to it when the service
     * disconnects.
     */
    private int deviceState = DeviceState.STATE_NO_CONNECTION;

    /**
     * Keeps only the state from each event; the type and data are ignored.
     */
    private final OnEventListener mStateListener = (type, state, data) -> deviceState = state;

    private DeviceManager() {
    }

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        // The empty command only triggers the bind.
        run(() -> {
        });
    }

    /**
     * binding, pending and mBinder are read and written without locking, and the ServiceConnection
     * callbacks arrive on the main thread.
     */
    private void run(Runnable runnable) {
        if (mBinder != null) {
            runnable.run();
            return;
        }
        pending.add(runnable);
        if (binding) {
            return;
        }
        binding = true;
        Context context = BaseApplication.getContext();
        context.bindService(new Intent(context, DeviceService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binding = false;
                mBinder = (DeviceBinder) service;
                // State tracking starts only here, so getDeviceState reports no connection until
                // the service is bound.
                DeviceEventMgr.register(EventType.TYPE_DEVICE_STATE, mStateListener);
                // The queue is copied and cleared before any command runs, so each command runs
                // once, in order. Commands issued from inside one of them find mBinder already set
                // and run directly.
                List<Runnable> todo = new ArrayList<>(pending);
                pending.clear();
                for (Runnable r : todo) {
                    r.run();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // binding is already false at this point, so the next command starts a fresh bind.
                mBinder = null;
                deviceState = DeviceState.STATE_NO_CONNECTION;
            }
        }, Context.BIND_AUTO_CREATE);
    }

    public void scanDevice(List<String> names) {
        run(() -> mBinder.mConnectHandler.scanDevice(names));
    }

    public void stopScanDevice() {
        // Cancels directly through BleManager, without queueing or binding.
        BleManager.getInstance().cancelScan();
    }

    public void connectDevice(String mac) {
        // connectDevice, scanAndConnectDevice and autoConnect make the same handler call and
        // differ only in the two flags: (false, false) here, (false, true) for
        // scanAndConnectDevice, and (true, false) for autoConnect.
        run(() -> mBinder.mConnectHandler.connectDevice(mac, false, false));
    }

    public void scanAndConnectDevice(String mac) {
        run(() -> mBinder.mConnectHandler.connectDevice(mac, false, true));
    }

    public void autoConnect(String mac) {
        run(() -> mBinder.mConnectHandler.connectDevice(mac, true, false));
    }

    public void disconnectDevice() {
        // Passes null as the address to the handler.
        disconnectDevice(null);
    }

    public void disconnectDevice(String mac) {
        run(() -> mBinder.mConnectHandler.disconnectDevice(mac));
    }

    public BleDevice getConnectedDevice() {
        return BleManager.getInstance().getConnectedDevice();
    }

    public String getConnectingMac() {
        // Returns an empty string rather than null before the service is bound.
        return mBinder == null ? "" : mBinder.mConnectHandler.getCurrentMac();
    }

    public String getCurrentDeviceMac() {
        return BleManager.getInstance().getCurrentDeviceMac();
    }

    public boolean isConnected(String mac) {
        return BleManager.getInstance().isConnected(mac);
    }

    public boolean isConnected() {
        // True whenever BleManager reports any connected device at all.
        return getConnectedDevice() != null;
    }

    public int getDeviceState() {
        return deviceState;
    }

    public void sendData(BleOrderModel model) {
        // Uses the model's own split setting.
        sendData(model, model.isSplit());
    }

    public void sendData(BleOrderModel... models) {
        // Each model is queued as a separate command, in array order.
        for (BleOrderModel model : models) {
            sendData(model);
        }
    }

    public void sendData(BleOrderModel model, boolean isSplit) {
        // The model is read when the command runs, not when it is queued, so changes made to it
        // before the bind completes are what gets written.
        run(() -> mBinder.mConnectHandler.preWrite(model.getType(), model.getBytes(), isSplit, model.getSplitNum()));
    }

    /**
     * Drops the phone's cached services of the connected device with this address.
     */
    public void refreshBle(BluetoothDevice device) {
        // Builds an SDK device directly from the BluetoothDevice and bypasses the app wrapper.
        com.evdeno.lefun.sdk.device.lib.BleManager.getInstance().refreshBle(
                new com.evdeno.lefun.sdk.device.lib.data.BleDevice(device));
    }

    public void setPauseAutoConnect(boolean pause) {
        // Takes effect immediately, without binding.
        com.evdeno.module.device.work.auto.AutoConnect.getInstance().setPause(pause);
    }

    public void cancelConnect() {
        // Queued like the other commands, so it waits for the bind.
        run(() -> mBinder.mConnectHandler.cancelConnect());
    }

    public void registerListener(EventType type, OnEventListener listener) {
        // Registration goes to DeviceEventMgr directly and does not need the service to be bound.
        DeviceEventMgr.register(type, listener);
    }

    public void unregisterListener(OnEventListener listener) {
        DeviceEventMgr.unregister(listener);
    }
}
