package com.evdeno.feature.sport.bean

/**
 * icon 0 and type -1 are the defaults when not set.
 */
data class CustomItem(val iconUrl: String?=null, val icon: Int=0, val title: String?=null,var type: Int = -1, var isCheck:Boolean=false)
