/*
 * Fixed integer codes for the PERIOD, OVULATION, PREDICT and NONE kinds.
 */
package com.evdeno.feature.health.home.menstrual

enum class TJDPhysiologicalDataType(val value: Int) {
    PERIOD(0),
    OVULATION(1),
    PREDICT(2),
    NONE(3)
}
