/*
 * Holds a map style code, a trail style code and a music URL, with constants for the codes and a
 * colour string computed from the trail type.
 */
package com.evdeno.feature.sport.bean

data class CustomTrailEntity(
    var mapType: Int = MAP_TYPE_SATELLITE,
    var trailType: Int = MAP_TYPE_DEF,
    var musicUrl: String = ""
) {
    val trailColorStr: String
        get() = when(trailType){
            TRAIL_TYPE_ONE -> "#4ECFFB"
            TRAIL_TYPE_THREE -> "#FFA245"
            TRAIL_TYPE_FOUR -> "#FF642C"
            TRAIL_TYPE_FIVE -> "#FFD664"
            else -> "#01DC82"
        }

    companion object {
        const val MAP_TYPE_SATELLITE = 1// 卫星模式
        const val MAP_TYPE_DEF = 0// 正常模式
        const val TRAIL_TYPE_NORMAL = 0// 默认轨迹
        const val TRAIL_TYPE_ONE = 1
        const val TRAIL_TYPE_TWO = 2
        const val TRAIL_TYPE_THREE = 3
        const val TRAIL_TYPE_FOUR = 4
        const val TRAIL_TYPE_FIVE = 5
    }
}
