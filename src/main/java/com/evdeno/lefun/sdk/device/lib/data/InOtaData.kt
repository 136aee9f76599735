package com.evdeno.lefun.sdk.device.lib.data

/**
 * A watch waiting in forced-OTA mode, as its advertisement describes it.
 */
data class InOtaData(
    var connectMac: String = "",
    var bleName: String = "",
    var devId: String = "",
    var devIcPlatform: String = "",
    var firmwareVersion: String = "",
    var vendorNumber: String = ""
)
