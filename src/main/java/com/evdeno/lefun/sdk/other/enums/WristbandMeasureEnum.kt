package com.evdeno.lefun.sdk.other.enums

/**
 * Measurement and health data kinds. The measurements carry the type code of the measure
 * commands; the data kinds are the codes of health and sport data events.
 */
enum class WristbandMeasureEnum(val value: Int) {
    FINISH_ACTIVITY(0x00),
    HeartRate(0x01),
    BloodPressure(0x02),
    BloodOxygen(0x04),
    BloodSugar(0x20),
    Temperature(0x40),
    URIC_ACID(0x80),
    BloodLipids(0x81),
    SLEEP(0x100),
    REAL_TIME_STEPS(0x101),
    SEGMENTED_STEPS(0x102),
    HEALTH_SINGLE_DATA(0x103),
    REAL_TIME_SPORT_DATA(0x104),
    HISTORY_SPORT_DATA(0x105)
}
