package com.evdeno.module.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.evdeno.module.data.convert.JsonObjConverter
import org.json.JSONObject

/**
 * One stored health record: its time (s), owner, source device, data type, the value and extra values
 * (JSON objects, stored as text), whether it has been uploaded (syncState) and when it was last written (s).
 */
@Entity(tableName = "tab_health")
@TypeConverters(JsonObjConverter::class)
data class HealthEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var time: Long,
    var uid: Int,
    var mac: String,
    var type: Int,
    var value: JSONObject,
    var otherValue: JSONObject,
    var syncState: Int,
    var updateTime: Long
)
