package com.evdeno.component.module.health

/**
 * Classifies a blood lipid value (mmol/L): 0 normal, 1 low, 2 high.
 * bfType: 0 total cholesterol, 1 triglyceride, 2 HDL (high-density) cholesterol,
 * 3 LDL (low-density) cholesterol. sex: 0 male, otherwise female.
 */
object BloodFatHelp {

    @JvmStatic
    fun getBloodFatType(value: Float, sex: Int, bfType: Int): Int {
        val (low, high) = when (bfType) {
            0 -> 2.8f to 5.2f
            1 -> 0.56f to 1.7f
            2 -> (if (sex == 0) 1.0f else 1.3f) to Float.MAX_VALUE
            else -> 0f to 3.4f
        }
        return when {
            value < low -> 1
            value > high -> 2
            else -> 0
        }
    }
}
