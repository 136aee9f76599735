/*
 * Sport type code and label with a mutable selection flag, unselected by default.
 */
package com.evdeno.feature.sport.bean

data class SportTypeBean(val type: Int,val typeString:String,var isSelected:Boolean = false)
