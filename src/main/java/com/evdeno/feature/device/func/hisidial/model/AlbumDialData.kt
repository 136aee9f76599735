/*
 * Holds one album dial grid item, which is either the add slot or an image with crop and original
 * paths.
 */
package com.evdeno.feature.device.func.hisidial.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class AlbumDialData(var cropPath: String? = "", var originPath: String? = "", override var itemType: Int = -1) : MultiItemEntity {

    companion object {
        /**
         * These are the itemType values; the default of -1 matches neither.
         */
        const val TYPE_ADD = 1
        const val TYPE_IMAGE = 2
    }


}
