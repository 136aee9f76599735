/*
 * Mutable record of eleven health calibration readings, mixing integer and decimal values.
 */
package com.evdeno.common.storage.model.health

data class HealthCalibrationData(
    var temperature: Double,
    var uricAcid: Int,
    var bloodPressureHigh: Int,
    var bloodPressureLow: Int,
    var bloodSugar: Double,
    var bloodSugarType: Int,
    var bloodFatStatus: Int,
    var lowCholesterol: Double,
    var highCholesterol: Double,
    var cholesterol: Double,
    var triglyceride: Double
) {
    /**
     * A zero-filled no-argument form lets an instance exist before any reading is known.
     */
    constructor() : this(0.0, 0, 0, 0, 0.0, 0, 0, 0.0, 0.0, 0.0, 0.0)
}
