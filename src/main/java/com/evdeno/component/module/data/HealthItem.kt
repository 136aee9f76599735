/*
 * Holds one chart point: its position and a set of named numbers stored in a JSONObject. The keys
 * are the companion constants, such as sleep stages, blood pressure averages, min/max, cholesterol
 * and triglyceride. Setters store Int or Float values, and the matching getter reads them back,
 * returning zero when a key is absent.
 */
package com.evdeno.component.module.data

import org.json.JSONObject

/**
 * copy() passes the same JSONObject reference, so setValue on a copy also changes the original's
 * values.
 */
data class HealthItem(val position : Int = 0,
                      private var values : JSONObject = JSONObject()) {
    companion object {
        const val TYPE_Y = "y"
        const val TYPE_AWAKE_Y = "awakeY"
        const val TYPE_SHALLOW_Y = "shallowY"
        const val TYPE_DEEP_Y = "deepY"

        const val TYPE_AVG_SBP_Y = "averageSystolicY"
        const val TYPE_AVG_DBP_Y = "averageDiastolicY"
        const val TYPE_AVG_PULSE = "pulse"

        const val TYPE_MIN_Y = "minY"
        const val TYPE_MAX_Y = "maxY"

        const val TYPE_BS_MIN_TYPE = "bs_min_type"
        const val TYPE_BS_MAX_TYPE = "bs_max_type"

        const val LOW_CHOLESTEROL_AVERAGE = "lowCholesterolAverage"
        const val LOW_CHOLESTEROL_MINIMUM = "lowCholesterolMin"
        const val LOW_CHOLESTEROL_MAXIMUM = "lowCholesterolMax"

        const val HIGH_CHOLESTEROL_AVERAGE = "highCholesterolAverage"
        const val HIGH_CHOLESTEROL_MINIMUM = "highCholesterolMin"
        const val HIGH_CHOLESTEROL_MAXIMUM = "highCholesterolMax"

        const val CHOLESTEROL_AVERAGE = "cholesterolAverage"
        const val CHOLESTEROL_MINIMUM = "cholesterolMin"
        const val CHOLESTEROL_MAXIMUM = "cholesterolMax"

        const val TRIGLYCERIDE_AVERAGE = "triglycerideAverage"
        const val TRIGLYCERIDE_MINIMUM = "triglycerideMin"
        const val TRIGLYCERIDE_MAXIMUM = "triglycerideMax"

        const val TYPE_SLEEP_EFFECTIVE_COUNT = "effective_count"
    }

    fun getValueY(valueType : String): Int{
        // The key must have been set with the Int overload. This is a cast, not a conversion, so a
        // Float stored under that key fails here.
        return if (!values.has(valueType)) 0 else values.get(valueType) as Int
    }

    fun getValueF(valueType : String): Float{
        // Only keys set through the Float overload read back here. A missing key gives 0.0F.
        return if (!values.has(valueType)) 0.0F else values.get(valueType) as Float
    }

    fun setValue(valueType : String, value : Int) : JSONObject{
        // Returns the same JSONObject the item holds, so calls can be chained.
        return values.put(valueType, value)
    }

    fun setValue(valueType : String, value : Float) : JSONObject{
        return values.put(valueType, value)
    }
}
