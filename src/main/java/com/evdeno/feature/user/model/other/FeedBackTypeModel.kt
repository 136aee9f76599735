package com.evdeno.feature.user.model.other

/**
 * One feedback problem type: its name, an optional tip shown under it, and its number.
 */
data class FeedBackTypeModel(val typeName: String?, val tip: String?, val problemTypeNum: Int)
