package com.evdeno.common.event

/**
 * Kinds of main-page navigation that are neither a tab switch nor a page start.
 */
object MainNavigationClassify {
    const val CLASSIFY_DEVICE_CONNECTED = 1
    const val CLASSIFY_GO_OUTDOOR_RUN_FROM_DEVICE = 2
    const val CLASSIFY_GO_RIDE_FROM_DEVICE = 3
}
