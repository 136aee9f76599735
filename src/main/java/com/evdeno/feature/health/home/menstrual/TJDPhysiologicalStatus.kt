/*
 * Positions within a period, ovulation or predict span (begin, center, end, or both begin and
 * end), plus mask begin and end.
 */
package com.evdeno.feature.health.home.menstrual

enum class TJDPhysiologicalStatus {
    PERIOD_BEGIN,
    PERIOD_CENTER,
    PERIOD_END,
    PERIOD_BEGIN_AND_END,
    OVULATION_BEGIN,
    OVULATION_CENTER,
    OVULATION_END,
    OVULATION_BEGIN_AND_END,
    PREDICT_BEGIN,
    PREDICT_CENTER,
    PREDICT_END,
    PREDICT_BEGIN_AND_END,
    MASK_BEGIN,
    MASK_END
}
