/*
 * Holds mutable points and prize counts; the no-argument constructor starts both at zero.
 */
package com.evdeno.common.network.api.entity.user

data class UserPointsLevelInfo(
    var points: Int,
    var prizeCount: Int
) {
    constructor() : this(
        0,0
    )
}
