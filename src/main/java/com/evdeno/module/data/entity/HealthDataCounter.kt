/*
 * Groups plain data classes inside one object, with no methods, logic or shared state, so each
 * type is reached as HealthDataCounter.StepCloud and so on and can be built in any order. Kotlin's
 * data-class support gives each one equals, hashCode, copy and toString from its constructor
 * properties. Every class except UnusuallyRecord carries a batchNo, a platformSource and a
 * timeLong next to its measurements. Number types differ by class: counts, durations and blood
 * pressure values are Int; CommonCloud and BloodOxygenCloud use Float for average, max and min;
 * CommonFatCloud uses Double for all its lipid figures.
 */
package com.evdeno.module.data.entity

/**
 * @desc：Entity
 */
object HealthDataCounter {

    /**
     * glucoseType is the only var and the only nullable field in the object. It defaults to 0 when
     * omitted, and null and 0 count as different values in equals. Because it takes part in
     * hashCode, changing it after the record is stored as a hash key or in a hash set changes that
     * record's hash.
     */
    data class UnusuallyRecord(
        val healthType: Int,
        val appTime: Int,
        val unusually: String,
        //血糖-餐前餐后
        var glucoseType: Int? = 0
    )

    //步数云模型
    data class StepCloud(
        val batchNo: String,
        val calorie: Int,
        val distance: Int,
        val step: Int,
        //目标
        val target: Int,
        val platformSource: String,
        val timeLong: Long
    )

    //运动云模型
    data class StrengthCloud(
        val batchNo: String,
        val cyclingDuration: Int,//骑行
        val walkDuration: Int,//步行
        val runDuration: Int,//跑步
        val stepDuration: Int,//走步
        val maxDuration: Int,//过程最大
        val otherDuration: Int,//其他
        val totalDuration: Int,//总量
        val target: Int,
        val platformSource: String,
        val timeLong: Long
    )

    //热量云模型
    data class KcalCloud(
        val batchNo: String,
        //热量
        val calorie: Int,
        //目标
        val target: Int,
        val platformSource: String,
        val timeLong: Long
    )

    //睡眠云模型
    data class SleepCloud(
        val batchNo: String,
        val deepDuration: Int,
        val shallowDuration: Int,
        val soberDuration: Int,
        val totalDuration: Int,
        val platformSource: String,
        val timeLong: Long,
        val adequateSleep: Int,
        val goToBedOnTime: Int,
        val sleepGoals: Int,
        val sleepScore: Int,
        val timeToFallAsleep: Long,
        val wakeUpTime: Long,
        val wakefulnessFrequency: Int
    )

    //久坐云模型
    data class StandCloud(
        val batchNo: String,
        //总量
        val totalCount: Int,
        //一个时间单位的上限
        val target: Int,
        val platformSource: String,
        val timeLong: Long
    )

    //血压云模型
    data class BloodPressureCloud(
        val batchNo: String,
        val averageDiastole: Int,
        val averageSystolic: Int,
        val maxDiastole: Int,
        val maxSystolic: Int,
        val minDiastole: Int,
        val minSystolic: Int,
        val platformSource: String,
        val timeLong: Long,
        val intervalDegreeNormal: Int,
        val intervalDegreeNormalHigh: Int,
        val intervalDegreeLow: Int,
        val intervalDegreeMild: Int,
        val intervalDegreeModerate: Int,
        val intervalDegreeSevere: Int,
    )

    //通用交叉
    data class CommonCloud(
        val batchNo: String,
        val average: Float,
        val max: Float,
        val min: Float,
        val platformSource: String,
        val timeLong: Long
    )

    //血氧交叉
    data class BloodOxygenCloud(
        val batchNo: String,
        val average: Float,
        val max: Float,
        val min: Float,
        val platformSource: String,
        val timeLong: Long,
        val intervalDegreeSevere: Int,
        val intervalDegreeMild: Int,
        val intervalDegreeNormal: Int
    )

    //三高交叉
    data class CommonFatCloud(
        val batchNo: String,
        //总固醇
        val cholesterolAverage: Double,
        val cholesterolMax: Double,
        val cholesterolMin: Double,
        //高密度脂蛋白
        val highCholesterolAverage: Double,
        val highCholesterolMax: Double,
        val highCholesterolMin: Double,
        //低密度脂蛋白
        val lowCholesterolAverage: Double,
        val lowCholesterolMax: Double,
        val lowCholesterolMin: Double,
        val platformSource: String,
        val timeLong: Long,
        //甘油三酯
        val triglycerideAverage: Double,
        val triglycerideMax: Double,
        val triglycerideMin: Double,
    )
}
