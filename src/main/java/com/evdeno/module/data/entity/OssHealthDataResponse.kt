/*
 * Defines a mutable blood-lipid record: four Double lipid readings, an optional mac, two
 * zero-default Long timestamps and Int flags.
 */
package com.evdeno.module.data.entity

object OssHealthDataResponse {

    /**操作：血脂信息*/
    data class BloodLipids(var cholesterol: Double, var triglyceride: Double, var highCholesterol: Double, var lowCholesterol: Double, var mac: String? = null,
                                var timeStamp: Long = 0, var timestamp: Long = 0, var isUpload: Int, var status: Int, var isReal: Int, var source: Int)

}
