package com.evdeno.common.storage.model.health

/**
 * 健康相关模型容器
 */
object HealthModels {
    /**
     * Both lists default to empty but stay nullable, so readers must still handle null.
     */
    data class DataMaps(
        var times: MutableList<Int>? = mutableListOf(),
        var values: MutableList<Int>? = mutableListOf()
    )

    /**
     * The menstrual, ovulation and (predicted) period days of one cycle, as epoch seconds.
     */
    data class MenstrualDateItem(
        var menstrualList: List<Long>? = null,
        var ovulationList: List<Long>? = null,
        var periodList: List<Long>? = null
    )
}
