package com.evdeno.common.network.api.entity.sport

/**
 * Totals of all sport records: distance m, time s, count, kcal.
 */
class SportTotalStatistics {
    var totalDistance = 0
    var totalTime = 0
    var totalNumber = 0
    var totalKcal = 0f
}
