/*
 * Pairs a SportListBean with a row layout type for a multi-item list adapter.
 */
package com.evdeno.feature.sport.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class SportMultiItemEntity(var type: Int,var data: SportListBean) : Serializable, MultiItemEntity {

    companion object {
         const val TITLE_LAYOUT = -1
         const val NORMAL_LAYOUT = 0
    }

    /**
     * Returns the mutable type, so reassigning it changes the reported layout.
     */
    override val itemType: Int
        get() = type
}
