package com.evdeno.module.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One recorded user action (analytics event) waiting to be reported: phone, action, time, user,
 * place and app.
 */
@Entity(tableName = "tab_event")
data class EventEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var brand: String = "",
    var model: String = "",
    var versionSdk: Int = 0,
    var optKey: String = "",
    var optType: Int = 0,
    var otherValue: String = "",
    var timeStamp: Long = 0,
    @ColumnInfo(name = "create_time")
    var createTime: String = "",
    var userId: Int = 0,
    var userName: String = "",
    var cityName: String = "",
    var provinceName: String = "",
    var deviceNumber: String = "",
    var remainIntegral: Int = 0,
    var residenceTime: Long = 0,
    @ColumnInfo(name = "app_version")
    var appVersion: String = "",
    @ColumnInfo(name = "os_type")
    var osType: Int = 0,
    var areaType: Int = 0,
    var countryName: String = "",
    var countryCode: String = "",
    var provinceCode: String = "",
    var cityCode: String = "",
    var defaultValue: String = ""
)
