/*
 * Holds one sport best-record result as mutable fields with zero defaults, so any value left unset
 * reads as 0 (or 0.0f for bestSpeed). Implementing Serializable lets an instance be passed whole
 * through Java serialization; this requires that every field stays a serializable type.
 */
package com.evdeno.component.module.sport

import java.io.Serializable

class SportUploadRecordResponse():Serializable {
    /**
     * 最佳记录表id
     */
    var bestRecordId = 0

    /**
     * userId
     */
    var userId = 0

    /**
     * 运动类型id
     */
    var sportTypeId = 0

    /**
     *  最长运动时长
     */
    var longestTime = 0

    /**
     * 最远运动距离
     */
    var  farthestDistance = 0

    /**
     * 最快配速
     */
    var bestPace:Int = 0

    /**
     * 最快速度
     */
    var bestSpeed = 0.0f

    /**
     * 三公里最短时间
     */
    var shortestTimeThreeKm = 0

    /**
     * 五公里最短时间
     */
    var shortestTimeFiveKm = 0

    /**
     * 十公里最短时间
     */
    var shortestTimeTenKm = 0

    /**
     * 半程马拉松最短时间
     */
    var shortestTimeHalfMarathon = 0

    /**
     * 全程马拉松最短时间
     */
    var shortestTimeFullMarathon = 0

    /**
     * 开始时间
     */
    var startingTime = 0L

    /**
     * 最短时间
     */
    var shortestTime = 0

    /**
     * 是否刷新
     */
    var refresh = 0

    /**
     * 运动次数
     */
    var sportCount = 0

    /**
     * Declared Long like startingTime, so it can hold values beyond the Int range that the other
     * counters use.
     */
    var appTime = 0L
}
