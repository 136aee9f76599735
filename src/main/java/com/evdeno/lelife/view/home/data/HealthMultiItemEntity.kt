/*
 * A list entry for the home screen that carries health records, a data type and a layout code.
 * `itemType` returns `type`, so a multi-type list adapter picks the row layout from it. The
 * companion constants name those layout codes.
 */
package com.evdeno.lelife.view.home.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.evdeno.component.module.data.HealthData
import java.io.Serializable

class HealthMultiItemEntity(
    var dataType: Int,
    var type: Int,
    var entity:  MutableList<HealthData> = mutableListOf()
) : Serializable,MultiItemEntity{
    companion object {
        const val EDIT_LAYOUT = -1
        const val NORMAL_LAYOUT = 0
        const val NONE_LAYOUT = 1
        const val BIG_NONE_LAYOUT = 2
        const val SLEEP_LAYOUT = 3
        const val VALID_LAYOUT = 4
        const val TEMPERATURE_LAYOUT = 5
        const val BLOOD_SUGAR_LAYOUT = 6
        const val COLUMNAR_LAYOUT = 7
        const val MENSTRUAL_LAYOUT = 8
        const val SPORT_LAYOUT = 9
        const val ANNUAL_REPORT = 10

        const val ACTIVE_CLOVER = 14
        const val HISTOGRAM_LAYOUT = 12 //直方图
        const val STAND_LAYOUT = 13 // 站立布局

        const val URIC_ACID_LAYOUT = 15
    }
    /**
     * This reads `type` each time, so changing `type` later also changes the layout the adapter
     * picks.
     */
    override val itemType: Int get() = type

    override fun toString(): String {
        // Prints only the number of records, not the records themselves.
        return "HealthMultiItemEntity(entity=${entity.size}, dataType=$dataType, type=$type, itemType=$itemType)"
    }


}
