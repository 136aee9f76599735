package com.evdeno.module.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One recorded sport session: type, start time (s), totals, the per-point series as JSON, extra
 * values (expand), upload state (syncState bits: 0x01 file uploaded, 0x02 record saved) and status
 * (3 once the session is finished).
 */
@Entity(tableName = "tab_sport")
data class SportEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var uid: Int = 0,
    var mac: String = "",
    var time: Long = 0,
    var type: Int = 0,
    var distance: Int = 0,
    var step: Int = 0,
    var duration: Long = 0,
    var kcal: Float = 0f,
    var altitudes: String = "",
    var paces: String = "",
    var heartRates: String = "",
    var locations: String = "",
    var stepFrequencs: String = "",
    var seconds: String = "",
    var courseRecord: String = "",
    var expand: String = "",
    var syncState: Int = 0,
    var updateTime: Long = 0,
    var status: Int = 0
)
