/*
 * Groups body-condition sections, each with a type, title, subtitle and an optional list of
 * selectable options.
 */
package com.evdeno.feature.health.home.menstrual.bean

/**
 * 选择身体状况
 */
object RecordObject {
    data class BodyCondition(
            var conditionType: Int,
            var title: String,
            var subtitle: String,
            var bodyConditionVoList: List<BodyConditionVo>? = null
    )

    /**
     * Each option keeps its own mutable isSelect flag, and its type may be null.
     */
    data class BodyConditionVo(
            var isSelect: Boolean,
            var type: Int?,
            var name: String
    )
}
