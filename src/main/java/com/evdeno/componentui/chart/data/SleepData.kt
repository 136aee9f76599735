/*
 * Serializable record of one sleep span: its start and end times plus the typed segments inside
 * it.
 */
package com.evdeno.componentui.chart.data

import java.io.Serializable

data class SleepData(
    val startTime: Long,
    val endTime: Long,
    val dataList: List<SleepTypeData>
) :
    Serializable
