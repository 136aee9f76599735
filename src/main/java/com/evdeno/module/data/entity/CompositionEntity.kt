/*
 * Defines a composition_data row holding a user id and three optional text fields: a path, a
 * description and a paint style.
 */
package com.evdeno.module.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign the key on insert; getComposition later looks the row up by that id
 * together with uid.
 */
@Entity(tableName = "composition_data")
data class CompositionEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "uid")
    var uid:Int,
    @ColumnInfo(name = "composition_path")
    var compositionPath:String?,
    @ColumnInfo(name = "describe")
    var describe:String?,
    @ColumnInfo(name = "paint_style")
    var paintStyle:String?,
    ) {
    override fun toString(): String {
        return "CompositionEntity(id=$id, uid=$uid, compositionPath=$compositionPath, describe=$describe, paintStyle=$paintStyle)"
    }
}
