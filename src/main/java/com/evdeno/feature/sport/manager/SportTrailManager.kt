package com.evdeno.feature.sport.manager

/**
 * The map type (1 normal, 2 satellite) of the trail map last shown, so the share pages pick a
 * text colour that reads on it.
 */
object SportTrailManager {
    const val MAP_TYPE_NORMAL = 1

    @JvmField
    var showMapType = MAP_TYPE_NORMAL

    @JvmStatic
    fun getShowMapType(): Int = showMapType

    @JvmStatic
    fun resetSportTrail() {
        showMapType = MAP_TYPE_NORMAL
    }
}
