/*
 * Listens for Bluetooth adapter state broadcasts. When the adapter is fully on or fully off, it
 * drops the service's device connection and any pending BleManager connect. Only the off case also
 * reports state 0 through DeviceEventMgr, and intermediate states such as turning on are ignored.
 */
package com.evdeno.lefun.sdk.device.work.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.evdeno.lefun.sdk.device.lib.BleManager;
import com.evdeno.lefun.sdk.device.work.DeviceEventMgr;
import com.evdeno.lefun.sdk.device.work.DeviceService;
import com.evdeno.lefun.sdk.other.LefunPrint;

/**
 * @desc 蓝牙状态的监听广播
 */
public class BleBroadcastReceive extends BroadcastReceiver {

    private static final String TAG = "BleBroadcastReceive";

    /**
     * Supplies the binder whose connect handler does the disconnect in both state handlers.
     */
    private final DeviceService mService;

    public BleBroadcastReceive(DeviceService service) {
        super();
        mService = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            // The fallback 0 matches neither STATE_ON nor STATE_OFF, so an intent without this
            // extra does nothing.
            int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            switch (blueState) {
                case BluetoothAdapter.STATE_ON:// 打开
                    openBlue();
                    break;
                case BluetoothAdapter.STATE_OFF:// 关闭
                    closeBlue();
                    break;
            }
        }

    }


    private void closeBlue() {
        LefunPrint.i(TAG, "监听到蓝牙关闭");
        //主动再去断开一下连接
        mService.mBinder.mConnectHandler.disconnectDevice(null);
        BleManager.getInstance().cancelConnect();
        DeviceEventMgr.sendState(0);
    }

    private void openBlue() {
        LefunPrint.i(TAG, "监听到蓝牙开启");
        // Resets the connection the same way closeBlue does, but emits no state event.
        mService.mBinder.mConnectHandler.disconnectDevice(null);
        BleManager.getInstance().cancelConnect();
    }

}
