package com.evdeno.feature

/**
 * state is the stored code. Declaration order does not follow it, so ordinal cannot stand in for
 * state.
 */
enum class LocationShareEnum(val state: Int) {

    SHARE_LOCATION_EVERY_OPEN_APP(1),
    SHARE_LOCATION_ALWAYS_ALLOW(2),
    SHARE_LOCATION_NOT_ALLOWED(0)
}
