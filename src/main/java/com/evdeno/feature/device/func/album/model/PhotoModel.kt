package com.evdeno.feature.device.func.album.model

/**
 * Description: photo 相册bean
 *
 */
data class PhotoModel(
    val path: String,

    /**
     * 是否是被选中的照片
     */
    var isOK: Boolean = false
)
