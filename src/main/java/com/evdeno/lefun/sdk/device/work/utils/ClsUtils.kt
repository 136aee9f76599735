package com.evdeno.lefun.sdk.device.work.utils

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter

/**
 * Pairing with the watch's classic Bluetooth (audio) side.
 */
@SuppressLint("MissingPermission")
object ClsUtils {

    /**
     * Starts bonding with the device at this address, offering the PIN; false when it can't start.
     */
    fun pair(mac: String?, pin: String): Boolean {
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return false
        if (mac == null || !BluetoothAdapter.checkBluetoothAddress(mac)) return false
        val device = adapter.getRemoteDevice(mac)
        device.setPin(pin.toByteArray())
        return device.createBond()
    }
}
