/*
 * Holds a file's name, size, creation time and nullable path.
 */
package com.evdeno.feature.device.func.ebook.model

data class FileInfoModel constructor(
    val name: String,
    val size: Long,
    val creationTime: Long,
    val path:String?,
) {
    /**
     * No-argument form: empty strings and zeros.
     */
    constructor() : this("", 0L, 0L,"")
}
