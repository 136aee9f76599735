package com.evdeno.lefun.sdk.device.work.utils

import lib.tjd.tjd_data_lib.utils.wristband.WristbandStepPatchUtils

/**
 * Distance and calories from steps, worked out as the band's step patching does: the step length
 * comes from the height, the calories from the distance; both are rounded half up.
 */
object UserDataCalculate {

    /**
     * Distance of the steps for a user of this height (cm).
     */
    fun getDistance(steps: Int, heightCm: Int = 170): Int {
        val length = WristbandStepPatchUtils.getStepLength(heightCm) * steps
        val digit = (length / 10) % 10
        return (if (digit > 4) length + 100 else length) / 100
    }

    /**
     * Calories of this distance for a user of this body size.
     */
    fun getCalorie(distance: Int, size: Int = 60): Int {
        val calorie = distance * 6 * size
        val digit = calorie % 10
        return (if (digit > 4) calorie + 10 else calorie) / 10 / 1000
    }
}
