/*
 * Room entity for the ebook_info table, one row per stored book.
 */
package com.evdeno.module.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Equality is by reference, not by field. An ebookId of 0 lets Room generate the key on insert.
 * The column defaults apply only inside SQLite, not to Kotlin constructor calls.
 */
@Entity(tableName = "ebook_info")
class EBookDataEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ebook_id")
    val ebookId: Long = 0,

    @ColumnInfo(name = "uid")
    val uid: Int,

    @ColumnInfo(name = "ebook_path")
    val ebookPath: String?,

    @ColumnInfo(name = "ebook_name", defaultValue = "")
    val ebookName:String?,

    @ColumnInfo(name = "ebook_size", defaultValue = "0")
    val ebookSize: Long = 0,

    @ColumnInfo(name = "sync_mac", defaultValue = "")
    val syncMac: String?,

)
