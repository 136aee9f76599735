/*
 * Mutable holder that groups a dayNo with summed time, kcal and distances, its SportData items,
 * SportTypeTotal statistics and two expansion flags.
 */
package com.evdeno.feature.sport.bean

import com.evdeno.common.network.api.entity.sport.SportTypeTotal
import com.evdeno.component.module.data.SportData

class SportListBean {
    var dayNo: String? = null

    var totalTime = 0

    var totalKcal = 0f

    var totalDistance = 0
    var stepDistance = 0f
    var cyclingDistance = 0f
    var runDistance = 0f

    var dataList: List<SportData> = mutableListOf()

    var totalNumber = 0

    /**
     * Null until assigned, whereas dataList starts as an empty list.
     */
    var statisticsList: List<SportTypeTotal>? = null

    var isExpanded = false

    var isTypeExpanded = false

}
