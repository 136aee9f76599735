package com.evdeno.lefun.sdk.other.settings.model

/**
 * Display units of the watch: timeFormat 0 = 24 h, 1 = 12 h; uitFormat 0 = metric, 1 = imperial.
 */
data class DeviceUnit(
    var timeFormat: Int = 0,
    var uitFormat: Int = 0
)
