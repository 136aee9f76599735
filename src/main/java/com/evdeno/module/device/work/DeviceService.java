/*
 * Android service that initialises the BLE manager with itself, listens through two receivers for
 * Bluetooth adapter state changes and for the once-a-minute time tick, and gives binding clients a
 * DeviceBinder. The receivers are registered in onCreate and unregistered in onDestroy, so they
 * live as long as the service does.
 */
package com.evdeno.module.device.work;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import com.evdeno.module.device.lib.BleManager;
import com.evdeno.module.device.work.receiver.BleBroadcastReceive;
import com.evdeno.module.device.work.receiver.TimerBroadcastReceive;

/**
 * The app module's bound device service: sets up BLE, listens for Bluetooth switching and the
 * minute tick, and hands out its binder.
 */
public class DeviceService extends Service {
    public DeviceBinder mBinder;

    private final BleBroadcastReceive mBlueReceive = new BleBroadcastReceive(this);
    private final TimerBroadcastReceive mTimerReceive = new TimerBroadcastReceive();

    @Override
    public void onCreate() {
        super.onCreate();
        BleManager.getInstance().init(this);
        IntentFilter bleFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        IntentFilter timeFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
        // The registerReceiver overload that takes an export flag exists from Android 13
        // (TIRAMISU); older releases only have the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBlueReceive, bleFilter, Context.RECEIVER_EXPORTED);
            registerReceiver(mTimerReceive, timeFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mBlueReceive, bleFilter);
            registerReceiver(mTimerReceive, timeFilter);
        }
        // Created last in onCreate; onBind returns this instance, and the system calls onBind only
        // after onCreate has run.
        mBinder = new DeviceBinder();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBlueReceive);
        unregisterReceiver(mTimerReceive);
    }
}
