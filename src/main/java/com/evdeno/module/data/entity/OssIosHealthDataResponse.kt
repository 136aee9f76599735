/*
 * Defines a mutable blood-lipid record with four Double lipid readings, id and user fields,
 * nullable text fields and Int flags.
 */
package com.evdeno.module.data.entity

object OssIosHealthDataResponse {

    /** 血脂 */
    data class BloodLipids(
        var extendData: String?, // 扩展数据
        var triglyceride: Double,//甘油三酯
        var mac: String? = null,
        var id: Int,
        var name: String? = null,
        var tableName: String? = null,
        var highCholesterol: Double,//高密度脂蛋白
        var lowCholesterol: Double,//低密度脂蛋白
        var timeStamp: Long = 0,
        var cholesterol: Double,//总胆固醇
        var isUpload: Boolean,
        var isReal: Int,
        var source: Int,
        var userId: Long = 0, // 用户ID
        var status: Int
    )


}
