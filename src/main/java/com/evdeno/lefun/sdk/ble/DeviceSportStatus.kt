package com.evdeno.lefun.sdk.ble

/**
 * The sport states a watch reports are the app's DeviceSportStatus.
 */
typealias DeviceSportStatus = com.evdeno.component.module.ble.DeviceSportStatus
