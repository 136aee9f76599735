/*
 * Serializable pair of a menstrual type code and a flag marking the current date.
 */
package com.evdeno.lelife.view.home.data

import java.io.Serializable

data class MenstrualDateModel(
    var menstrualType: Int,
    var isCurrentDate: Boolean //是否是当前日期
): Serializable
