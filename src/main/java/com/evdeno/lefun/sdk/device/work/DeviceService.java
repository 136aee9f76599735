/*
 * Hosts the SDK's Bluetooth layer as an Android service. onCreate configures the BleManager
 * singleton, registers receivers for adapter state and minute ticks, and builds the single
 * DeviceBinder that onBind returns to every client; onDestroy unregisters those receivers.
 * forceForeground, called by DeviceManager after each bind, starts the service in the foreground
 * when Bluetooth permissions are granted.
 */
package com.evdeno.lefun.sdk.device.work;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.evdeno.lefun.sdk.device.lib.BleManager;
import com.evdeno.lefun.sdk.device.work.receiver.BleBroadcastReceive;
import com.evdeno.lefun.sdk.device.work.receiver.TimerBroadcastReceive;
import com.evdeno.lefun.sdk.other.LefunPrint;
import com.evdeno.lefun.sdk.other.NotifyManager;
import com.evdeno.lefun.sdk.other.settings.NotifyConfigModel;

public class DeviceService extends Service {
    private static final String SERVICE_TAG = "DeviceService";
    public DeviceBinder mBinder;

    private final BleBroadcastReceive mBlueReceive = new BleBroadcastReceive(this);
    private final BroadcastReceiver timeChangedReceiver = new TimerBroadcastReceive();

    @Override
    public void onCreate() {
        super.onCreate();

        LefunPrint.i(SERVICE_TAG, "onCreate");
        // BleManager is configured before the binder exists, and onBind only runs after onCreate,
        // so calls through the binder reach an initialised manager.
        initBleManager();
        registerReceiver();

        mBinder = new DeviceBinder(this);
    }

    private void initBleManager() {
        BleManager manager = BleManager.getInstance();
        manager.init(this);
        manager.enableLog(true);
        manager.setReConnectCount(3, 5000L);
        manager.setConnectOverTime(11000L);
    }

    @Override
    public IBinder onBind(Intent intent) {
        LefunPrint.i(SERVICE_TAG, "onBind");
        return mBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LefunPrint.i(SERVICE_TAG, "onDestroy");
        unRegisterReceiver();
    }

    private void registerReceiver() {
        IntentFilter bleFilter = new IntentFilter();
        bleFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        bleFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        bleFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        bleFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        // From Tiramisu the overload with an export flag is used; RECEIVER_EXPORTED lets
        // broadcasts from other apps reach the receiver, not only system ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBlueReceive, bleFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mBlueReceive, bleFilter);
        }

        IntentFilter timeFilter = new IntentFilter();
        // The system sends ACTION_TIME_TICK once a minute, and only to receivers registered in
        // code, as here.
        timeFilter.addAction(Intent.ACTION_TIME_TICK);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(timeChangedReceiver, timeFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(timeChangedReceiver, timeFilter);
        }
    }

    /**
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered, so a second call in the same service lifetime fails.
     */
    public void unRegisterReceiver() {
        unregisterReceiver(mBlueReceive);
        unregisterReceiver(timeChangedReceiver);
    }

    public void forceForeground(NotifyConfigModel notifyModel) {
        // Without the Bluetooth permissions, the service stays a plain bound service and the
        // config model is not stored.
        if (!PermissionUtils.isGranted(NotifyManager.Companion.getInstance().getBlePermissions())) {
            LefunPrint.i(SERVICE_TAG, "没有蓝牙权限 不开启前台服务通知");
            return;
        }

        LefunPrint.i(SERVICE_TAG, "通知栏参数 :" + GsonUtils.toJson(notifyModel));
        NotifyManager.Companion.getInstance().setConfigParams(notifyModel);

        LefunPrint.i(SERVICE_TAG, "启动前台服务");
        Intent intent = new Intent(this, DeviceService.class);
        // Starting the service, not just binding it, keeps it alive after clients unbind; on API
        // 26+ this uses startForegroundService, which requires the service to enter the foreground
        // soon after, and createForegroundNotify receives the service for that notification.
        ContextCompat.startForegroundService(this, intent);
        NotifyManager.Companion.getInstance().createForegroundNotify(this);
    }
}
