/*
 * Classifies blood glucose readings as low, normal or high codes, and maps a level code to a pair
 * of a code and a localized label. Both functions use the three constants below, but neither calls
 * the other.
 */
package com.evdeno.component.module.health

import android.content.Context
import com.evdeno.component.R

object BloodGlucoseHelp {

    const val BLOOD_GLUCOSE_TYPE_LOW = 1
    const val BLOOD_GLUCOSE_TYPE_HIGH = 2
    const val BLOOD_GLUCOSE_TYPE_NORMAL = 0

    fun getLevelStr(mContext: Context, level: Int): Pair<Int, String> {
        // HIGH and LOW have their own branches; NORMAL and any unknown value take the else branch.
        return when (level) {
            BloodGlucoseHelp.BLOOD_GLUCOSE_TYPE_HIGH -> Pair(
                BloodGlucoseHelp.BLOOD_GLUCOSE_TYPE_LOW,
                mContext.getString(R.string.mianyili_piangao)
            )

            BloodGlucoseHelp.BLOOD_GLUCOSE_TYPE_LOW -> Pair(
                BloodGlucoseHelp.BLOOD_GLUCOSE_TYPE_NORMAL,
                mContext.getString(R.string.tiwen_piandi)
            )

            else -> Pair(
                BloodGlucoseHelp.BLOOD_GLUCOSE_TYPE_HIGH,
                mContext.getString(R.string.xueyang_zhengchang)
            )
        }
    }

    fun getBloodGlucoseType(value: Float, type: Int): Int {
        return when (type) {
            // Types 2, 4 and 6 use a lower upper bound than other types. A reading of 8.5 is HIGH
            // here but NORMAL in the else branch, which allows up to 10; both branches call
            // anything below 4.4 LOW.
            2, 4, 6 -> {
                when {
                    value < 4.4f -> BLOOD_GLUCOSE_TYPE_LOW
                    value <= 7 -> BLOOD_GLUCOSE_TYPE_NORMAL
                    else -> BLOOD_GLUCOSE_TYPE_HIGH
                }
            }

            else -> {
                when {
                    value < 4.4f -> BLOOD_GLUCOSE_TYPE_LOW
                    value <= 10 -> BLOOD_GLUCOSE_TYPE_NORMAL
                    else -> BLOOD_GLUCOSE_TYPE_HIGH

                }
            }
        }
    }
}
