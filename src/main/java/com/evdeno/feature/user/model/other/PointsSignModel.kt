/*
 * Mutable data holder pairing a Long timestamp with a boolean sign flag.
 */
package com.evdeno.feature.user.model.other

data class PointsSignModel(var timestamp: Long, var isSign: Boolean)
