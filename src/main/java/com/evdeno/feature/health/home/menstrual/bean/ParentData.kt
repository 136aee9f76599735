/*
 * A list row whose type defaults to 0, which equals Constants.PARENT, starting collapsed.
 */
package com.evdeno.feature.health.home.menstrual.bean

data class ParentData(
    val parentTitle: String? = null,
    var type: Int = 0,
    var subList: MutableList<RecordDateModel> = mutableListOf(),
    var isExpanded: Boolean = false
)
