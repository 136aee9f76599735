package com.evdeno.lefun.sdk.other.model

/**
 * One motion-sensor sample the watch sends while a motion game runs.
 */
data class SmGameBean(val x: Int, val y: Int, val z: Int)
