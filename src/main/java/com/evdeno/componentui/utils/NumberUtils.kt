/*
 * Every overload goes through dec, which builds the BigDecimal from the number's decimal text, not
 * its binary value, so rounding follows the printed digits. NaN and infinity become zero first.
 * The Float results are narrowed back to Float, and the Str results keep the scale's trailing
 * zeros.
 */
package com.evdeno.componentui.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Rounds numbers half-up to a number of decimals.
 */
object NumberUtils {

    /** NaN and infinity count as 0. */
    private fun dec(value: Double): BigDecimal =
        if (value.isNaN() || value.isInfinite()) BigDecimal.ZERO else BigDecimal(value.toString())

    /**
     * toString gives the float's short text, so 2.675f becomes "2.675" and rounds to 2.68;
     * widening to Double first would carry 2.67499995… and give 2.67.
     */
    @JvmStatic
    fun formatNumber(value: Float, scale: Int): Float =
        dec(value.toString().toDouble()).setScale(scale, RoundingMode.HALF_UP).toFloat()

    @JvmStatic
    fun formatNumber(value: Double, scale: Int): Float =
        dec(value).setScale(scale, RoundingMode.HALF_UP).toFloat()

    @JvmStatic
    fun formatNumber(value: Int, scale: Int): Float = formatNumber(value.toDouble(), scale)

    /**
     * toPlainString avoids exponent form and keeps trailing zeros: 1.5 at scale 2 gives "1.50",
     * and NaN gives "0.00".
     */
    @JvmStatic
    fun formatNumberToStr(value: Float, scale: Int): String =
        dec(value.toString().toDouble()).setScale(scale, RoundingMode.HALF_UP).toPlainString()

    @JvmStatic
    fun formatNumberToStr(value: Double, scale: Int): String =
        dec(value.toDouble()).setScale(scale, RoundingMode.HALF_UP).toPlainString()

    /**
     * HALF_UP moves halves away from zero: 2.5 gives 3 and -2.5 gives -3.
     */
    @JvmStatic
    fun formatNumberToInt(value: Float): Int =
        dec(value.toDouble()).setScale(0, RoundingMode.HALF_UP).toInt()

    @JvmStatic
    fun formatNumberToInt(value: Double): Int =
        dec(value.toDouble()).setScale(0, RoundingMode.HALF_UP).toInt()
}
