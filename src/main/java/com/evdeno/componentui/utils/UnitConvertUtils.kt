package com.evdeno.componentui.utils

import com.evdeno.common.storage.UserDao

/**
 * Metric / imperial conversions. The unit setting is 0 for metric, 1 for imperial: Km2Mile,
 * CM2Inch(cm) and Meter2Foot give the value in the unit of the setting (unchanged for metric).
 */
object UnitConvertUtils {

    @JvmStatic
    fun getUnit(): Int = UserDao.getUnit()

    @JvmStatic
    fun cToF(celsius: Float): Float = celsius * 9f / 5f + 32f

    @JvmStatic
    fun Km2Mile(km: Float): Float = if (getUnit() == 0) km else km * 0.621371f

    @JvmStatic
    fun kmToMile(km: Float): Float = km * 0.621371f

    @JvmStatic
    fun Mile2Km(mile: Float): Float = mile / 0.621371f

    @JvmStatic
    fun CM2Inch(cm: Float): Float = if (getUnit() == 0) cm else cm / 2.54f

    @JvmStatic
    fun CM2Inch(cm: Int): Float = CM2Inch(cm.toFloat())

    /**
     * Centimetres as inches, or as feet when toInch is false.
     */
    @JvmStatic
    fun CM2Inch(cm: Int, toInch: Boolean): Float = if (toInch) cm / 2.54f else cm / 30.48f

    @JvmStatic
    fun Meter2Foot(meter: Float): Float = if (getUnit() == 0) meter else meter * 3.28084f

    @JvmStatic
    fun Meter2Foot(meter: Int): Float = Meter2Foot(meter.toFloat())

    @JvmStatic
    fun kgToLb(kg: Float): Float = kg * 2.20462f

    @JvmStatic
    fun secondToMin(seconds: Int): Int = seconds / 60
}
