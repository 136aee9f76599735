/*
 * Holds fixed bounds for several health readings, two destination codes, and three lists of
 * integer data type codes. The first two lists have the same entries. The server list has 10008
 * and 10010 where the others have 10013 and 10012.
 */
package com.evdeno.module.data.sync

/**
 * 描述	变量常量定义
 */
object HealthDataConstant {

    const val bloodOxygenMin = 50
    const val bloodOxygenMax = 100

    const val breatheMin = 12
    const val breatheMax = 20

    const val fatigueMin = 1
    const val fatigueMax = 60

    // 40--220收缩压   30--200舒张压
    const val systolicPressureMin = 40
    const val systolicPressureMax = 220
    const val diastolicPressureMin = 30
    const val diastolicPressureMax = 200

    /**
     * These glucose bounds are Float, unlike the Int bounds around them.
     */
    const val bloodGlucoseMin = 4.4f
    const val bloodGlucoseMax = 10.0f

    const val immunityMin = 10
    const val immunityMax = 100

    /**
     * Heart has only a lower bound, and heat below has only an upper bound.
     */
    const val heartMin = 40

    const val temperatureMin = 35
    const val temperatureMax = 38

    const val heatMax = 160

    const val sleepMin = 6
    const val sleepMax = 12

    /**
     * 1 and 2 are separate bits, so together they OR to 3.
     */
    const val TYPE_OSS = 1
    const val TYPE_SERVER = 2

    /**
     * These are mutable ArrayList values on a singleton, so a change by any caller is seen by the
     * whole process.
     */
    val dataTypeMap: ArrayList<Int> = arrayListOf(
        10000,
        10005,
        10001,
        10002,
        10003,
        10004,
        10007,
        10009,
        10006,
        10011,
        10013,
        10012,
        10014,
        10015
    )

    //需要上传OSS的数据的类型
    val ossDataMap: ArrayList<Int> = arrayListOf(
        10000,
        10005,
        10001,
        10002,
        10003,
        10004,
        10007,
        10009,
        10006,
        10011,
        10013,
        10012,
        10014,
        10015
    )

    //需要上传到服务器的数据的类型
    val serverDataMap: ArrayList<Int> = arrayListOf(
        10000,
        10005,
        10001,
        10002,
        10003,
        10004,
        10007,
        10009,
        10006,
        10011,
        10008,
        10010,
        10014,
        10015,
    )
}
