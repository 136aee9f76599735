/*
 * Two shapes: Square at ordinal 0 and Circle at ordinal 1.
 */
package com.evdeno.lefun.sdk.other.enums

enum class WristbandScreenShapeEnum {
    Square, Circle
}
