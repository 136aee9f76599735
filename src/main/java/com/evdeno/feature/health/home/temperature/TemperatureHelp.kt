/*
 * Classifies a temperature value: below 35 gives code 0, 37.2 or above gives code 1, and anything
 * between gives code 2, each paired with its label string.
 */
package com.evdeno.feature.health.home.temperature

import android.content.Context
import com.evdeno.feature.health.R

/**
 *  体温帮助类
 */
class TemperatureHelp {

    fun getTemperatureStatus(context: Context, value: Float): Pair<Int,String>{
        return if (value < 35) {
            Pair(0,context.getString(R.string.tiwen_piandi))
        } else if (value >= 37.2) {
            Pair(1,context.getString(R.string.mianyili_piangao))
        } else {
            Pair(2,context.getString(R.string.xueyang_zhengchang))
        }
    }
}
