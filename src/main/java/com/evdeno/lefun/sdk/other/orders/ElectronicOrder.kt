/*
 * Six e-cigarette requests, each built by BleWatchServiceImpl and passed straight to
 * LefunSdk.sendData, with no local helper and no state. Only sendSetDeviceLimitNumber takes an
 * argument.
 */
package com.evdeno.lefun.sdk.other.orders

import com.evdeno.lefun.sdk.LefunSdk
import com.evdeno.lefun.sdk.ble.BleWatchServiceImpl

/**
 * Device commands of e-cigarette watches.
 */
object ElectronicOrder {
    fun sendGetDeviceElectronicSmokeData() = LefunSdk.sendData(BleWatchServiceImpl.sendGetDeviceElectronicSmokeData())
    fun sendGetDeviceElectronicPower() = LefunSdk.sendData(BleWatchServiceImpl.sendGetDeviceElectronicPower())
    fun sendSyncDeviceLimitNumber() = LefunSdk.sendData(BleWatchServiceImpl.sendSyncDeviceLimitNumber())
    /**
     * The limit number is handed to the builder as given.
     */
    fun sendSetDeviceLimitNumber(number: Int) = LefunSdk.sendData(BleWatchServiceImpl.sendSetDeviceLimitNumber(number))
    fun sendSyncDeviceCurrentPuffs() = LefunSdk.sendData(BleWatchServiceImpl.sendSyncDeviceCurrentPuffs())
    fun sendSyncDeviceCurrentFuel() = LefunSdk.sendData(BleWatchServiceImpl.sendSyncDeviceCurrentFuel())
}
