package com.evdeno.common.temp.model

/**
 * A watch named by a binding QR code.
 */
data class DeviceQrModel(
    var name: String? = null,
    var mac: String? = null
)
