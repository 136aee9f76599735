/*
 * Reacts to Bluetooth adapter state broadcasts for a DeviceService. When the adapter turns on or
 * off, it drops the current device link through the service's connect handler and cancels any
 * pending BleManager connection. Turning off also publishes the no-connection state. Other states
 * and other actions are ignored.
 */
package com.evdeno.module.device.work.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evdeno.common.log.LogUtils;
import com.evdeno.component.module.device.DeviceState;
import com.evdeno.module.device.lib.BleManager;
import com.evdeno.module.device.work.DeviceEventMgr;
import com.evdeno.module.device.work.DeviceService;

public class BleBroadcastReceive extends BroadcastReceiver {
    private final DeviceService mService;
    private static final String TAG = "BleBroadcastReceive";

    public BleBroadcastReceive(DeviceService service) {
        this.mService = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            // EXTRA_STATE defaults to 0, which matches neither case, so a broadcast without the
            // extra does nothing.
            int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            switch (blueState) {
                case BluetoothAdapter.STATE_ON:
                    openBlue();
                    break;
                case BluetoothAdapter.STATE_OFF:
                    closeBlue();
                    break;
            }
        }
    }

    private void closeBlue() {
        LogUtils.i(TAG, "监听到蓝牙关闭");
        mService.mBinder.mConnectHandler.disconnectDevice(null);
        BleManager.getInstance().cancelConnect();
        DeviceEventMgr.sendState(DeviceState.STATE_NO_CONNECTION);
    }

    private void openBlue() {
        LogUtils.i(TAG, "监听到蓝牙开启");
        // Clears any link left over from before the adapter went off, and sends no state event.
        mService.mBinder.mConnectHandler.disconnectDevice(null);
        BleManager.getInstance().cancelConnect();
    }


}
