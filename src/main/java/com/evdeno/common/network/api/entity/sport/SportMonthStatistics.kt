/*
 * Each month row holds totals, per-category counts in statisticsList, and two mutable expansion
 * flags; both lists start empty, not null.
 */
package com.evdeno.common.network.api.entity.sport

/**
 * Sport totals per month (dayNo is the year-month).
 */
class SportMonthStatistics {
    var data: List<SportMonthStatisticsDetail> = ArrayList()

    class SportMonthStatisticsDetail {
        var dayNo: String? = null
        var totalDistance = 0
        var totalTime = 0
        var totalNumber = 0
        var totalKcal = 0f
        var runDistance = 0f
        var stepDistance = 0f
        var cyclingDistance = 0f
        var isExpanded = false
        var isTypeExpanded = false
        var statisticsList: List<SportTypeTotal> = ArrayList()
    }
}
