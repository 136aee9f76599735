package com.evdeno.common.network.api.entity.sport

/**
 * The count of records of one sport category within a period.
 */
data class SportTypeTotal(
    var categoryId: Int = 0,
    var totalNumber: Int = 0
)
