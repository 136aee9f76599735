/*
 * Two places: TOP at ordinal 0 and BOTTOM at ordinal 1.
 */
package com.evdeno.lefun.sdk.other.enums

enum class WristbandLayoutPositionEnum {
    TOP, BOTTOM
}
