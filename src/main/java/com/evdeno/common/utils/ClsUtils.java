package com.evdeno.common.utils;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

/**
 * Classic Bluetooth bonding through the hidden BluetoothDevice methods.
 */
public class ClsUtils {

    /**
     * Bonds with the device at mac using the PIN; false when it cannot be started.
     */
    public static boolean pair(String mac, String pin) {
        BluetoothDevice device = BleUtils.getBluetoothDevice(mac);
        if (device == null) return false;
        try {
            device.setPin(pin.getBytes());
            return device.createBond();
        } catch (SecurityException e) {
            return false;
        }
    }

    public static boolean removeBond(Class<?> btClass, BluetoothDevice device) {
        try {
            Method method = btClass.getMethod("removeBond");
            return (Boolean) method.invoke(device);
        } catch (Exception e) {
            return false;
        }
    }
}
