package com.evdeno.lefun.sdk.device.work.utils

/**
 * The watch's GATT service and its notify and write characteristics.
 */
object DeviceUUID {
    const val serviceUUID = "000018D0-0000-1000-8000-00805f9b34fb"
    const val notifyUUID = "00002D00-0000-1000-8000-00805f9b34fb"
    const val writeUUID = "00002D01-0000-1000-8000-00805f9b34fb"
}
