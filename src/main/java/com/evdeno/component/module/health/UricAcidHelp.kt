package com.evdeno.component.module.health

/**
 * Classifies a uric acid value (μmol/L): 0 low, 1 normal, 2 slightly high (up to 60 above the
 * normal range), 3 high. Normal is 208-428 for men (sex 0) and 155-357 for women.
 */
object UricAcidHelp {

    @JvmStatic
    fun getUricAcidType(value: Int, sex: Int): Int {
        val low = if (sex == 0) 208 else 155
        val high = if (sex == 0) 428 else 357
        return when {
            value < low -> 0
            value <= high -> 1
            value <= high + 60 -> 2
            else -> 3
        }
    }
}
