package com.evdeno.component.module.ble

import com.evdeno.component.ServiceManager

object BleOrderManager {
    @JvmStatic
    @get:JvmName("watchService")
    val watchService: BleWatchService by lazy {
        // Resolved once, on first access; the cast throws if the path yields null or another type.
        ServiceManager.getService<BleWatchService>(
            "/ble/watch/api"
        ) as BleWatchService
    }

    // The same values under the other call form (property / getter) that callers use.
    fun getWatchService() = watchService
}
