package com.evdeno.lefun.sdk.device.work.utils

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager

/**
 * Whether the phone has BLE and Bluetooth is on, and switching it on.
 */
@SuppressLint("MissingPermission")
object BleUtils {

    @get:JvmName("isBlueEnableValue")
    val isBlueEnable: Boolean
        get() = isBlueEnable()

    @JvmStatic
    fun isBlueEnable(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true

    @JvmStatic
    fun isSupportBle(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) &&
                BluetoothAdapter.getDefaultAdapter() != null

    /**
     * Asks the system to switch Bluetooth on; false when it refuses (the user has to do it).
     */
    @JvmStatic
    fun openBle(context: Context): Boolean = BluetoothAdapter.getDefaultAdapter()?.enable() == true
}
