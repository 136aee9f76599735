package com.evdeno.common.storage.model

/**
 * One function card of the device page. type is a TJDWatchSupportEnum value; position orders the
 * shown cards, and a negative position hides the card.
 */
data class DeviceFeatureModel @JvmOverloads constructor(
    val type: Int,
    var position: Int = 0
)
