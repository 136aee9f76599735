/*
 * Groups plain data holders: composition and paint-style entries keyed by mId, plus a color value.
 */
package com.evdeno.feature.ai.dial.entity

object AiDialModel {

    data class CompositionData(val mId: Int, val bitmap: String, val describe: String)
    data class PaintStyleData(val mId: Int, val bitmap: Int,val title:String)
    data class ColorsData(val colors: Int)
}
