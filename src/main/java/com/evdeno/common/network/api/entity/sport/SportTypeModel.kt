package com.evdeno.common.network.api.entity.sport

/**
 * A sport category offered for selection.
 */
data class SportTypeModel(var categoryId: Int = 0)
