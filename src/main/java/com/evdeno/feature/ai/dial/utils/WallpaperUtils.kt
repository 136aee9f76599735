/*
 * Maps the integer positions picked in the wallpaper layout settings to the wristband SDK's enums
 * for time position, color and content. Each function falls back to a default for any number it
 * does not list, so out-of-range input never throws.
 */
package com.evdeno.feature.ai.dial.utils

import com.evdeno.lefun.sdk.other.enums.WristbandLayoutColorEnum
import com.evdeno.lefun.sdk.other.enums.WristbandLayoutContentEnum
import com.evdeno.lefun.sdk.other.enums.WristbandLayoutPositionEnum

object WallpaperUtils {

    /**
     * Only 1 gives BOTTOM; 0, 2 or any other value gives TOP.
     */
    fun getTimePosition(currentTimePosition: Int): WristbandLayoutPositionEnum {
        var timePosition = WristbandLayoutPositionEnum.TOP
        if (currentTimePosition == 1) {
            timePosition = WristbandLayoutPositionEnum.BOTTOM
        }
        return timePosition
    }

    /**
     * Values 1 to 8 map to the colors below in order, and 0, negatives and anything above 8 give
     * WHITE. For example, 3 gives ORANGE and 9 gives WHITE.
     */
    fun getColor(position: Int): WristbandLayoutColorEnum {
        var color = WristbandLayoutColorEnum.WHITE
        when (position) {
            1 -> {
                color = WristbandLayoutColorEnum.BLACK
            }

            2 -> {
                color = WristbandLayoutColorEnum.YELLOW
            }

            3 -> {
                color = WristbandLayoutColorEnum.ORANGE
            }

            4 -> {
                color = WristbandLayoutColorEnum.RED
            }

            5 -> {
                color = WristbandLayoutColorEnum.PURPLE
            }

            6 -> {
                color = WristbandLayoutColorEnum.BLUE
            }

            7 -> {
                color = WristbandLayoutColorEnum.LIGHT_BLUE
            }

            8 -> {
                color = WristbandLayoutColorEnum.GREEN
            }
        }
        return color
    }

    /**
     * Values 1 to 4 map to STEP, SLEEP, HR and DATE in that order, and any other value, including
     * 0, gives NONE.
     */
    fun getContent(currentContentPosition: Int): WristbandLayoutContentEnum {
        var newContentPosition = WristbandLayoutContentEnum.NONE
        if (currentContentPosition == 1) {
            newContentPosition = WristbandLayoutContentEnum.STEP
        } else if (currentContentPosition == 2) {
            newContentPosition = WristbandLayoutContentEnum.SLEEP
        } else if (currentContentPosition == 3) {
            newContentPosition = WristbandLayoutContentEnum.HR
        } else if (currentContentPosition == 4) {
            newContentPosition = WristbandLayoutContentEnum.DATE
        }
        return newContentPosition
    }
}
