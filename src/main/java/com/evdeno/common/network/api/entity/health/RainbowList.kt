/*
 * Data holder for one day's goal completion percentages and a clover status.
 */
package com.evdeno.common.network.api.entity.health

/**
 * Every field defaults to 0; only cloverStatus is var, so it alone can change after construction.
 */
data class RainbowList(
    /**
     * 每日第x次
     */
    val x : Int = 0,
    /**
     * 步数目标完成度
     */
    val stepGoalPercent: Int = 0,
    /**
     * 强度目标完成度
     */
    val intensityGoalPercent: Int = 0,
    /**
     * 时长目标完成度
     */
    val activeGoalPercent: Int = 0,
    /**
     * 卡路里目标完成度
     */
    val activeKcalPercent: Int = 0,
    /**
     * 三叶草状态
     */
    var cloverStatus: Int = 0,
)
