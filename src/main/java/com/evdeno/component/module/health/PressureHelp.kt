/*
 * Turns a pressure score into one of four levels, and a level into display text or into one of two
 * colour sets. getPulseLevel and getPressureLevel split scores at 30, 60, 80 and 100 but differ on
 * negative scores. The text and colour lookups take a level constant and fall back to the normal
 * entry for any other value.
 */
package com.evdeno.component.module.health

import android.content.Context
import androidx.core.content.ContextCompat
import com.evdeno.component.R

object PressureHelp {

    /**
     * Levels run from 1 (ideal) to 4 (highest). The bucketing methods return these values, and the
     * lookup methods accept them.
     */
    const val P_LEVEL_IDEAL = 1 //压力放松
    const val P_LEVEL_NORMAL = 2//压力正常
    const val P_LEVEL_MODERATE = 3//压力中度
    const val P_LEVEL_HIGH_SEVERE = 4//压力偏高


    fun getPulseLevel(mContext: Context, pressure: Int): String {
        var levelStr = ""
        // The ranges are half-open: 29 maps to ideal, 30 to normal, 79 to moderate and 80 to high.
        // Any score of 100 or more, or below 0, falls through to normal.
        val p_level = when (pressure) {
            in 0 until 30 -> {
                P_LEVEL_IDEAL
            }
            in 30 until 60 -> {
                P_LEVEL_NORMAL
            }
            in 60 until 80 -> {
                P_LEVEL_MODERATE
            }
            in 80 until 100 -> {
                P_LEVEL_HIGH_SEVERE
            }
            else -> {
                //其他范围显示 正常
                P_LEVEL_NORMAL
            }
        }

        // The text comes from getLevelStr, so this method and level-based callers show the same
        // strings.
        levelStr = getLevelStr(mContext, p_level)
        return levelStr
    }

    /**
     * Returns a resolved colour int, not a resource id. Any unknown level gets the normal colour.
     */
    fun getLevelColor(mContext: Context, p_level: Int): Int {
        return when (p_level) {
            P_LEVEL_IDEAL -> {
                ContextCompat.getColor(mContext, R.color.color_5fabf3)
            }
            P_LEVEL_HIGH_SEVERE -> {
                ContextCompat.getColor(mContext, R.color.color_fb6957)
            }
            P_LEVEL_MODERATE -> {
                ContextCompat.getColor(mContext, R.color.color_febb2a)
            }
            P_LEVEL_NORMAL -> {
                ContextCompat.getColor(mContext, R.color.color_25c2cc)
            }
            else -> {
                ContextCompat.getColor(mContext, R.color.color_25c2cc)
            }
        }
    }

    /**
     * Uses the same level-to-colour choice as getLevelColor, drawn from the color_t_ resources
     * instead.
     */
    fun getHighLevelColor(mContext: Context, p_level: Int): Int {
        return when (p_level) {
            P_LEVEL_IDEAL -> {
                ContextCompat.getColor(mContext, R.color.color_t_5fABf3)
            }
            P_LEVEL_HIGH_SEVERE -> {
                ContextCompat.getColor(mContext, R.color.color_t_fb6957)
            }
            P_LEVEL_MODERATE -> {
                ContextCompat.getColor(mContext, R.color.color_t_FEbb2a)
            }
            P_LEVEL_NORMAL -> {
                ContextCompat.getColor(mContext, R.color.color_t_25c2cc)
            }
            else -> {
                ContextCompat.getColor(mContext, R.color.color_t_25c2cc)
            }
        }
    }

    /**
     * Returns localized text for a level. Any unknown level reads the same as normal.
     */
    fun getLevelStr(mContext: Context, p_level: Int): String {
        return when (p_level) {
            P_LEVEL_IDEAL -> {
                mContext.getString(R.string.condition_record_relax)
            }
            P_LEVEL_HIGH_SEVERE -> {
                mContext.getString(R.string.to_high)
            }
            P_LEVEL_MODERATE -> {
                mContext.getString(R.string.bp_level_high_moderate)
            }
            P_LEVEL_NORMAL -> {
                mContext.getString(R.string.xueyang_zhengchang)
            }
            else -> {
                mContext.getString(R.string.xueyang_zhengchang)
            }
        }
    }

    /**
     * Returns the level constant itself, with no text step. For example, -5 gives ideal, 85 gives
     * high and 120 gives normal.
     */
    fun getPressureLevel(pressureVal: Int): Int {
        return when (pressureVal) {
            in Int.MIN_VALUE..29 -> {
                P_LEVEL_IDEAL
            }
            in 30 until 60 -> {
                P_LEVEL_NORMAL
            }
            in 60 until 80 -> {
                P_LEVEL_MODERATE
            }
            in 80 until 100 -> {
                P_LEVEL_HIGH_SEVERE
            }
            else -> {
                //大于等于100时，显示 正常
                P_LEVEL_NORMAL
            }
        }
    }
}
