package com.evdeno.common.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

public class BleUtils {

    public static boolean isSupportBle() {
        return BluetoothAdapter.getDefaultAdapter() != null
                && Utils.getApp().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public static boolean isBlueEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static BluetoothDevice getBluetoothDevice(String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            return null;
        }
        return adapter.getRemoteDevice(mac);
    }
}
