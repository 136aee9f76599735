/*
 * Groups summary content rows under one timestamped header whose expanded state is kept as a flag.
 */
package com.evdeno.feature.health.bean

import java.io.Serializable

/**
 * 健康汇总标题bean
 */
class HealthTotalTitleBean : Serializable {
    var timeStamp: Long = 0L  //时间戳
    var isExpanded: Boolean = false  //是否展开，默认不展开
    var detailList: MutableList<HealthTotalContentBean> = mutableListOf() //内容列表
}
