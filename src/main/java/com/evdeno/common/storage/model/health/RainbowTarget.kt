/*
 * Four activity targets with defaults of 6000, 30, 10 and 500.
 */
package com.evdeno.common.storage.model.health

data class RainbowTarget(
    var step: Int = 6000,
    var strength: Int = 30,
    var active: Int = 10,
    var kcal: Int = 500
)
