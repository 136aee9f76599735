/*
 * Grades blood pressure and pulse readings. getBpLevel turns a diastolic and systolic pair into
 * one of the six level codes below. getLevelColor and getLevelStr turn such a code into a display
 * color and a localized label. getPulseLevel classifies a pulse on its own.
 */
package com.evdeno.component.module.health

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.evdeno.component.R

object BloodPressureHelp {

    /**
     * 1级 收缩压/舒张压 91-119mmHg 且 61-79mmHg Ideal
     */
    const val BP_LEVEL_IDEAL = 1

    /**
     * 2级 收缩压/舒张压 120-139mmHg 或 80-89mmHg Normal
     */
    const val BP_LEVEL_NORMAL = 2

    /**
     * 3级 收缩压/舒张压 Low <=90// <=60
     */
    const val BP_LEVEL_LOW = 3

    /**
     * 4级 收缩压/舒张压 High/Light 140-159// 90-99
     */
    const val BP_LEVEL_HIGH_LIGHT = 4

    /**
     * 5级 收缩压/舒张压 High/Moderate 160-179//100-109
     */
    const val BP_LEVEL_HIGH_MODERATE = 5

    /**
     * 6级 收缩压/舒张压 High/Severe>=180 或>=110
     */
    const val BP_LEVEL_HIGH_SEVERE = 6


    /**
     * 获取脉率结果
     */
    fun getPulseLevel(mContext: Context, pulse: Int): String {
        // Ranges are inclusive: 45 gives bp_normal and 61 through 999 give to_high. Anything below
        // 30 or above 999, including zero and negative values, gives to_low.
        return when (pulse) {
            in 30..60 -> mContext.getString(R.string.bp_normal)
            in 61..999 -> mContext.getString(R.string.to_high)
            else -> mContext.getString(R.string.to_low)
        }
    }


    /**
     * Returns a resolved color int, not a resource id; level 6 and any unknown level get the last
     * color.
     */
    @ColorInt
    fun getLevelColor(mContext: Context, level: Int) = when (level) {
        BP_LEVEL_IDEAL -> ContextCompat.getColor(mContext, R.color.color_07c05d)
        BP_LEVEL_NORMAL -> ContextCompat.getColor(mContext, R.color.color_ffcc00)
        BP_LEVEL_LOW -> ContextCompat.getColor(mContext, R.color.color_ff8800)
        BP_LEVEL_HIGH_LIGHT -> ContextCompat.getColor(mContext, R.color.color_ffaa00)
        BP_LEVEL_HIGH_MODERATE -> ContextCompat.getColor(mContext, R.color.color_ff6300)
        else -> ContextCompat.getColor(mContext, R.color.color_fd3130)
    }

    /**
     * As with the colors, level 6 and any out-of-range code share the severe label.
     */
    fun getLevelStr(mContext: Context, level: Int): String = when (level) {
        BP_LEVEL_IDEAL -> mContext.getString(R.string.health_bp_status_normal)
        BP_LEVEL_NORMAL -> mContext.getString(R.string.health_bp_status_normal_high)
        BP_LEVEL_LOW -> mContext.getString(R.string.health_bp_status_low)
        BP_LEVEL_HIGH_LIGHT -> mContext.getString(R.string.health_bp_status_light)
        BP_LEVEL_HIGH_MODERATE -> mContext.getString(R.string.health_bp_status_moderate)
        else -> mContext.getString(R.string.health_bp_status_severe)
    }

    /**
     * 低压 高压
     */
    fun getBpLevel(low: Int, high: Int): Int {
        // Branches are checked from top to bottom, and either reading alone can raise the level,
        // so the worse reading decides. The ranges share their end values, so low 110 counts as
        // severe and low 100 as moderate, because the earlier branch matches first.
        return when {
            low >= 110 || high >= 180 -> BP_LEVEL_HIGH_SEVERE
            low in 100..110 || high in 160..180 -> BP_LEVEL_HIGH_MODERATE
            low in 90..100 || high in 140..160 -> BP_LEVEL_HIGH_LIGHT
            low in 80..90 || high in 120..140 -> BP_LEVEL_NORMAL
            // Reached only when neither reading is in a higher band. Low 70 with high 100 is
            // ideal, but a low of 60 or a high of 90 gives BP_LEVEL_LOW.
            low > 60 && high > 90 -> BP_LEVEL_IDEAL
            else -> BP_LEVEL_LOW
        }
    }
}
