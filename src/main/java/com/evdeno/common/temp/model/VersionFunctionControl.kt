/*
 * Holds one integer switch per phone vendor, alongside a version string.
 */
package com.evdeno.common.temp.model

data class VersionFunctionControl(
     val honorSwich:Int,
     val xiaomiSwich:Int,
     val huaweiSwich:Int,
     val oppoSwich:Int,
     val version:String,
     val vivoSwich:Int)
