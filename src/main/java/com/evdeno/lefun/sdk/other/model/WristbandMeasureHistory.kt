package com.evdeno.lefun.sdk.other.model

import com.evdeno.lefun.sdk.other.enums.WristbandMeasureEnum

/**
 * The stored measurements of one type that a history sync brought from the watch.
 */
class WristbandMeasureHistory {
    var mac: String = ""
    var measureType: WristbandMeasureEnum = WristbandMeasureEnum.HeartRate
    var measureHistoryParts: MutableList<WristbandMeasureHistoryPart> = ArrayList()
}
