/*
 * Serializable mutable record of a start time, day count, cycle and update time.
 */
package com.evdeno.common.storage.model.health

import java.io.Serializable

data class MenstrualEntity(
    var startTime: Long,
    var severalDay: Int,
    var cycle: Int,
    var updateTime: Long
) : Serializable
