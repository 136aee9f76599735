/*
 * Nests two mutable data classes in an object that holds no state; each class carries a userId and
 * updateTime besides its own timestamp fields.
 */
package com.evdeno.module.data.entity

object OssMenstrualUpLoadDataResponse {
    data class MenstrualData(
            var beginTimestamp:Long,
            var endTimestamp:Long,
            var type:Int,
            var updateTime:Long,
            var userId:Long
    )

    /**
     * Holds one timestamp with single Int values and several lists of Int codes.
     */
    data class MenstrualDataRecordData(
            var mood:List<Int>,
            var excreta : List<Int>,
            var flow:Int,
            var physicalSymptom:List<Int>,
            var updateTime:Long,
            var dysmenorrhea:Int,
            var userId:Long,
            var sexuality:List<Int>,
            var timestamp:Long,
            var skin:List<Int>
    )
}
