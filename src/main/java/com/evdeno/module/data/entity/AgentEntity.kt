/*
 * Room entity for the agent_info table. Each row holds text fields and a creation time for one
 * uid.
 */
package com.evdeno.module.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "agent_info",
)
/**
 * As a data class, equality and copy cover every field, including id. An id of 0 lets Room assign
 * a new key on insert. uid and create_timestamp are indexed for the lookups in AgentDataDao.
 */
data class AgentEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,

    @ColumnInfo(name = "uid", index = true)
    var uid: Int,

    @ColumnInfo(name = "agent_avatar", defaultValue = "")
    var agent_avatar: String,

    @ColumnInfo(name = "agent_name", defaultValue = "")
    var agent_name: String,

    @ColumnInfo(name = "set_dec", defaultValue = "")
    var set_dec: String,

    @ColumnInfo(name = "open_remark", defaultValue = "")
    var open_remark: String,

    @ColumnInfo(name = "create_timestamp", index = true)
    var create_timestamp: Long
)
