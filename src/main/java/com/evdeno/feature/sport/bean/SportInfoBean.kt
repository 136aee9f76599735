/*
 * Pairs a metric type code with its formatted value and an optional unit.
 */
package com.evdeno.feature.sport.bean

/**
 * @des  运动详情
 */
data class SportInfoBean(val type: Int, val value: String,val unit: String?=null) {
    companion object {
        /**
         * JvmStatic lets Java read these codes as static getters. The codes run from 0 to 10, one
         * for each metric.
         */
        @JvmStatic val TYPE_TIME = 0
        @JvmStatic val TYPE_CALORIE = 1
        @JvmStatic val TYPE_AVG_PACE = 2
        @JvmStatic val TYPE_AVG_SPEED = 3
        @JvmStatic val TYPE_AVG_STEP_FREQUENCY = 4
        @JvmStatic val TYPE_AVG_STRIDE = 5
        @JvmStatic val TYPE_STEP = 6
        @JvmStatic val TYPE_AVG_HEART = 7
        @JvmStatic val TYPE_CLIMB = 8
        @JvmStatic val TYPE_DECLINE = 9

        @JvmStatic val TYPE_DISTANCE = 10
    }
}
