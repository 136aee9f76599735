package com.evdeno.component.module.sport

/**
 * One continuous segment of a track (a pause starts a new one).
 */
data class LocationStatisticsEntity(
    var statisticsList: MutableList<LocationEntity> = ArrayList()
)
