package com.evdeno.lefun.sdk.other.model

import com.evdeno.lefun.sdk.other.enums.WristbandMeasureEnum

/**
 * One stored measurement with its time; the year is the two digits the watch sends.
 */
class WristbandMeasureHistoryPart {
    var measureType: WristbandMeasureEnum = WristbandMeasureEnum.HeartRate
    var year = 0
    var month = 0
    var day = 0
    var hour = 0
    var minute = 0
    var second = 0
    var heartRate = 0
    var bloodPressureH = 0
    var bloodPressureL = 0
    var bloodOxygen = 0
    var bloodSugar = 0f
    var temperature = 0f
    var uricAcid = 0
    var status = 0
    var physicalState = 0
    var cholesterol = 0f
    var highCholesterol = 0f
    var lowCholesterol = 0f
    var triglyceride = 0f
}
