/*
 * Holds bar-chart data as paired this-week and last-week integer lists for steps, strength, active
 * time and heat, each starting empty and mutable so callers can fill them in place or reassign
 * them.
 */
package com.evdeno.common.network.api.entity.health

/**
 * The generated copy() is shallow, so a copied instance shares the same list objects, and adding
 * to a list through either instance changes both.
 */
data class CloverBarChartInfo(
        //本周4叶草定时步数统计
        var stepCurrentWeekList: MutableList<Int> = mutableListOf(),
        //上周4叶草定时步数统计
        var stepLastWeekList: MutableList<Int> = mutableListOf(),
        //本周4叶草定时力量统计
        var strengthCurrentWeekList: MutableList<Int> = mutableListOf(),
        //上周4叶草定时力量统计
        var strengthLastWeekList: MutableList<Int> = mutableListOf(),
        //本周4叶草定时活动时间统计
        var activeTimeCurrentWeekList: MutableList<Int> = mutableListOf(),
        //上周4叶草定时活动时间统计
        var activeTimeLastWeekList: MutableList<Int> = mutableListOf(),
        //本周4叶草定时消耗统计
        var HeatCurrentWeekList:  MutableList<Int> = mutableListOf(),
        //上周4叶草定时消耗统计
        var HeatLastWeekList:  MutableList<Int> = mutableListOf()
)
