package com.evdeno.lefun.sdk.device.work.utils

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice

/**
 * Forgetting a watch in the phone's Bluetooth settings.
 */
object DeviceUtils {

    /**
     * Removes the phone's bond with the device at this address, if there is one.
     */
    fun clearBle(mac: String?) {
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return
        if (mac == null || !BluetoothAdapter.checkBluetoothAddress(mac)) return
        val device = adapter.getRemoteDevice(mac)
        try {
            if (device.bondState != BluetoothDevice.BOND_NONE) {
                BluetoothDevice::class.java.getMethod("removeBond").invoke(device)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
