package com.evdeno.feature.sport.bean

/**
 * imgResId 0 and type -1 are the defaults when not set.
 */
data class CustomItem(val imgUrl: String?=null, val imgResId: Int=0, val label: String?=null,var type: Int = -1, var isCheck:Boolean=false)
