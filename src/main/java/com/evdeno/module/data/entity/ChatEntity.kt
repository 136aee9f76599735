/*
 * Defines the chat_data row: one question and its answer for a user, with a stored time, a display
 * time and two flags that Room writes as 0 or 1.
 */
package com.evdeno.module.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id defaults to 0 so Room generates the key on insert; uid, problem and answer have no defaults
 * and must be supplied.
 */
@Entity(tableName = "chat_data")
data class ChatEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "uid")
    var uid:Int,
    @ColumnInfo(name = "time")
    var time:Long = 0,
    @ColumnInfo(name = "ui_time")
    var uiTime:Long = 0,  //界面显示的时间
    @ColumnInfo(name = "problem")
    var problem:String,  //问题
    @ColumnInfo(name = "answer")
    var answer:String,  //回复
    @ColumnInfo(name = "is_todo")
    var isTodo:Boolean = false,  //是否是待办
    @ColumnInfo(name = "is_collection")
    var isCollection:Boolean = false,  //是否是收藏

    ) {
    /**
     * Lists every field, including the full problem and answer text.
     */
    override fun toString(): String {
        return "ChatEntity(id=$id, uid=$uid, time=$time, uiTime=$uiTime, problem=$problem, answer=$answer, isTodo=$isTodo, isCollection=$isCollection)"
    }
}
