/*
 * Derives unit labels, height, weight and BMI from the values stored in UserDao, branching each
 * time on its unit setting. In metric mode the stored numbers are used as they are. In imperial
 * mode height is divided by 2.54 and weight is multiplied by 2.20462, each rounded to one decimal.
 * An unrecognised unit value falls back to the raw stored numbers. getUserBmi reads these
 * converted properties, so each formula receives values already in the units it expects.
 */
package com.evdeno.feature.user.utils

import android.content.Context
import com.evdeno.common.storage.UserDao
import com.evdeno.common.storage.enums.UserCommonEnum
import com.evdeno.feature.user.R
import java.util.Locale

object  UserCommonUtils {


    fun getHeightUnit(mContext: Context): String {
        return if (UserDao.unit == UserCommonEnum.UserUnitEnum.METRIC.value) {
            mContext.getString(R.string.unit_cm)
        } else {
            mContext.getString(R.string.unit_in)
        }
    }

    fun getWeightUnit(mContext: Context): String {
        return if (UserDao.unit == UserCommonEnum.UserUnitEnum.METRIC.value) {
            mContext.getString(R.string.unit_kg)
        } else {
            mContext.getString(R.string.unit_lb)
        }
    }

    /**
     * 计算出bmi的值
     */
    fun getUserBmi(): Double {
        return when (UserDao.unit) {
            UserCommonEnum.UserUnitEnum.METRIC.value -> {
                // Converts centimetres to metres: 175 cm gives 1.75, and 70 kg / 3.0625 = 22.857,
                // which rounds to 22.9.
                val d = height / 100
                roundTo1Decimal(weight / (d * d))
            }
            // Pounds times 703 over inches squared gives the same scale as the metric formula; an
            // unrecognised unit yields 0.0.
            UserCommonEnum.UserUnitEnum.IMPERIAL.value -> roundTo1Decimal(weight * 703 / (height * height))
            else -> 0.0
        }
    }

    /**
     * 获取身高，英制单位时为英寸  （1cm ＝0.39370英寸）
     */
    val height: Double
        get() = when (UserDao.unit) {
            UserCommonEnum.UserUnitEnum.METRIC.value -> UserDao.height.toDouble()
            UserCommonEnum.UserUnitEnum.IMPERIAL.value -> roundTo1Decimal(UserDao.height  / 2.54)
            else -> UserDao.height.toDouble()
        }

    /**
     * 获取体重，英制单位时为磅  （1lb ＝0.45359千克）
     */
    val weight: Double
        get() = when (UserDao.unit) {
            UserCommonEnum.UserUnitEnum.METRIC.value -> UserDao.weight.toDouble()
            UserCommonEnum.UserUnitEnum.IMPERIAL.value -> roundTo1Decimal(UserDao.weight  * 2.20462)
            else -> UserDao.weight.toDouble()
        }

    //保留一位小数
    private fun roundTo1Decimal(num:Double) : Double {
        return String.format(Locale.US,"%.1f",num).toDouble()
    }
}
